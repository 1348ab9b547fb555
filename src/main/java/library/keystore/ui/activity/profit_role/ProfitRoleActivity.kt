/*
 * Shows the user's V level, the turnover still needed for the next level and a horizontal list of
 * every level, all built from intent extras in initView. Through ProfitRolePresenter it then
 * fetches a role image. When the server sends no image data, goD swaps the visible layout and asks
 * for upgrade grades, which showRe puts into the item_level adapter. The presenter is attached in
 * initView and detached in onDestroy.
 */
package library.keystore.ui.activity.profit_role

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey

import kotlinx.android.synthetic.main.activity_profit_role.*

import library.keystore.R
import library.keystore.adapter.IncomeLevelAdapter
import library.keystore.adapter.ProfitRoleAdapter
import library.keystore.base.BaseActivity
import library.keystore.bean.CommonModel
import library.keystore.bean.DefaultLevel
import library.keystore.bean.IncomeLevelListModel
import library.keystore.bean.LevelRoleListModel
import library.keystore.rxnetwork.MLog
import library.keystore.utils.DensityUtil
import library.keystore.utils.showToast

class ProfitRoleActivity : BaseActivity(), ProfitRoleContract.View {
    private val mPresenter by lazy {
        ProfitRolePresenter()
    }
    var mAdapter: ProfitRoleAdapter?=null
    /**
     * Backing list shared by reference with mAdapter, so showRe must clear and refill it in place
     * rather than replace it.
     */
    private val list= mutableListOf<DefaultLevel.GradeBean>()
    private var profitType: Int = -1
    private var userLevel = 1
    private var levelRoleData = arrayListOf<LevelRoleListModel>()
    /**
     * Next-level turnover kept as a string; the value "0" marks a user already at the top level.
     */
    var tv_next_level_price: String = "0"
    private lateinit var mLevelAdapter: IncomeLevelAdapter
    private var mIncomeLevelModel = ArrayList<IncomeLevelListModel>()
    override fun getLayout(): Int {
       return R.layout.activity_profit_role
    }

    override fun initView() {
        mPresenter.attachView(this)
        mAdapter= ProfitRoleAdapter(R.layout.item_level,list)
        incomeleveltext_appliances.adapter=mAdapter
        // Without an intent the extras are skipped, leaving profitType at -1, userLevel at 1 and
        // the level list unbuilt.
        if(null==intent){
            return
        }
        profitType = intent.getIntExtra("profitType", -1)
        // The level arrives as a String extra and is parsed here; a missing or non-numeric value
        // throws NumberFormatException.
        userLevel = intent.getStringExtra("userLevel").toString().toInt()
        tv_next_level_price = intent.getStringExtra("tv_next_level_price")
        levelRoleData.addAll(intent.getParcelableArrayListExtra<LevelRoleListModel>("levelRoleData"))
        MLog.e("levelRoleData",levelRoleData.size.toString())
        // Each server level is copied field by field into the model the horizontal adapter
        // expects, keeping the server's order.
        for (levelBean in levelRoleData) {
            val incomelevelmodel = IncomeLevelListModel()
            incomelevelmodel.appKey = levelBean.appKey
            incomelevelmodel.name = levelBean.name
            incomelevelmodel.type = levelBean.type
            incomelevelmodel.value = levelBean.value
            incomelevelmodel.remarks = levelBean.remarks
            incomelevelmodel.reserve = levelBean.reserve
            mIncomeLevelModel.add(incomelevelmodel)
        }
        MLog.e("mIncomeLevelModel",mIncomeLevelModel.size.toString())
        levelnum.text=userLevel.toString()
        // Only the exact string "0" selects the top-level message; any other value is shown with
        // the 万 unit appended.
        if (tv_next_level_price == "0") {
            tips.setText("您已经是最高等级")
        } else {
            tips.setText("升级还需要交易额 ")
            levelneed.setText(tv_next_level_price + "万")
        }
        setFindMenuAndRootingByObrandIdTwo()
    }

    override fun initData() {

    }
    private fun setFindMenuAndRootingByObrandIdTwo(){
        try {
            // With no levels, the count text and the horizontal list are left unset; the
            // surrounding try catches exceptions from building the adapter or scrolling and only
            // prints them.
            if (mIncomeLevelModel.size==0){
                return
            }
            alllevelnum.text="用户V等级一共包括 " + mIncomeLevelModel.size.toString() + " 个级别,如下所示："
            MLog.e("ffff","1")
            val layoutManager = LinearLayoutManager(this)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            incomelevel_appliances.layoutManager = layoutManager
            mLevelAdapter =  IncomeLevelAdapter(R.layout.item_incomelevel,mIncomeLevelModel,userLevel)
            incomelevel_appliances.adapter = mLevelAdapter
            // Show the current level with up to two lower levels before it
            incomelevel_appliances.scrollToPosition(if (userLevel - 2 > 0) userLevel - 3 else userLevel - 1)
            MLog.e("fffff","2")
        }catch (ex:Exception){
            ex.printStackTrace()
        }

    }
    override fun showWarn(msg: String) {
       showToast(msg)
    }

    override fun showError(errorMsg: String, errorCode: Int) {
        showToast(errorMsg)
    }

    override fun showLoading() {
        promptDialog?.showLoading("正在加载")
    }

    override fun dismissLoading() {
        promptDialog?.dismiss()
    }

    override fun requestData() {
        mPresenter.getProfitRole()
    }

    override fun showRole(data: CommonModel?) {
        MLog.e("sss",data?.url)
        val options = RequestOptions()
            .signature(ObjectKey(System.currentTimeMillis()))

        val screenWidth=DensityUtil.getScreenWidth(this)

        // The image view is capped at the screen width before Glide loads the url into it.
        iv_role.maxWidth=screenWidth
        Glide.with(this)
            .load(data?.url)
            .into(iv_role)
    }

    /**
     * Taken when the role request returns no data: it hides nes, shows lin_rel and requests
     * upgrade grades with profitType as text, so a missing extra is sent as "-1".
     */
    override fun goD() {
        nes.visibility=View.GONE
        lin_rel.visibility=View.VISIBLE
        mPresenter.findUpgradeByObrandId(profitType.toString())
    }

    override fun showRe(data: DefaultLevel?) {
        // Null data or a null grade list leaves the list empty; notifyDataSetChanged is needed
        // because the adapter holds this same list.
        list.clear()
        data?.grade?.let { list.addAll(it) }
        MLog.e("list",list.size.toString())
        mAdapter?.notifyDataSetChanged()
    }

    fun back(v: View?) {
        // Finishes only when the clicked view is iv_back; other views and null are ignored.
        if (null != v && v?.id == R.id.iv_back) {
            finish()
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Pairs with attachView in initView.
        mPresenter.detachView()
    }
}
