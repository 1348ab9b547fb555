/*
 * Shows one month of card-state records fetched through MakeCardStatePresenter and filters them
 * locally with a search box. initData requests the current month, and the presenter answers
 * through showCardStateList, which appends each result to both a displayed list and a cache.
 * Typing in the search box rebuilds the displayed list from the cache. Picking a month clears both
 * lists and requests that month. The presenter is attached in initView and detached in onDestroy.
 */
package library.keystore.ui.activity.make_card_and_load.make_card.make_card_state

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener

import java.text.SimpleDateFormat
import java.util.Calendar

import kotlinx.android.synthetic.main.activity_make_card_state.*

import library.keystore.R
import library.keystore.adapter.MakeCardStateAdapter
import library.keystore.base.BaseActivity
import library.keystore.bean.StateMakeCardModel
import library.keystore.utils.DateUtil
import library.keystore.utils.showToast

class MakeCardStateActivity : BaseActivity(), MakeCardStateContract.View {

    private val mPresenter by lazy { MakeCardStatePresenter() }

    private var adapter: MakeCardStateAdapter? = null

    /**
     * The adapter displays myData, and the search filter rebuilds it in place. myDataCache keeps
     * every record loaded for the month, so clearing the search brings back the full list.
     */
    private var myData: ArrayList<StateMakeCardModel> = ArrayList()
    private var myDataCache: ArrayList<StateMakeCardModel> = ArrayList()

    override fun showWarn(msg: String) {
        showToast(this, msg)
    }

    override fun showError(errorMsg: String, errorCode: Int) {
        showToast(this, errorMsg.toString())
    }

    override fun showLoading() {
        promptDialog!!.showLoading("正在加载...")
    }

    override fun dismissLoading() {
        promptDialog!!.dismiss()
    }

    /**
     * Holds the month used for the first request. Later picks in selectTime are sent directly and
     * do not update this field.
     */
    private var time: String? = null

    override fun initData() {

        time = DateUtil.getThisMonth()
        tv_time.text = "$time  "

        mPresenter.getCardUserList(time)
    }

    override fun requestData() {

    }

    override fun showCardStateList(it: ArrayList<StateMakeCardModel>?) {
        if (it != null && it.size > 0) {
            iv_none_data.visibility = View.GONE
            // Results are appended rather than replacing the lists, so both lists must be cleared
            // before a new month is requested, as selectTime does.
            myData.addAll(it)
            myDataCache.addAll(it)
            // The adapter is created only once, around myData. Later loads just notify it, because
            // it already holds that same list instance.
            if (adapter == null) {
                adapter = MakeCardStateAdapter(R.layout.item_make_card_state, myData).apply {
                    openLoadAnimation(4)
                }
                recyclerView.adapter = adapter
            } else {
                adapter!!.notifyDataSetChanged()
            }
        } else {
            // An empty or null result shows the placeholder and refreshes the adapter so it
            // matches the current list.
            iv_none_data.visibility = View.VISIBLE
            adapter?.notifyDataSetChanged()
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_make_card_state
    }

    override fun initView() {
        mPresenter.attachView(this)
        etv_search.addTextChangedListener(searchWatcher)
    }

    private val searchWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // myData is cleared and refilled in place rather than reassigned, because the adapter
            // holds a reference to this exact list.
            myData.clear()
            if (etv_search.text != null && etv_search.text.toString().isNotEmpty()) {
                val words = etv_search.text.toString()
                for (it in myDataCache) {
                    // A record matches if the search text occurs in its name or, failing that, in
                    // its tel. A null field defaults to -1, so it counts as no match. The else-if
                    // keeps a record from being added twice. For example, typing 138 keeps every
                    // cached record whose name or tel contains 138.
                    if ((it.name?.indexOf(words)?:-1) > -1) {
                        myData.add(it)
                    } else if ((it.tel?.indexOf(words)?:-1) > -1) {
                        myData.add(it)
                    }
                }
            } else {
                myData.addAll(myDataCache)
            }
            adapter?.notifyDataSetChanged()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable) {}
    }

    fun selectTime(v: View) {
        TimePickerBuilder(this, OnTimeSelectListener { date, v ->
            val time = date.time
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = time
            val date = calendar.time
            // The picker shows only year and month, and the chosen date is formatted as yyyy-MM
            // and sent as the request's time.
            val sdf = SimpleDateFormat("yyyy-MM")
            val s = sdf.format(date)
            tv_time.text = "$s  "
            // Both lists are cleared first, because showCardStateList appends to them.
            myData.clear()
            myDataCache.clear()
            mPresenter.getCardUserList(s)
        })
                .setType(booleanArrayOf(true, true, false, false, false, false))
                .setLabel("年", "月", null, null, null, null)
                .build().show()
    }


    fun back(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                this.finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the presenter, pairing with attachView in initView.
        mPresenter.detachView()
    }

}
