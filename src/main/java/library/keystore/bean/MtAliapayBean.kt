package library.keystore.bean

/**
 * Payment order answer of mtAlipay; the caller only turns it back into JSON.
 */
class MtAliapayBean
