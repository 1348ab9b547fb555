package library.keystore.mvvm.api

/**
 * 异常抛出类
 */
class ApiException(var code: Int, override var message: String) : RuntimeException()
