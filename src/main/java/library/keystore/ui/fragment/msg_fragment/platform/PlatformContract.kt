package library.keystore.ui.fragment.msg_fragment.platform

import library.keystore.base.BaseView
import library.keystore.bean.MsgHomeModel

/**
 * 平台消息契约类
 *
 */
interface PlatformContract {
    /**
     * p层
     */
    interface Presenter {
        //获取消息列表
        fun getMsg(params: HashMap<String, String>)
    }

    /**
     * v层
     */
    interface View : BaseView {
        //显示消息
        fun showMsg(data: MsgHomeModel?)

    }
}
