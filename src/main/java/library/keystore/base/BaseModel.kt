package library.keystore.base

/**
 * Model基类
 */
interface BaseModel
