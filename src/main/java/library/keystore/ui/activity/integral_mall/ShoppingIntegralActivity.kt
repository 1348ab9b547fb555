/*
 * Shows a points-mall shopping cart: items are selected, changed in quantity steps, priced in
 * points or points plus cash, deleted, and then sent on to checkout. initData asks the view model
 * for the cart using the stored ids serialized as JSON, and observe passes each non-null result to
 * showShoppingCart, which fills machineList and creates the adapter once with its click handlers.
 * Every selection, quantity or pricing change ends in updateNumAndPrice, which rebuilds totalNum
 * and both total labels from the selected items in machineList. goPay then checks totalNum and
 * machineList before opening IntegralMallEnterActivity with the chosen items.
 */
package library.keystore.ui.activity.integral_mall

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import library.keystore.R
import library.keystore.bean.IntegralMallBean
import library.keystore.bean.ShoppingIntegralMallBean
import library.keystore.mvvm.base.BaseVmActivity
import library.keystore.rxnetwork.MLog
import library.keystore.rxnetwork.MyUtils
import library.keystore.utils.StringTool
import library.keystore.utils.ViewTool
import library.keystore.utils.showToast

import me.goldze.mvvmhabit.utils.ToastUtils
import me.leefeng.promptlibrary.PromptButton
import me.leefeng.promptlibrary.PromptButtonListener

class ShoppingIntegralActivity : BaseVmActivity<ShoppingIntegralViewModel>() {
    private var adapter: ShoppingIntegralAdapter? = null

    /**
     * When nonzero, goPay rejects a total above it, and the total label shows it; the isFree extra
     * is true only when it is positive.
     */
    private var freeCount = 0
    /**
     * Rebuilt from zero on every updateNumAndPrice call as the sum of selectNum over selected
     * items only.
     */
    private var  totalNum = 0//购物车中商品数量总和

    /**
     * Each plus or minus press moves the quantity by item.count * sort; with count 2 and sort 1
     * the steps are 2.
     */
    var sort = 1 //点击加减多少个数量 默认为1

    /**
     * Backing list of the adapter, so it is cleared and refilled in place rather than replaced.
     */
    val machineList = arrayListOf<IntegralMallBean>()//购物车数据
    // 购物车中打包意向清单后数据
    private val machineListWillBuy = arrayListOf<IntegralMallBean>()
    private val cacheMachineList = arrayListOf<IntegralMallBean>()



    override fun layoutRes() = R.layout.activity_shopping_integral

    override fun viewModelClass(): Class<ShoppingIntegralViewModel> {
        return ShoppingIntegralViewModel::class.java
    }




    /**
     * The cart is requested only when a stored id set exists; otherwise the screen stays empty.
     */
    override fun initData() {
        MLog.e("55",Gson().toJson(MyUtils.getShoppingIntegralId()))
        if (MyUtils.getShoppingIntegralId() != null) {
            // 获取当前购物车
            mViewModel.getShoppingCart(Gson().toJson(MyUtils.getShoppingIntegralId()))
        }
    }

    override fun observe() {
        super.observe()
        mViewModel.run {
            submitting.observe(this@ShoppingIntegralActivity) {
                if (it) {
                    showProgressDialog(R.string.requesting)
                } else {
                    hideProgressDialog()
                }
            }
            //删除成功
            showSuccess.observe(this@ShoppingIntegralActivity) {
                deleteMachineSuccess()
            }

            // 购物车查询
            shoppingCartHomeModel.observe(this@ShoppingIntegralActivity) {
                it?.let {
                    showShoppingCart(it)
                }
            }

        }

    }

    /**
     * 每个商品选择多少数量，就点击一次添加多少数量
     */
    fun showShoppingCart(it: ShoppingIntegralMallBean) {


        if (it.lists != null&&it.lists?.size!!>0) {
            findViewById<ImageView>(R.id.iv_none_data).visibility = View.GONE
            machineList.clear()
            cacheMachineList.clear()
            machineList.addAll(it.lists!!)
            cacheMachineList.addAll(it.lists!!)

            // The first load builds the adapter and its listeners; later loads only refresh the
            // view and return, so the quantity setup loop below runs only on the first load.
            if (adapter == null) {
                adapter = ShoppingIntegralAdapter(
                    R.layout.item_shopping_integral,
                    machineList
                )

            } else {
                adapter?.notifyDataSetChanged()
                return
            }
            // Toggling selection keeps the quantity; the call only recomputes totals with the
            // item's current selectNum.
            adapter?.setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as IntegralMallBean
                item.isSelect = !item.isSelect
                updateNumAndPrice(item.id, item.selectNum)
                adapter.notifyDataSetChanged()
            }

            adapter?.setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as IntegralMallBean
                when (view.id) {
                    R.id.iv_machine_delete -> {
                        //确认删除商品
                        var k_button = PromptButton("确认删除", object : PromptButtonListener {
                            override fun onClick(button: PromptButton) {
                                ArrayList<String>().add(item.id.toString())
                                MyUtils.resetShoppingIntegralId(item.posTypeId.toString())

                                MLog.e("00",Gson().toJson(MyUtils.getShoppingIntegralId()))

                                // Every entry with this id is removed before totals are
                                // recomputed, so the deleted item no longer counts; the later call
                                // finds no matching id to update.
                                remove(machineList, item.id)

                                updateNumAndPrice(item.id, item.selectNum)
                                adapter.notifyDataSetChanged()
                                //如果machineList没有数据，暂无数据显示
                                if (machineList.size > 0) {
                                    findViewById<ImageView>(R.id.iv_none_data).visibility = View.GONE
                                } else {
                                    findViewById<ImageView>(R.id.iv_none_data).visibility = View.VISIBLE
                                }
                            }
                        })

                        k_button.setTextColor(Color.parseColor("#00BFFF"))
                        k_button.focusBacColor = Color.parseColor("#F0F8FF")
                        k_button.isDelyClick = true
                        promptDialog_k?.showWarnAlert(
                            "确认删除该商品？",
                            PromptButton(
                                "我再看看",
                                object : PromptButtonListener {
                                    override fun onClick(button: PromptButton?) {
                                    }
                                }
                            ),
                            k_button
                        )
                    }
                    //点击减少数量
                    R.id.btnDecrease -> {
                        ViewTool.parents(view,R.id.ll_shopping_integral)?.let {
                            val tv_num=  it.findViewById<TextView>(R.id.tv_num)
                            // Reads the shown quantity, not selectNum; with 6 shown and a step of
                            // 2 it becomes 4, and 1 minus 2 is clamped to 0.
                            var num = tv_num.text.toString().toInt()-item.count*sort
                            if (num<0){
                                num = 0
                            }
                            tv_num.text = num.toString()
                            updateNumAndPrice(item.id,num)

                        }
                    }
                    //点击增加数量
                    R.id.btnIncrease -> {
                        ViewTool.parents(view,R.id.ll_shopping_integral)?.let {
                            val tv_num=  it.findViewById<TextView>(R.id.tv_num)
                            // No upper limit is applied; the new value is written to the row and
                            // to the item's selectNum.
                            val number = tv_num.text.toString().toInt()+item.count*sort
                            tv_num.text = number.toString()
                            updateNumAndPrice(item.id,number)

                        }
                    }

                    //点击积分
                    R.id.lin_jf->{
                        // selectPrice 0 bills by price in points, 1 by the remarksThree pair;
                        // updateNumAndPrice reads this choice.
                        item.selectPrice = 0
                        adapter?.notifyDataSetChanged()
                        updateNumAndPrice(item.id, item.selectNum)
                    }
                    //自定义三
                    R.id.lin_remarksThree->{
                        item.selectPrice = 1
                        adapter?.notifyDataSetChanged()
                        updateNumAndPrice(item.id, item.selectNum)

                    }
                }
            }

            findViewById<RecyclerView>(R.id.rv_shopping_cart).adapter = adapter

            // Each item starts at one step, item.count * sort, so count 3 gives 3; only items
            // already marked selected add to the totals.
            for (item in machineList) {
                val i = 0+ item.count * sort
                item.selectNum = i
                updateNumAndPrice(item.id,i)
            }
            adapter?.notifyDataSetChanged()



        } else {
            findViewById<ImageView>(R.id.iv_none_data).visibility = View.VISIBLE
        }
    }

    fun deleteMachineSuccess() {
        ToastUtils.showShort("删除成功")
    }

    companion object{
        var instance: ShoppingIntegralActivity? = null
    }

    //全选
    fun selectAll(v:View){
        // The button's own text holds the toggle state, so the compared strings must match the
        // ones set here.
        val btn = v as TextView
        if (btn.text == "全选") {
            btn.text = "取消全选"
            for (item in machineList) {
                item.isSelect = true
                updateNumAndPrice(item.id, item.selectNum)
            }
            adapter?.notifyDataSetChanged()
        } else {
            btn.text = "全选"
            for (item in machineList) {
                item.isSelect = false
                updateNumAndPrice(item.id, item.selectNum)

            }
            adapter?.notifyDataSetChanged()
        }
    }



    fun goPay(v:View) {
        // Checks run in order: nothing selected, over the free limit, more than five kinds, mixed
        // types.
        if (totalNum>0){
            if (freeCount != 0 && totalNum>freeCount){
                showToast("您目前只能免费领取${freeCount}台")
                return
            }else{

                machineListWillBuy.clear()
                for (item in machineList) {
                    // Selected items with a quantity of 0 are left out of the checkout list.
                    if (item.isSelect&&item.selectNum>0) {
                        machineListWillBuy.add(item)
                    }
                }



                if (machineListWillBuy.size>5){
                    ToastUtils.showShort("最多选择5种商品")
                    return
                }

                // Items are split by whether StringTool.isNotNull accepts merchaineType; the list
                // passes only if one side holds all of them.
                val arrayValNull =
                    machineListWillBuy.filter { !StringTool.isNotNull(it.merchaineType)}
                val arrayValNotNull =
                    machineListWillBuy.filter { StringTool.isNotNull(it.merchaineType)}

                // With 3 items of which 1 has no type, the sides hold 1 and 2, neither equals 3,
                // so checkout is refused.
                if (machineListWillBuy.size != arrayValNull.size && machineListWillBuy.size != arrayValNotNull.size) {
                    ToastUtils.showShort("请选择同一类型商品")
                    return
                }

                MLog.e("长度：",machineListWillBuy.size.toString())


                val intent = Intent(this, IntegralMallEnterActivity::class.java)
                // The chosen items travel to the next screen as a parcelable list under the key
                // item.
                intent.putParcelableArrayListExtra("item", machineListWillBuy)
                intent.putExtra("isFree", if (freeCount>0) true else false)
                startActivity(intent)
            }
        }else{
            ToastUtils.showShort("请先选择商品！")
        }

    }




    /**
     * 1、点击全选或选择单台时候更新数量
     * 2、点击删除的时候更新数量
     */
    fun updateNumAndPrice(id: Int,selectNum: Int){
        // Totals are rebuilt from scratch, so the order of earlier calls does not matter.
        totalNum = 0
        var points = 0
        var points_lable = 0f
        for (item in machineList) {
            // The quantity is stored for the matching id even when that item is not selected, so
            // selecting it later counts it.
            if (item.id == id) {
                item.selectNum =selectNum
            }
            if (item.isSelect) {
                totalNum += item.selectNum
                if (item.selectPrice ==0)
                {
                    // The price string is parsed as a float and truncated per unit, so "12.9"
                    // counts as 12 points; a null price throws here.
                    points += item.selectNum * item.price?.toFloat()?.toInt()!!


                }else if(item.selectPrice ==1 ){
                    // remarksThree is split at "+", the first part giving points and the second
                    // cash; "100+5.5" with quantity 2 adds 200 points and 11.0, and null is taken
                    // as "0+0".
                    val i = item.remarksThree?:"0+0"
                    points += item.selectNum*i.split("+")[0].toFloat().toInt()
                    points_lable += item.selectNum.toFloat()*i.split("+")[1].toFloat()

                }
            }
        }
        // Cash is a Float, so the label reads like "200积分+11.0元".
        findViewById<TextView>(R.id.tv_total_price).text="${points}积分+${points_lable}元"




        // The free-count text is shown only while freeCount is positive.
        if (freeCount>0){
            findViewById<TextView>(R.id.tv_total_num).text= "共${totalNum}件，(当前可免费领取${freeCount}件)"
        }else
        {
            findViewById<TextView>(R.id.tv_total_num).text="共${totalNum}件，合计"
        }
    }





    override fun initView() {
        // Stores this activity in the companion object so other code can reach the open instance.
        instance = this
    }
    /**
     * Removing through the iterator lets every entry with a matching id be dropped during the loop
     * without a concurrent modification error.
     */
    fun remove(list: ArrayList<IntegralMallBean>, target: Int) {
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.id==target) {
                iterator.remove()
            }
        }
    }

    override fun initListener() {
        findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
    }
}
