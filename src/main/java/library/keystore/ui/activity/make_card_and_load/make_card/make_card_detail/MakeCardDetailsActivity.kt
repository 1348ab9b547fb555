/*
 * Screen that shows a card to apply for and collects the applicant's name and ID number. initView
 * reads the card type and the card from the intent and fills in the image, title and description.
 * The next button checks both fields, then getSaveUserCardData builds the request map from the
 * card, the inputs and the logged-in user and hands it to the presenter. On success
 * saveCardInfoSuccess opens the returned URL in a web view and closes this screen.
 */
package library.keystore.ui.activity.make_card_and_load.make_card.make_card_detail

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import library.keystore.R
import library.keystore.base.BaseActivity
import library.keystore.bean.HotCard
import library.keystore.bean.MakeCardSelectBankListModel
import library.keystore.bean.UserLoginModel
import library.keystore.store.activitys.WebViewActivity
import library.keystore.utils.StringTool
import library.keystore.utils.showToast

/**
 *办理卡详情
 */
class MakeCardDetailsActivity : BaseActivity(), MakeCardDetailsContract.View {

    private val mPresenter by lazy { MakeCardDetailsPresenter() }
    /**
     * Selects whether hotCard or cardSelectBankListModel is read. It stays -1 when the intent has
     * no card_type; then no card is shown and no channel or bank keys are sent.
     */
    private var cardType = -1 //1 热门 2通道银行

    private var hotCard: HotCard? = null //热门卡
    private var cardSelectBankListModel : MakeCardSelectBankListModel?=null //通道银行

    override fun showWarn(msg: String) {
        showToast(msg)
    }

    override fun showError(errorMsg: String, errorCode: Int) {
        showToast(errorMsg)
    }

    override fun showLoading() {
        promptDialog!!.showLoading("正在加载...")
    }

    override fun dismissLoading() {
        promptDialog!!.dismiss()
    }

    override fun getLayout(): Int = R.layout.activity_make_card_details

    override fun initView() {
        mPresenter.attachView(this)
        cardType = intent.getIntExtra("card_type", -1)

        if (cardType==1){
            hotCard = intent.getParcelableExtra<HotCard>("data") //数据
            //加载数据
            Glide.with(this).load(hotCard?.imgUrlPath).into(findViewById<ImageView>(R.id.iv_card_img))
            findViewById<TextView>(R.id.tv_card_name).text = hotCard?.name //标题
            // A description that StringTool.isNotNull rejects is shown as an empty string.
            findViewById<TextView>(R.id.tv_card_description).text =  if (StringTool.isNotNull(hotCard?.description)) hotCard?.description else "" //描述
        }else if (cardType==2){
            cardSelectBankListModel = intent.getParcelableExtra<MakeCardSelectBankListModel>("data") //数据
            //加载数据
            Glide.with(this).load(cardSelectBankListModel?.imgUrlPath).into(findViewById<ImageView>(R.id.iv_card_img))
            findViewById<TextView>(R.id.tv_card_name).text = cardSelectBankListModel?.name //标题
            findViewById<TextView>(R.id.tv_card_description).text =  if (StringTool.isNotNull(cardSelectBankListModel?.description)) cardSelectBankListModel?.description else "" //描述
        }

        findViewById<Button>(R.id.next).setOnClickListener {
            //姓名
            if (!StringTool.isNotNull(findViewById<EditText>(R.id.tv_name).text.toString())){
                promptDialog?.showError("请输入姓名")
                return@setOnClickListener
            }
            //身份证
            if (!StringTool.isNotNull(findViewById<EditText>(R.id.tv_card_num).text.toString())){
                promptDialog?.showError("请输入身份证号码")
                return@setOnClickListener
            }
            getSaveUserCardData()//创建或修改用户办理的信用卡信息(必须已登陆)
        }
    }

    /**
     * 创建或修改用户办理的信用卡信息(必须已登陆)
     */
    private fun getSaveUserCardData() {
        val map = HashMap<String, String>()
        // Requires a logged-in user: the !! throws NullPointerException when there is no instance
        // or no phone, and the same holds for id below.
        map["mobile"] = UserLoginModel.getInstance()?.phone!!
        if (cardType==1){
            // Kotlin's toString on a null value gives the text "null", so a missing hotCard or
            // field is sent as "null" rather than left out.
            map["stationChannelId"] = hotCard?.stationChannelId.toString() //电签商户渠道id
            map["stationBankCardChannelId"] = hotCard?.stationBankCardChannelId.toString() //电签商户渠道银行通道id
            map["bankId"] = hotCard?.bankId.toString() //电签银行id

        }else if (cardType==2){
            // Here an id that StringTool.isNotNull rejects is sent as an empty string instead.
            map["stationChannelId"] = if (StringTool.isNotNull(cardSelectBankListModel?.stationChannelId)) cardSelectBankListModel?.stationChannelId!! else "" //电签商户渠道id
            map["stationBankCardChannelId"] = if (StringTool.isNotNull(cardSelectBankListModel?.stationBankCardChannelId)) cardSelectBankListModel?.stationBankCardChannelId!! else "" //电签商户渠道银行通道id
            map["bankId"] = cardSelectBankListModel?.bankId.toString() //电签银行id

        }
        map["name"] = findViewById<EditText>(R.id.tv_name).text.toString()  //用户姓名
        map["idCard"] = findViewById<EditText>(R.id.tv_card_num).text.toString() //用户身份证号
        map["userId"] = UserLoginModel.getInstance()?.id!!
        // A null parentId or obrandId is sent as the text "null".
        map["parentId"] = UserLoginModel.getInstance()?.parentId.toString()//上级id
        map["oBrandId"] = UserLoginModel.getInstance()?.obrandId.toString()//一级代理id

        mPresenter.saveCardInfo(map)
    }

    /**
     * 创建或修改用户办理的信用卡信息(必须已登陆)成功
     * @param url webView的url
     */

    override fun saveCardInfoSuccess(url: String) {
        startActivity(Intent(this, WebViewActivity::class.java).apply {
            putExtra("type", 1)
            putExtra("url", url)
            putExtra("title", hotCard?.name)//信用卡标题
            putExtra("isxyk", "yes")
        } )
        // Finishing removes this screen from the back stack, so leaving the web view does not
        // return to the form.
        finish()
    }

    override fun initData() {

    }

    override fun requestData() {

    }

    fun back(v:View?){
        // Only iv_back closes the screen; a null view or any other id does nothing.
        when(v?.id){
            R.id.iv_back->{
                finish()
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the presenter that was attached in initView.
        mPresenter.detachView()
    }
}
