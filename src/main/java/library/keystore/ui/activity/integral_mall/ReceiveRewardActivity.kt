/*
 * Shows a won prize and lets the user claim it. initView reads the prize from the "item" extra
 * and, by collarType, shows either an address picker with a confirm button or a phone card that
 * dials the brand's number. Picking an address fills the c_name, c_phone and c_address fields,
 * which the confirm button sends through the view model's getLottery. Observers show a progress
 * dialog while submitting; once a result arrives they toast its msg, set result code 2 and close
 * the screen.
 */
package library.keystore.ui.activity.integral_mall

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView

import com.bumptech.glide.Glide

import library.keystore.R
import library.keystore.bean.PriceMsgBean
import library.keystore.bean.UserLoginModel
import library.keystore.mvvm.base.BaseVmActivity
import library.keystore.rxnetwork.MShareFileUtils
import library.keystore.ui.activity.myself.address.address_manage.AddressManageActivity
import library.keystore.utils.StringTool

import me.goldze.mvvmhabit.utils.ToastUtils

class ReceiveRewardActivity : BaseVmActivity<ReceiveRewardViewModel>() {

    /**
     * Prize passed in by the caller; it stays null when no "item" extra is given, and initView
     * then leaves the prize views as laid out.
     */
    var priceMsgBean: PriceMsgBean? = null
    /**
     * Phone number for the dial card, read in initView from MShareFileUtils.
     */
    var url: String = ""
    /**
     * Contact fields sent on confirm. They stay empty strings until an address is picked, so
     * confirming first sends an empty name, phone and address.
     */
    var c_name: String = ""
    var c_phone: String = ""
    var c_address: String = ""

    override fun layoutRes() = R.layout.activity_receive_reward

    override fun viewModelClass() = ReceiveRewardViewModel::class.java

    override fun initListener() {
        super.initListener()

        //返回
        findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }


        //选择地址
        findViewById<CardView>(R.id.card_click_address).setOnClickListener {
            selectAddress()
        }

        //点击电话
        findViewById<CardView>(R.id.card_click_phone).setOnClickListener {
            // ACTION_DIAL only opens the dialer with the number filled in and does not place the
            // call.
            val intent = Intent(Intent.ACTION_DIAL)
            val data = Uri.parse("tel:$url")
            intent.data = data
            startActivity(intent)
        }

        //确定按钮
        findViewById<RelativeLayout>(R.id.rel_button).setOnClickListener {
            // These keys become the request fields passed to getLottery; the ids come from the
            // logged-in user and from the prize.
            val map = HashMap<String, String>()
            map["oBrandId"] = UserLoginModel.getInstance().obrandId.toString()
            map["userId"] = UserLoginModel.getInstance().id.toString()
            map["getLotteryId"] = priceMsgBean?.id.toString()
            map["name"] = c_name
            map["phone"] = c_phone
            map["address"] = c_address
            mViewModel.getLottery(map)

        }
    }

    override fun initView() {
        super.initView()

        url = MShareFileUtils.getObrandPhone()

        //item
        if (intent != null){
            priceMsgBean = intent.getParcelableExtra("item")
        }

        if (priceMsgBean != null){
            // collarType 1 shows the address card and the confirm button. Any other value shows
            // only the phone card, so no claim request can be sent from this screen.
            if (priceMsgBean?.collarType == 1) {
                findViewById<CardView>(R.id.card_click_address).visibility = View.VISIBLE
                findViewById<CardView>(R.id.card_click_phone).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.rel_button).visibility = View.VISIBLE
            }else {
                findViewById<CardView>(R.id.card_click_address).visibility = View.GONE
                findViewById<CardView>(R.id.card_click_phone).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.rel_button).visibility = View.GONE
            }

            Glide.with(this).load(priceMsgBean?.prizeImage).into(findViewById<ImageView>(R.id.img_lu))
            findViewById<TextView>(R.id.content_lu).text = "恭喜获得${priceMsgBean?.prizeName}一台"

        }
    }

    override fun initData() {
        super.initData()
    }

    override fun observe() {
        super.observe()

        mViewModel.apply {
            submitting.observe(this@ReceiveRewardActivity) {
                if (it) {
                    showProgressDialog(R.string.requesting)
                } else {
                    hideProgressDialog()
                }
            }

            // Runs on any result the view model posts, whatever its msg says; the caller then
            // receives result code 2.
            getLotteryResult.observe(this@ReceiveRewardActivity) {

                ToastUtils.showShort(it.msg)
                setResult(2)
                finish()
            }

        }
    }


    /**
     * Request code 1010 is matched in onActivityResult; type 2 is passed to AddressManageActivity
     * as given.
     */
    fun selectAddress() {
        val intents = Intent(this, AddressManageActivity::class.java)
        intents.putExtra("type", 2)
        startActivityForResult(intents, 1010)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a reply with result code 1020 is used; any other result leaves the address fields
        // unchanged.
        if (requestCode == 1010 && resultCode == 1020) {
            //地址管理

            if (data != null) {
                findViewById<LinearLayout>(R.id.lin_address).visibility = View.VISIBLE
                findViewById<TextView>(R.id.name).text =
                    if (StringTool.isNotNull(data.getStringExtra("name"))) {
                        data.getStringExtra("name")
                    } else {
                        ""
                    }
                findViewById<TextView>(R.id.phone).text = data.getStringExtra("phone")
                findViewById<TextView>(R.id.address).text = data.getStringExtra("address")
                // The name falls back to an empty string when StringTool.isNotNull rejects it,
                // matching what the name view shows.
                c_name = if (StringTool.isNotNull(data.getStringExtra("name"))) {
                    data.getStringExtra("name").toString()
                }else {
                    ""
                }
                c_phone = data.getStringExtra("phone").toString()
                c_address = data.getStringExtra("address").toString()
            }

        }

    }
}
