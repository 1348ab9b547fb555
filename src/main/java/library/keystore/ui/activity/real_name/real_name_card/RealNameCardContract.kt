/*
 * Defines the callbacks between the ID-card real-name screen and its presenter. The presenter
 * requests a verification code, submits the form and sends an ID photo for recognition. The view
 * has one success callback for each of these, and it receives the recognised card as an
 * UpIdCardBean.
 */
package library.keystore.ui.activity.real_name.real_name_card

import library.keystore.base.BaseView
import library.keystore.bean.UpIdCardBean

/**
 *<pre>
 *     desc  : 实名认证  ----  RealNameCardContract
</pre> */
interface RealNameCardContract {
    interface View : BaseView {
        /**
         * 获取验证码成功
         */
        fun getVerificationCodeSuccess()

        /**
         * 实名认证提交成功
         */
        fun checkRealNameSuccess()

        /**
         * 身份证识别
         */
        fun changeImgResult(pic: UpIdCardBean)

    }

    interface Presenter {

        /**
         *  获取验证码
         */
        fun getVerificationCode()

        /**
         * 提交认证
         */
        fun commit(map: HashMap<String, String>)

        /**
         * 识别身份证
         */
        fun getChangeHeadImg(id: String?, photoPart: String?)
    }
}
