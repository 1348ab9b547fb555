package library.keystore.bean

/**
 *支付回调
 */
class PayResultState {
    companion object {
        /**
         * Status codes are plain Ints; compare callback values against these constants.
         */
        const val PAYRESULTWAIT = 0//待支付
        const val PAYSUCCESS = 1//支付成功
        const val PAYFAILURE = 2//支付失败
        const val WITHDRAWSUCCESS=3//提现成功
        const val WITHDRAWFAILURE=4//提现失败
    }
}
