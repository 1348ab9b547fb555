/*
 * Shows the user's real-name verification details from the shared UserLoginModel instance: name,
 * masked ID number, masked account number and avatar. It also opens two sub-screens for entering
 * those details. The account row shows a bank-card or Alipay label and icon depending on the
 * yonStatus value in MShareFileUtils. When a sub-screen returns its matching result code, the
 * activity re-reads the model and refreshes only the fields that screen affects.
 */
package library.keystore.ui.activity.real_name

import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions

import library.keystore.R
import library.keystore.base.BaseActivity
import library.keystore.bean.UserLoginModel
import library.keystore.rxnetwork.MLog
import library.keystore.rxnetwork.MShareFileUtils
import library.keystore.ui.activity.real_name.real_name_allipay.RealNameAlliPayActivity
import library.keystore.ui.activity.real_name.real_name_card.RealNameCardActivity
import library.keystore.utils.StringTool

class RealNameActivity : BaseActivity() {
    /**
     * Holds the value of UserLoginModel.getInstance() and is reassigned on each refresh. The !!
     * uses assume that call never returns null.
     */
    var userLoginModel: UserLoginModel? = null
    /**
     * Caches the flag read in initData. Only "yes" and "no" change the account row.
     */
    var yonStatus: String? = null
    override fun getLayout(): Int {
        return R.layout.activity_real_name
    }

    override fun initView() {
        userLoginModel = UserLoginModel.getInstance()
        // The name is prefixed with two spaces here. The refresh in onActivityResult sets it
        // without them.
        if (StringTool.isNotNull(userLoginModel!!.realName)) {
            (findViewById(R.id.tv_activate_name) as TextView).text = "  " + userLoginModel!!.realName
        }
        if (StringTool.isNotNull(userLoginModel!!.card)) {
            (findViewById(R.id.hint_sf) as TextView).visibility = View.VISIBLE
            (findViewById(R.id.tv_idCard) as TextView).text = userLoginModel!!.card ?: ""
            // The full ID is set first so it stays visible if masking throws. For example,
            // "ABCDEFGHIJ" becomes "ABCD****GHIJ". A value shorter than four characters makes
            // substring throw, and the error is only logged.
            try {
                // Show only the first and last four characters of the ID number
                (findViewById(R.id.tv_idCard) as TextView).text = userLoginModel!!.card!!.substring(0, 4) + "****" + userLoginModel!!
                        .card!!.substring(userLoginModel!!.card!!.length - 4)
            } catch (e: Exception) {
                MLog.e("", e.toString())
            }
        } else {
            (findViewById(R.id.hint_sf) as TextView).visibility = View.INVISIBLE
        }
        // This is the same pattern as the ID block, but with three characters kept at each end.
        // For example, "1234567890" becomes "123****890".
        if (StringTool.isNotNull(userLoginModel!!.blackNum)) {
            (findViewById(R.id.hint_yhk) as TextView).visibility = View.VISIBLE
            (findViewById(R.id.tv_alliPay_num) as TextView).text = userLoginModel!!.blackNum ?: ""
            try {
                (findViewById(R.id.tv_alliPay_num) as TextView).text = userLoginModel!!.blackNum!!.substring(0, 3) + "****" + userLoginModel!!
                        .blackNum!!.substring(userLoginModel!!.blackNum!!.length - 3)
            } catch (e: Exception) {
                MLog.e("", e.toString())
            }
        } else {
            (findViewById(R.id.hint_yhk) as TextView).visibility = View.INVISIBLE
        }
        // Glide crops the avatar into a circle. With no picture, the layout's default image stays.
        if (StringTool.isNotNull(userLoginModel!!.userPicture)) {
            Glide.with(this as FragmentActivity).load(userLoginModel!!.userPicture)
                    .apply(RequestOptions.bitmapTransform(CircleCrop())).into(findViewById(R.id.iv_head_img) as AppCompatImageView
                    )
        }


        // Request code 1 pairs with result code 2, which is checked in onActivityResult.
        findViewById<LinearLayoutCompat>(R.id.rl_card).setOnClickListener { v: View? -> startActivityForResult(Intent(this, RealNameCardActivity::class.java), 1) }
        findViewById<LinearLayoutCompat>(R.id.rl_account).setOnClickListener { v: View? ->
            val intent = Intent(this, RealNameAlliPayActivity::class.java);
            // Passes the same bank-card/Alipay flag the label uses, so the sub-screen can show the
            // matching form. Request code 3 pairs with result code 4.
            intent.putExtra("yonStatus", MShareFileUtils.getyonStatus())
            startActivityForResult(intent, 3)
        }
        findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener { v: View? -> finish() }
    }

    override fun initData() {
        yonStatus = MShareFileUtils.getyonStatus()
        // Any other value, including null, leaves the layout's default icon and text.
        if (yonStatus == "yes") {
            (findViewById(R.id.iv_account_img) as AppCompatImageView).setBackgroundResource(R.mipmap.bank_card_img)
            (findViewById(R.id.tv_account_type) as TextView).text = "银行卡绑定"
        } else if (yonStatus == "no") {
            (findViewById(R.id.iv_account_img) as AppCompatImageView).setBackgroundResource(R.mipmap.real_name_allipay)
            (findViewById(R.id.tv_account_type) as TextView).text = "支付宝绑定"
        }
    }

    override fun requestData() {}
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles a return from the ID-card screen. Only the name and ID fields are refreshed, so
        // the account row keeps its earlier text. Other result codes, such as a plain back press,
        // change nothing.
        if (requestCode == 1 && resultCode == 2) {
            userLoginModel = UserLoginModel.getInstance()
            if (StringTool.isNotNull(userLoginModel!!.realName)) {
                (findViewById(R.id.tv_activate_name) as TextView).text = userLoginModel!!.realName
            }
            if (StringTool.isNotNull(userLoginModel!!.card)) {
                (findViewById(R.id.hint_sf) as TextView).visibility = View.VISIBLE
                (findViewById(R.id.tv_idCard) as TextView).text = userLoginModel!!.card ?: ""
                // This masking is identical to the one in initView. A change to the format must be
                // made in both places.
                try {
                    (findViewById(R.id.tv_idCard) as TextView).text = userLoginModel!!.card!!.substring(0, 4) + "****" + userLoginModel!!
                            .card!!.substring(userLoginModel!!.card!!.length - 4)
                } catch (e: Exception) {
                    MLog.e("", e.toString())
                }
            } else {
                (findViewById(R.id.hint_sf) as TextView).visibility = View.INVISIBLE
            }
        }
        // Handles a return from the account screen. Only the account number and its hint are
        // refreshed.
        if (requestCode == 3 && resultCode == 4) {
            userLoginModel = UserLoginModel.getInstance()
            if (StringTool.isNotNull(userLoginModel!!.blackNum)) {
                (findViewById(R.id.hint_yhk) as TextView).visibility = View.VISIBLE
                (findViewById(R.id.tv_alliPay_num) as TextView).text = userLoginModel!!.blackNum ?: ""
                // This uses the same three-character masking as initView, and the full number
                // remains if the value is too short.
                try {
                    (findViewById(R.id.tv_alliPay_num) as TextView).text = userLoginModel!!.blackNum!!.substring(0, 3) + "****" + userLoginModel!!
                            .blackNum!!.substring(userLoginModel!!.blackNum!!.length - 3)
                } catch (e: Exception) {
                    MLog.e("", e.toString())
                }
            } else {
                (findViewById(R.id.hint_yhk) as TextView).visibility = View.INVISIBLE
            }
        }
    }
}
