/*
 * Shows one points-mall item passed in as JSON, lets the user set a quantity and choose between
 * the plain points price and the remarksThree price, then sends the item to
 * IntegralMallEnterActivity or saves it to the cart. initView must run before initListener,
 * because every listener reads integralMallBean and needMachineList[0]. The item sits alone in
 * needMachineList, and each quantity change rewrites its count and selectNum together with
 * totalNum. selectPrice on that same object records the chosen price mode, which
 * IntegralMallEnterAdapter later reads.
 */
package library.keystore.ui.activity.integral_mall

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.zzhoujay.richtext.RichText

import kotlinx.android.synthetic.main.activity_integral_mall_details2.*

import library.keystore.R
import library.keystore.bean.IntegralMallBean
import library.keystore.mvvm.base.BaseActivity
import library.keystore.rxnetwork.MLog
import library.keystore.rxnetwork.MyUtils
import library.keystore.utils.StringTool
import library.keystore.utils.showToast

import me.goldze.mvvmhabit.utils.ToastUtils

class IntegralMallDetailsActivity2 : BaseActivity() {
    /**
     * Always holds exactly the one item from the intent; it is sent as a Parcelable list, so the
     * count, selectNum and selectPrice set here go along with it.
     */
    private var needMachineList=ArrayList<IntegralMallBean>()
    private lateinit var integralMallBean:IntegralMallBean
    /**
     * Equals count × sort; purchase is refused while it is zero.
     */
    private var totalNum = 0
    /**
     * Zero means no limit; a positive value caps totalNum and sets the isFree extra.
     */
    var freeCount = 0
    override fun layoutRes(): Int = R.layout.activity_integral_mall_details2
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initListener()
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // If the extra is missing, !! throws NullPointerException and the activity does not open.
        integralMallBean = intent?.getStringExtra(PARAM_DETAILS_DATA)?.let {
            Gson().fromJson(it, IntegralMallBean::class.java)
        }!!


        Glide.with(this)
                .load(integralMallBean.remarksTwo)
                .into(mIvGoods)

        mTvGoodsName.text=integralMallBean.remarks
        needMachineList.clear()
        needMachineList.add(integralMallBean)
        needMachineList[0].count=1
        // With sort fixed at 1, totalNum starts as 1 × 1 = 1 and later just follows count.
        needMachineList[0].sort=1
        needMachineList[0].isSelect=true
        totalNum=needMachineList[0].count*needMachineList[0].sort
        needMachineList[0].selectNum=totalNum
        tv_num.text=needMachineList[0].count.toString()
        //机器详情
        if(StringTool.isNotNull(integralMallBean.goodsDetails)){
            RichText.initCacheDir(this)
            RichText.from(integralMallBean.goodsDetails).into(tvMachineDetails)
        }
        tv_price.text=if(integralMallBean.price=="0") "" else "${(integralMallBean.price?:"0").toDouble().toInt()}积分"

        // A zero-point item preselects the remarksThree option and hides the points row, so the
        // user cannot switch back to it.
        if(integralMallBean.price=="0"){
            integralMallBean.selectPrice=1
            jf_img.setBackgroundResource(R.mipmap.pay_not_select)
            remarksThree_img.setBackgroundResource(R.mipmap.address_select)
            lin_jf.visibility=View.GONE
        }

        if(StringTool.isNotNull(integralMallBean.remarksThree)) {
            lin_remarksThree.visibility=View.VISIBLE
            var tvContent= ""
            // remarksThree holds "points+yuan": "200.0+9.9" shows "200积分+9.9元", while "0+9.9"
            // drops the points part and shows "9.9元".
            if ((integralMallBean.remarksThree?:"0+0").split("+")[0].toDouble().toInt()!=0) {
                tvContent = "${(integralMallBean.remarksThree?:"0+0").split("+")[0].toDouble().toInt()}积分" + "+"
            }
            tv_remarksThree.text=tvContent+  "${(integralMallBean.remarksThree?:"0+0").split("+")[1]}元"
        }else{
            lin_remarksThree.visibility=View.GONE
            tv_remarksThree.text="0"
        }
        Glide.with(this)
                .load(integralMallBean.remarksTwo)
                .into(mIvGoods)

        go_jiagou.text="加购物车"
        go_pay.text="立即购买"

    }


    private fun initListener() {
        mIvBack.setOnClickListener {
            finish()
        }
        // Selects the remarksThree price (selectPrice 1) and swaps the two radio images.
        lin_remarksThree.setOnClickListener {
            integralMallBean.selectPrice=1
            jf_img.setBackgroundResource(R.mipmap.pay_not_select)
            remarksThree_img.setBackgroundResource(R.mipmap.address_select)
        }
        // Selects the plain points price (selectPrice 0).
        lin_jf.setOnClickListener {
            integralMallBean.selectPrice=0
            jf_img.setBackgroundResource(R.mipmap.address_select)
            remarksThree_img.setBackgroundResource(R.mipmap.pay_not_select)
        }
        go_pay.setOnClickListener {
            // Needs at least one unit and, when freeCount is positive, no more than freeCount; for
            // example, freeCount 2 with totalNum 3 shows the limit toast.
            if(totalNum>0){
                if(freeCount==0||totalNum<=freeCount){
                    MLog.e("need",Gson().toJson(needMachineList))
                    var intent = Intent(this@IntegralMallDetailsActivity2, IntegralMallEnterActivity::class.java)
                    needMachineList.let {
                        intent.putParcelableArrayListExtra("item", it)
                    }
                    intent.putExtra("isFree",freeCount>0)
                    startActivity(intent)
                }else{
                    showToast(this,"您目前只能免费领取${freeCount}台")
                }

            }else{
                ToastUtils.showShort("请先选择商品！")
            }
        }
        btnIncrease.setOnClickListener {
            // No upper bound is applied here.
            needMachineList[0].count=needMachineList[0].count+1

            totalNum=needMachineList[0].count*needMachineList[0].sort
            needMachineList[0].selectNum=totalNum
            tv_num.text=needMachineList[0].count.toString()
        }
        btnDecrease.setOnClickListener {
            // Stops at zero, so count and totalNum never go negative.
            if(needMachineList[0].count==0) return@setOnClickListener
            needMachineList[0].count=needMachineList[0].count-1
            totalNum=needMachineList[0].count*needMachineList[0].sort
            needMachineList[0].selectNum=totalNum
            tv_num.text=needMachineList[0].count.toString()
        }
        go_jiagou.setOnClickListener {
            MLog.e("缓存ID:","${integralMallBean.posTypeId}")
            // Only posTypeId is stored; the chosen quantity is not saved with it.
            MyUtils.saveShoppingIntegralId("${integralMallBean.posTypeId}")
            ToastUtils.showShort("加购成功")
        }
        go_gwc.setOnClickListener {
            startActivity(Intent(this,ShoppingIntegralActivity::class.java))
        }

    }

    companion object {
        /**
         * Intent extra key whose value must be an IntegralMallBean serialized as JSON.
         */
        const val PARAM_DETAILS_DATA = "param_details_data"
    }
}
