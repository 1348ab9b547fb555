/*
 * Holds app-wide compile-time values in a companion object, so callers read them as Constant.NAME
 * without creating an instance. These include theme colors, a brand identifier, event keys,
 * service URLs, timing values and two shared slide animations. MyApplication reads IS_SHOW_LOG to
 * decide whether the logger prints anything.
 */
package base.app_base

import android.view.animation.Animation
import android.view.animation.TranslateAnimation

class Constant {
  companion object {
    const val appColor_0: String = "#F34159"
    /**
     * 标题栏颜色
     */
    const val APP_TITLE_COLOR: String  = "#F33131"
    const val  appColor_1: String = "#F34159"
    const val  oBrandId: String = "6617"
    const val  wxAPP_ID: String = "WX_APP_ID_PLACEHOLDER"

    /**
     * Each RXBUS_ key holds a string equal to its own name, so a new key needs only a value that
     * differs from the others.
     */
    const val RXBUS_UPPRODUCT_LIST = "RXBUS_UPPRODUCT_LIST"

    const val RXBUS_UPUSER = "RXBUS_UPUSER"

    const val RXBUS_UPUSER_COUPON = "RXBUS_UPUSER_COUPON"

     const val  PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCHL5xzfzwuxM4pgdMJlXD8Q04z4z4QLkFlaxFf7GKEM/jB5ap4KE6C/0aeZJRrsdfLX7Dk3C8wSEevKDKeNgWbfxCyJdt7WSbhTrWWOoOW4Omr4NG/uNLYVZRfEINbzWnk/3LwFXGELPBoxjDvwInd3MNi4l0vv6t9ISbyXHAqIQIDAQAB"
    /**
     * 显示debug log
     */
     const val IS_SHOW_LOG= false

    /**
     * 查询间隔时间
     */
     const val DEFAULT_TIME = 15L
    /**

     * base url
     */
     const val BASE_URL = "http://app.payunion.example/payment_union4/"

    /**

     * 获取验证码
     */
     const val CREATE_CODE_URL = "http://regist.payunion.example/payment_union/"
    /**

     * 分享url
     */
     const val SHARE_URL ="http://regist.sharepay.example/"
    /**
     * 验证码时间
     */
    const val MSGCODE_TIME: Int = 1 * 60 * 1000
    /**
     * 用户协议
     */

     const val YSZC_maihefu ="http://www.privacysoft.example/yszc"

    /**
     * 注册
     */
    const val REGISTHTTP= "http://regist.payunion.example/payment_union/user/toRegister.action"


     const val IS_SIGLE_LOGE = true


     /**
      * Both animations are built once, when the companion loads, and the same instance is reused
      * everywhere. SHOW_ANIM moves a view from one of its own heights above (Y -1.0) down to its
      * place (Y 0.0), and HIDE_ANIM runs the reverse, from 0.0 to -1.0.
      */
     val  SHOW_ANIM =TranslateAnimation(
        Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
        0.0f, Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f
    )

     /**
     * 隐藏动画
     */
     val   HIDE_ANIM = TranslateAnimation(
        Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
        0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f
    )

  }




}
