/*
 * Declares the callbacks a screen must implement and the requests its presenter offers, as a
 * view–presenter pair. ActivatePresenter answers these requests through the callbacks after it
 * dismisses its loading indicator.
 */
package library.keystore.ui.activity.activate_machine.activate_machine_home

import com.google.zxing.WriterException

import java.util.HashMap

import library.keystore.base.BaseView
import library.keystore.bean.ActiveNumsBean
import library.keystore.bean.AllMachineBean
import library.keystore.bean.DoNeedVerificationCodeModel
import library.keystore.bean.VerificationCodeUrlModel

interface ActivateContract {

    interface View : BaseView {
        fun showAllMachine(machine: AllMachineBean, status: String)
        fun showAllMachine0(bean: ActiveNumsBean)
        fun showPsamPayPrice(price: String?)
        fun showVerificationCodeUrl(urlModel: VerificationCodeUrlModel)
        /**
         * The annotation declares ZXing's WriterException, so Java callers see it as a checked
         * exception that an implementation may throw.
         */
        @Throws(WriterException::class)
        fun NeedVerificationCodeOrNot(model: DoNeedVerificationCodeModel)
        fun showVerificationCode()
        fun activateSuccess()
        /**
         * msg is nullable because ActivatePresenter passes the reply's msg here unchanged.
         */
        fun activityFail(msg: String?)
    }

    interface Presenter {
        fun getAllMachine0()
        fun getAllMachine(page: String, status: String, keyWord: String)
        fun getPsamPayPrice(psamCode: String)
        fun getUrl()
        fun getNeedVerificationCode(psamId: String)
        fun getCheckCodeImage(baseUrl: String, psam: String, time: String)
        fun activate(baseUrl: String, url: String, map: HashMap<String, String>)
    }
}
