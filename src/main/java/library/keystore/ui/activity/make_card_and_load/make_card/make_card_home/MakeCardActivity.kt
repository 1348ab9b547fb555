/*
 * Runs the card-making home screen. initView attaches a MakeCardPresenter and wires seven image
 * views. requestData asks the presenter for home data, and the presenter answers through
 * updateCardNum, showHotCard and showCardList. The bank list uses three lists: two snapshots saved
 * by the last showCardList, and mCardData, which backs the list adapter and is refilled in place
 * by seeMore. Taps open other card screens with intent extras, and onDestroy detaches the
 * presenter.
 */
package library.keystore.ui.activity.make_card_and_load.make_card.make_card_home

import android.content.Intent
import android.view.View

import kotlinx.android.synthetic.main.activity_make_card.*

import library.keystore.R
import library.keystore.adapter.CardListAdapter
import library.keystore.adapter.HotRecommendAdapter
import library.keystore.base.BaseActivity
import library.keystore.bean.HotCard
import library.keystore.bean.MakeCardListModel
import library.keystore.ui.activity.make_card_and_load.make_card.make_card_detail.MakeCardDetailsActivity
import library.keystore.ui.activity.make_card_and_load.make_card.make_card_select.MakeCardSelectActivity
import library.keystore.ui.activity.make_card_and_load.make_card.make_card_state.MakeCardStateActivity
import library.keystore.ui.activity.make_card_and_load.make_card.make_card_statistics.MakeCardStatisticsActivity
import library.keystore.ui.activity.make_card_and_load.make_card.themes_card.ThemesCardActivity
import library.keystore.utils.showToast

import me.leefeng.promptlibrary.PromptDialog

class MakeCardActivity : BaseActivity(), MakeCardContract.View, View.OnClickListener {

    /**
     * Created on first use; initView attaches this activity to it so the presenter's results can
     * reach the view callbacks below.
     */
    private val mPresenter by lazy { MakeCardPresenter() }
    private var hotRecommendAdapter: HotRecommendAdapter? = null
    private var cardListAdapter: CardListAdapter? = null
    /**
     * Backs cardListAdapter directly: it is cleared and refilled rather than replaced, so
     * notifyDataSetChanged on the same adapter shows the new contents.
     */
    private val mCardData = ArrayList<MakeCardListModel>()
    /**
     * Full bank list saved by the last showCardList, loaded back when seeMore expands.
     */
    private val mAllCardBank = ArrayList<MakeCardListModel>()
    /**
     * Short bank list saved by the last showCardList, loaded back when seeMore collapses.
     */
    private val mEightCardData = ArrayList<MakeCardListModel>()
    /**
     * 0 means the short list is shown and the next seeMore expands; 1 means the full list is shown
     * and the next seeMore collapses.
     */
    private var canSeeMore = 0

    override fun showWarn(msg: String) {
        showToast(this, msg)
    }

    override fun showError(errorMsg: String, errorCode: Int) {
        showToast(this, errorMsg)
    }

    override fun showLoading() {
        // promptDialog is assigned only in initView, so the !! throws if this runs before it.
        promptDialog!!.showLoading("正在加载...")
    }

    override fun dismissLoading() {
        promptDialog!!.dismiss()
    }

    override fun requestData() {
        mPresenter.getMakeCardHomeData()
    }

    override fun getLayout(): Int {
        return R.layout.activity_make_card
    }

    override fun initView() {
        // The dialog must exist before showLoading or dismissLoading run.
        promptDialog = PromptDialog(this)
        mPresenter.attachView(this)
        iv_1.setOnClickListener(this)
        iv_2.setOnClickListener(this)
        iv_3.setOnClickListener(this)
        iv_4.setOnClickListener(this)
        iv1.setOnClickListener(this)
        iv2.setOnClickListener(this)
        iv3.setOnClickListener(this)
    }

    override fun initData() {
    }

    override fun onClick(p0: View?) {
        // Built once for ThemesCardActivity and started only by the branches that add a position
        // extra; ids not matched below start nothing.
        val intent = Intent(this, ThemesCardActivity::class.java)
        when (p0?.id) {
            R.id.iv_1 -> {
                startActivity(Intent(this, MakeCardSelectActivity::class.java))
            }
            R.id.iv_2 -> {
                intent.putExtra("position", 1)
                startActivity(intent)
            }
            R.id.iv_3 -> {
                startActivity(Intent(this, MakeCardStatisticsActivity::class.java))
            }
            R.id.iv_4 -> {
                startActivity(Intent(this, MakeCardStateActivity::class.java))
            }
            R.id.iv1 -> {
                intent.putExtra("position", 1)
                startActivity(intent)
            }
            R.id.iv2 -> {
                intent.putExtra("position", 2)
                startActivity(intent)
            }
            R.id.iv3 -> {
                intent.putExtra("position", 3)
                startActivity(intent)
            }
        }
    }

    override fun updateCardNum(all: String, personal: String, team: String) {
        tv_personal.text = personal
        tv_team.text = team
    }

    override fun showHotCard(hotCardList: ArrayList<HotCard>?) {
        hotRecommendAdapter = HotRecommendAdapter(R.layout.item_hot_recoomend_card, hotCardList)
        recyclerView_hot_recommend.adapter = hotRecommendAdapter
        // Each call builds a new adapter, so this listener is set again on every refresh.
        hotRecommendAdapter?.setOnItemClickListener { _, _, position ->
            val adapter = hotRecommendAdapter
            val card = adapter?.getItem(position)
            val intent = Intent(this, MakeCardDetailsActivity::class.java)
            intent.putExtra("card_type", 1)
            intent.putExtra("data", card)
            startActivity(intent)
        }

    }

    override fun showCardList(allCardBank: ArrayList<MakeCardListModel>, eightCardData: ArrayList<MakeCardListModel>, showMore: Boolean) {
        mAllCardBank.clear()
        mEightCardData.clear()
        mAllCardBank.addAll(allCardBank)
        mEightCardData.addAll(eightCardData)
        mCardData.clear()
        // Example: with 12 banks and an 8-item short list, showMore true shows 8 and the see-more
        // label; false shows all 12 and hides the label.
        if (showMore) {
            mCardData.addAll(eightCardData)
            tv_see_more.visibility = View.VISIBLE
        } else {
            mCardData.addAll(allCardBank)
            tv_see_more.visibility = View.GONE
        }
        cardListAdapter = CardListAdapter(R.layout.item_card_list, mCardData)
        recyclerView_hot.adapter = cardListAdapter
        cardListAdapter?.setOnItemClickListener { _, _, position ->
            val intent = Intent(this, MakeCardSelectActivity::class.java)
            // Reads from mCardData, so the position matches whichever list seeMore last loaded.
            intent.putExtra("bankId", mCardData[position].id)
            startActivity(intent)
        }
    }

    fun back(v: View?) {
        // Only the iv_back view finishes the activity; any other id does nothing.
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
        }
    }

    fun more(v: View) {
        val intent = Intent(this, MakeCardSelectActivity::class.java)
        startActivity(intent)
    }

    fun seeMore(v: View) {
        // Cleared first so the chosen snapshot replaces the shown list instead of extending it.
        // From state 0 with 8 of 12 shown, a tap loads all 12 and sets state 1; the next tap goes
        // back to 8.
        mCardData.clear()
        when (canSeeMore) {
            0 -> {
                canSeeMore = 1
                tv_see_more.text = "收起更多"
                mCardData.addAll(mAllCardBank)
            }
            1 -> {
                canSeeMore = 0
                tv_see_more.text = "查看更多"
                mCardData.addAll(mEightCardData)
            }
        }
        cardListAdapter?.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the base teardown so the presenter is told the view is gone.
        mPresenter.detachView()
    }
}
