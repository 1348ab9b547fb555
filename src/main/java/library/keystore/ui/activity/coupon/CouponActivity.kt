/*
 * Shows the user's coupons in three tabs and, depending on the "type" extra it was started with,
 * either returns a clicked coupon to the caller or opens another screen. The presenter fetches the
 * list; showCoupons splits it by status into three lists and copies the unused ones into
 * couponsList, which the adapter holds by reference. Selecting a tab refills that same list and
 * notifies the adapter. The shared position field means clicks act only on the unused tab, where
 * coupon type and the passed machine count or price are checked before a result is set and the
 * screen finishes.
 */
package library.keystore.ui.activity.coupon

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.tabs.TabLayout

import java.math.BigDecimal

import kotlinx.android.synthetic.main.activity_coupon.*

import library.keystore.R
import library.keystore.adapter.CouponAdapter
import library.keystore.base.BaseActivity
import library.keystore.bean.CouponsModel
import library.keystore.ui.activity.buy_machine.BuyMachineActivity
import library.keystore.ui.activity.myself.with_draw.WithDrawActivity
import library.keystore.utils.showToast

import me.goldze.mvvmhabit.utils.ToastUtils

class CouponActivity : BaseActivity(), CouponContract.View {


    private var adapter: CouponAdapter? = null
    /**
     * Last clicked coupon; selectCouponSuccess and the type-2 branch put it into the result
     * bundle.
     */
    private var item: CouponsModel? = null
    /**
     * Purchase figures from the starting intent, compared with satisfy_num of threshold coupons;
     * both are 0 when the extra is absent.
     */
    private var machinePrice: Float = 0f
    private var machineNum: Int = 0
    private val mPresenter by lazy { CouponPresenter() }
    /**
     * Backing list handed to the adapter; tab changes clear and refill this instance, so
     * reassigning it would leave the adapter showing the old list.
     */
    private var couponsList: ArrayList<CouponsModel> = ArrayList()
    /**
     * Per-status buckets filled by showCoupons; tabs 0, 1 and 2 copy from these.
     */
    private var couponsNotUseList: ArrayList<CouponsModel> = ArrayList()
    private var couponsHaveUseList: ArrayList<CouponsModel> = ArrayList()
    private var couponsHaveOverdueList: ArrayList<CouponsModel> = ArrayList()
    /**
     * Selected tab index, shared by the tab listener, the adapter and the click handler.
     */
    private var position: Int = 0

    override fun showWarn(msg: String) {
        showToast(this@CouponActivity, msg)
    }

    override fun showError(errorMsg: String, errorCode: Int) {
        // The message is followed by the literal "code" and the number, with no separator.
        promptDialog!!.showWarn("$errorMsg" + "code" + errorCode)
    }

    override fun showLoading() {
        promptDialog!!.showLoading("正在加载...")
    }

    override fun dismissLoading() {
        promptDialog!!.dismiss()
    }

    override fun requestData() {
        mPresenter.getCoupon()

    }

    override fun showCoupons(it : ArrayList<CouponsModel>) {
        // On an empty list only the placeholder image is shown and no adapter is created, so later
        // tab switches only toggle the placeholder.
        if (it.size > 0) {
            iv_none_data.visibility = View.GONE

            for (model in it) {
                // Statuses other than 0, 1 or 2 fall into no bucket and are never displayed.
                when (model.status) {
                    0 -> couponsNotUseList.add(model)  //表示未使用
                    1 -> couponsHaveUseList.add(model) //表示已使用
                    2 -> couponsHaveOverdueList.add(model) //表示已过期
                }
            }
            // Only unused coupons are loaded first, matching the default tab 0.
            couponsList.addAll(couponsNotUseList)
            adapter = CouponAdapter(R.layout.item_coupon, couponsList)

            adapter?.position = position

            adapter?.setOnItemClickListener(
                object : BaseQuickAdapter.OnItemClickListener {
                    override fun onItemClick(
                        adapter: BaseQuickAdapter<Any, BaseViewHolder>?,
                        view: View?,
                        position: Int
                    ) {
                        // getItem reads from couponsList, so the index maps to the coupon visible
                        // under the current tab.
                        item = adapter?.getItem(position) as CouponsModel

                        if (type == 2 && this@CouponActivity.position == 0){
                            when (item?.type) {
                                5 -> {
                                    val intent = Intent()
                                    val bundle = Bundle()
                                    bundle.putSerializable("coupon", item)
                                    intent.putExtra("data", bundle)
                                    // Result code 1003 is set only in this mode, unlike the 1002
                                    // set by selectCouponSuccess.
                                    setResult(1003, intent)
                                    finish()
                                }
                                else -> {
                                    showToast(this@CouponActivity, "此券只适用于商城")
                                }
                            }
                        }else if (type == 1 && this@CouponActivity.position == 0){
                            // Coupon types outside 1, 3, 4 and 5 match no branch, so the click is
                            // ignored.
                            when (item?.type) {
                                1 -> {  //满减券

                                    // Going through the Float's string form gives the printed
                                    // value, for example 99.9f becomes 99.9 rather than its binary
                                    // approximation.
                                    val machinePriceBigDecimal = BigDecimal(machinePrice.toString())

                                    // compareTo returns -1 when the price is below the threshold:
                                    // price 99.5 against satisfy_num 100 shows the error, while
                                    // 100 or more selects the coupon.
                                    if (machinePriceBigDecimal.compareTo(BigDecimal("${item!!.satisfy_num}")) == -1) {
                                        promptDialog?.showError("满${item!!.satisfy_num}可用")
                                    } else {
                                        selectCouponSuccess()
                                    }
                                }
                                3 -> {  //折扣券
                                    // A discount applies only up to satisfy_num machines: with
                                    // satisfy_num 2, a count of 3 is rejected with the reserve
                                    // text and 2 is accepted.
                                    if (machineNum > item!!.satisfy_num!!.toInt()) { //表示大于后台设置的折扣数量
                                        promptDialog?.showError(item!!.reserve)
                                    } else {
                                        selectCouponSuccess()
                                    }
                                }
                                4 -> { //商品券
                                    // A goods coupon needs at least satisfy_num machines:
                                    // satisfy_num 5 rejects a count of 4 and accepts 5.
                                    if (machineNum < item!!.satisfy_num!!.toInt()) { //表示小于后台设置的折扣数量
                                        promptDialog?.showError(item!!.reserve)
                                    } else {
                                        selectCouponSuccess()
                                    }
                                }
                                5 -> {
                                    showToast(this@CouponActivity, "此券只能用于提现")
                                }
                            }
                        } else if (type == 0 && this@CouponActivity.position == 0) {
                            // Mode 0 never returns a result; it opens withdrawal for type 5
                            // coupons and the machine-purchase screen for every other type.
                            if (item!!.type == 5) {
                                //去提现
                                startActivity(Intent(this@CouponActivity, WithDrawActivity::class.java))
                            } else {
                                //去买矿机
                                startActivity(Intent(this@CouponActivity, BuyMachineActivity::class.java))
                            }
                        } else if (type == 3 && this@CouponActivity.position == 0) {
                            // Same count rules as mode 1, reported through ToastUtils instead of
                            // the dialog, while full-reduction coupons are always refused here.
                            when (item?.type) {
                                1 -> {  //满减券
                                    ToastUtils.showShort("满减券不可用于积分商城")
                                }
                                3 -> {  //折扣券
                                    if (machineNum > item!!.satisfy_num!!.toInt()) { //表示大于后台设置的折扣数量
                                        ToastUtils.showShort(item!!.reserve)
                                    } else {
                                        selectCouponSuccess()
                                    }
                                }
                                4 -> { //商品券
                                    if (machineNum < item!!.satisfy_num!!.toInt()) { //表示小于后台设置的折扣数量
                                        ToastUtils.showShort(item!!.reserve)
                                    } else {
                                        selectCouponSuccess()
                                    }
                                }
                                5 -> {
                                    ToastUtils.showShort("此券只能用于提现")
                                }
                            }
                        }
                    }
                })

            rv_coupon.adapter = adapter

        } else {
            iv_none_data.visibility = View.VISIBLE
        }

    }

    /**
     * Wraps item in a bundle stored under "data" with result code 1002 and closes, so the caller
     * has to read the coupon out of that bundle extra.
     */
    private fun selectCouponSuccess() {
        val intent = Intent()
        val bundle = Bundle()
        bundle.putSerializable("coupon", item)
        intent.putExtra("data", bundle)
        setResult(1002, intent)
        finish()
    }

    /**
     * Caller mode from the "type" extra, 0 when absent; the click handler branches on 0 to 3 and
     * ignores any other value.
     */
    private var type = 0
    override fun initData() {
        type = intent.getIntExtra("type", 0)
        machineNum = intent.getIntExtra("machineNum", 0)
        machinePrice = intent.getFloatExtra("machinePrice", 0f)
    }

    override fun getLayout(): Int {
        return R.layout.activity_coupon
    }

    override fun initView() {
        // getCoupon starts with checkViewAttached, so the view is attached here before any request
        // is made.
        mPresenter.attachView(this)
        // Tab order must match the buckets used in onTabSelected: 0 unused, 1 used, 2 expired.
        tab_layout.addTab(tab_layout.newTab().setText("未使用"))
        tab_layout.addTab(tab_layout.newTab().setText("已使用"))
        tab_layout.addTab(tab_layout.newTab().setText("已到期"))
        tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                position = tab!!.position
                // Refilling the adapter's own list in place and then calling notifyDataSetChanged
                // redraws it without creating a new adapter.
                couponsList.clear()
                when (position) {
                    0 -> couponsList.addAll(couponsNotUseList)
                    1 -> couponsList.addAll(couponsHaveUseList)
                    2 -> couponsList.addAll(couponsHaveOverdueList)
                }
                if (couponsList.size > 0) {
                    iv_none_data.visibility = View.GONE

                } else {
                    iv_none_data.visibility = View.VISIBLE
                }

                adapter?.position = position

                adapter?.notifyDataSetChanged()

            }
        })




    }



    fun back(v: View?) {
        when (v?.id) {
            // Only the back icon closes the screen; any other view passed here is ignored.
            R.id.iv_back -> finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the presenter's link to this screen, matching attachView in initView.
        mPresenter.detachView()
    }

}
