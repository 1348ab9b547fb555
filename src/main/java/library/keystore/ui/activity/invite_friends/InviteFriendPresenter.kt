/*
 * Drives the invite-friends screen by subscribing to the model's two requests and turning each
 * response into view calls. Each subscription is handed to addSubscription, and every callback
 * runs through mView?.run, so a result arriving while mView is null triggers no view call. Image
 * loading shows a loading indicator, sends code 200 data to the view, shows other codes as a
 * warning and shows failures as an error.
 */
package library.keystore.ui.activity.invite_friends

import io.reactivex.disposables.Disposable

import java.util.HashMap

import library.keystore.base.BasePresenter
import library.keystore.bean.CommonModel
import library.keystore.bean.InviteFriendImgModel
import library.keystore.net.exception.ExceptionHandle
import library.keystore.network.BaseResponse

class InviteFriendPresenter : BasePresenter<InviteFriendContract.View>(),InviteFriendContract.Presenter {

    private val mModel by lazy { InviteFriendModel() }

    override fun getInviteFriendsImg(params: HashMap<String, String>) {
        checkViewAttached()
        // Loading is shown before subscribing, and both the success and error callbacks dismiss
        // it, so the indicator ends however the request finishes.
        mView?.showLoading()
        addSubscription(mModel.getInviteFriendsImg(params).subscribe({ it ->
            mView?.run {
                dismissLoading()
                // Only code 200 counts as success, and a 200 with null data leaves the screen
                // unchanged with no warning.
                if (it.code == 200) {
                   if(it.data!=null)
                       showInviteFriendImgs(it.data!!)
                } else {
                    // A non-200 response whose message is null shows nothing at all.
                    it.message?.apply {
                        showWarn(this)
                    }
                }
            }
        }, { t ->
            mView?.run {
                dismissLoading()
                // Kotlin evaluates arguments left to right, so errorCode is read only after
                // handleException has processed t.
                showError(ExceptionHandle.handleException(t), ExceptionHandle.errorCode)
            }
        }))
    }

    override fun invitingStatus(params: HashMap<String, String>) {
        checkViewAttached()
        addSubscription(mModel.invitingStatus(params).subscribe({ it ->
            mView?.run {
                dismissLoading()
                if (it.code == 200) {
                    val bean = it.data
                } else {
                    val msg = it.message
                }
            }
        }, { t ->
            // Failures of the status report are ignored
            mView?.run {
            }
        }))
    }
}
