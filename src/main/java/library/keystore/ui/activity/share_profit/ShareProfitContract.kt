/*
 * Pairs the share-profit screen's view and presenter: the presenter fetches share image data and
 * the view renders it.
 */
package library.keystore.ui.activity.share_profit

import library.keystore.base.BaseView
import library.keystore.bean.ShareProfitImgModel

interface ShareProfitContract {
    interface View : BaseView {
        /**
         * 显示分享图片数据
         */
        fun showShareImg(it: ShareProfitImgModel)
    }

    interface Presenter {
        /**
         * 获取分享图片数据
         */
        fun getShareImg()
    }
}
