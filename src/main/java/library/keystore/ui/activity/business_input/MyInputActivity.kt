/*
 * Shows customer info groups, filtered by a business picked from a drop-down selector. initView
 * binds two adapters to the activity's own stateList and list, and observe refills those lists
 * from MyInputViewModel's LiveData. initData asks for the business options and an initial group
 * list. Picking a business makes it the only selected entry, hides the selector, shows its
 * brandName and requests groups again with its id as cusId.
 */
package library.keystore.ui.activity.business_input

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import library.keystore.R
import library.keystore.adapter.InputSelectorAdapter
import library.keystore.adapter.InputTypeListAdapter
import library.keystore.bean.FindCustomerInfoGroupBean
import library.keystore.bean.InputSelectListModel
import library.keystore.bean.UserLoginModel
import library.keystore.mvvm.base.BaseVmActivity
import library.keystore.rxnetwork.MLog
import library.keystore.utils.animHide
import library.keystore.utils.animShow

import me.goldze.mvvmhabit.utils.ToastUtils

class MyInputActivity : BaseVmActivity<MyInputViewModel>() {

    override fun layoutRes(): Int = R.layout.activity_my_input

    override fun viewModelClass(): Class<MyInputViewModel> = MyInputViewModel::class.java

    /**
     * These backing lists are handed to the adapters in initView. Observers clear and refill them
     * in place instead of replacing the instances.
     */
    var stateList = ArrayList<InputSelectListModel>()
    var list = ArrayList<FindCustomerInfoGroupBean>()
    var adapter: InputTypeListAdapter? = null
    var inputSelectorAdapter: InputSelectorAdapter? = null

    override fun observe() {
        super.observe()
        mViewModel.run {
            submitting.observe(this@MyInputActivity, Observer {
                when {
                    it -> showProgressDialog(R.string.requesting)
                    else -> hideProgressDialog()
                }
            })

            showBusiness.observe(this@MyInputActivity, Observer {
                // A null or empty business result is ignored, so the previous options stay on
                // screen.
                if(it!=null && it.size>0){
                    stateList.clear()
                    stateList.addAll(it)
                    inputSelectorAdapter?.setNewData(stateList)
                }
            })

            showList.observe(this@MyInputActivity, Observer {
                // Unlike showBusiness, a null or empty result still clears list, so the screen
                // goes blank after the no-data toast.
                if (it==null ||it.size==0){
                    ToastUtils.showShort("暂无数据")
                }
                list.clear()
                if (it != null) {
                    list.addAll(it)
                }
                adapter?.setNewData(list)
            })

        }
    }
    override fun initView() {
        super.initView()
        //业务
        val adapter1 = InputSelectorAdapter()
        adapter1.bindToRecyclerView(findViewById<RecyclerView>(R.id.mRcDropSelector))
        adapter1.setNewData(stateList)
        // Position i indexes stateList because that list was given to this adapter. All flags are
        // cleared first, so only the tapped entry stays selected.
        adapter1.setOnItemClickListener{ adapter, view, i ->
            //重置选中状态
            for (model in stateList) {
                model.isSelect = false
            }
            //设置选中状态
            stateList[i].isSelect = true
            //隐藏
            setDropSelectorVisibility(View.GONE)
            //处理业务
            val textView = findViewById<TextView>(R.id.count_machine)
            textView.text = stateList[i].brandName

            getType(stateList[i].id.toString())
        }
        inputSelectorAdapter = adapter1


        val adapter = InputTypeListAdapter()
        adapter.bindToRecyclerView(findViewById<RecyclerView>(R.id.recycle))
        adapter.setNewData(list)
        this.adapter =adapter
    }

    override fun initListener() {
        super.initListener()

        findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener { finish() }

        //业务选择器
        findViewById<TextView>(R.id.count_machine).setOnClickListener { setDropSelectorVisibility(View.VISIBLE) }
        findViewById<LinearLayout>(R.id.mLlDropSelector).setOnClickListener { setDropSelectorVisibility(View.GONE) }

    }


    override fun initData() {
        super.initData()

        mViewModel.getBusiness()
        // Requests the initial group list with an empty cusId, before any business is picked.
        getType("")

    }


    /**
     * Builds the query from the logged-in user's obrandId and id plus cusid, logs it as JSON and
     * passes it to the view model.
     */
    private fun getType(cusid:String){
        val map =HashMap<String, String>()
        map["oBrandId"] = UserLoginModel.getInstance().obrandId.toString()
        map["userId"] = UserLoginModel.getInstance().id.toString()
        map["cusId"] = cusid

        MLog.e("map:",Gson().toJson(map))

        mViewModel.findCustomerInfoGroup(map)
    }

    /**
     * 按需显示和隐藏业务选择器
     *
     * @param visibleType 隐藏还是显示
     * 0 4 8 分别为 VISIBLE INVISIBLE GONE
     */
    private fun setDropSelectorVisibility(visibleType: Int) {
        //如果已经在相同的状态时，隐藏后直接返回
        if (findViewById<LinearLayout>(R.id.mLlDropSelector).visibility == visibleType) {
            // Asking for the state the container already has always ends in GONE. Tapping
            // count_machine while the selector is open closes it, and a GONE request while it is
            // closed leaves it closed without animation.
            findViewById<LinearLayout>(R.id.mLlDropSelector).visibility = View.GONE
            return
        }
        findViewById<LinearLayout>(R.id.mLlDropSelector).visibility = visibleType
        // Only the inner RecyclerView is animated, and the container's visibility has already been
        // set above.
        if (visibleType == View.VISIBLE) {
            animShow(findViewById<RecyclerView>(R.id.mRcDropSelector))
        } else {
            animHide(findViewById<RecyclerView>(R.id.mRcDropSelector))
        }
    }

}
