/*
 * Shows the signed-in user's account details from UserLoginModel.instance, with the card number,
 * account name and account number hidden until the eye icon is tapped. initView attaches the
 * presenter, fills the text views and sets up the show/hide toggle. onDestroy detaches the
 * presenter. Editing the nickname opens ChangeNickNameActivity with request code 101. A 102 result
 * then makes the screen re-read the nickname from the same shared model.
 */
package library.keystore.ui.activity.myself.account_info

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import library.keystore.R
import library.keystore.base.BaseActivity
import library.keystore.bean.UserLoginModel
import library.keystore.ui.activity.myself.change_nickname.ChangeNickNameActivity
import library.keystore.utils.showToast
import library.keystore.utils.StringTool

/**
 * 账户详情页面
 */
class AccountInfoActivity : BaseActivity(), AccountInfoContract.View {

    /**
     * Lazy, so the presenter is first created by the attachView call in initView.
     */
    private val mPresenter by lazy { AccountInfoPresenter() }

    override fun showWarn(msg: String) {
        showToast(msg)
    }

    override fun showError(errorMsg: String, errorCode: Int) {
        showToast(errorMsg)
    }

    override fun showLoading() {
        // promptDialog comes from BaseActivity; the !! throws if it is still null when loading
        // starts.
        promptDialog!!.showLoading("正在加载...")
    }

    override fun dismissLoading() {
        promptDialog!!.dismiss()
    }

    override fun getLayout(): Int {
        return R.layout.activity_account_info
    }

    override fun initData() {

    }
    // 1: sensitive fields masked, 2: shown in full
    private var seeType = 1

    override fun initView() {
        mPresenter.attachView(this)

        findViewById<TextView>(R.id.tv1).text = UserLoginModel.instance.nickName
        findViewById<TextView>(R.id.tv2).text = UserLoginModel.instance.phone
        findViewById<TextView>(R.id.tv3).text = UserLoginModel.instance.realName
        findViewById<TextView>(R.id.tv4).text = UserLoginModel.instance.reserveTwo
        findViewById<TextView>(R.id.tv5).text = UserLoginModel.instance.registTime

        // Keeps the first and last three characters, so "1234567890" becomes "123******890".
        // Values that fail StringTool.isNotNull, or have three characters or fewer, show only the
        // stars.
        if (StringTool.isNotNull(UserLoginModel.instance.card) && UserLoginModel.instance.card!!.length > 3) {
            findViewById<TextView>(R.id.tv6).text =
                UserLoginModel.instance.card?.substring(0, 3) + "******" + UserLoginModel.instance.card?.substring(UserLoginModel.instance.card!!.length - 3)
        } else {
            findViewById<TextView>(R.id.tv6).text = "******"
        }

        // The account name is hidden completely rather than partly masked.
        findViewById<TextView>(R.id.tv7).text = "***"

        // Same first-three, last-three masking as the card, but with five stars in the middle.
        if (StringTool.isNotNull(UserLoginModel.instance.blackNum) && UserLoginModel.instance.blackNum!!.length > 3) {
            findViewById<TextView>(R.id.tv8).text =
                (UserLoginModel.instance.blackNum?.substring(0, 3) + "*****" + UserLoginModel.instance.blackNum?.substring(UserLoginModel.instance.blackNum!!.length - 3))
        } else {
            findViewById<TextView>(R.id.tv8).text = "*****"
        }

        // Each tap flips seeType between 1 and 2 and swaps the icon. State 2 shows the raw values,
        // and state 1 rebuilds the masked text that initView first set.
        findViewById<ImageView>(R.id.iv_see_or_not).setOnClickListener {
            if (seeType == 1) {
                seeType = 2

                findViewById<ImageView>(R.id.iv_see_or_not).setImageResource(R.mipmap.iv_can_see)

                // Raw values are shown directly, so a null field leaves its TextView empty.
                findViewById<TextView>(R.id.tv6).text = UserLoginModel.instance.card
                findViewById<TextView>(R.id.tv7).text = UserLoginModel.instance.blackAccountName
                findViewById<TextView>(R.id.tv8).text = UserLoginModel.instance.blackNum

            } else {
                seeType = 1

                findViewById<ImageView>(R.id.iv_see_or_not).setImageResource(R.mipmap.iv_can_not_see)

                // This must stay identical to the masking in initView, so that hiding again
                // restores exactly the same text.
                if (StringTool.isNotNull(UserLoginModel.instance.card) && UserLoginModel.instance.card!!.length > 3) {
                    findViewById<TextView>(R.id.tv6).text =
                        UserLoginModel.instance.card?.substring(0, 3) + "******" + UserLoginModel.instance.card?.substring(UserLoginModel.instance.card!!.length - 3)
                } else {
                    findViewById<TextView>(R.id.tv6).text = "******"
                }

                findViewById<TextView>(R.id.tv7).text = "***"

                if (StringTool.isNotNull(UserLoginModel.instance.blackNum) && UserLoginModel.instance.blackNum!!.length > 3) {
                    findViewById<TextView>(R.id.tv8).text =
                        (UserLoginModel.instance.blackNum?.substring(0, 3) + "*****" + UserLoginModel.instance.blackNum?.substring(UserLoginModel.instance.blackNum!!.length - 3))
                } else {
                    findViewById<TextView>(R.id.tv8).text = "*****"
                }
            }
        }

    }

    fun changeNickName(v: View) {
        // 101 is the request code that onActivityResult checks for.
        startActivityForResult(Intent(this, ChangeNickNameActivity::class.java), 101)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the nickname is refreshed, and it is re-read from the shared model rather than from
        // the returned Intent.
        if (requestCode == 101 && resultCode == 102) {
            findViewById<TextView>(R.id.tv1).text = UserLoginModel.instance.nickName
        }

    }

    override fun requestData() {
    }


    fun back(v: View?) {
        // Finishes only when the passed view is the back icon; a null or any other view does
        // nothing.
        if (v != null && v.id == R.id.iv_back) {
            finish()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Releases the presenter's link to this view, pairing with attachView in initView.
        mPresenter.detachView()
    }
}
