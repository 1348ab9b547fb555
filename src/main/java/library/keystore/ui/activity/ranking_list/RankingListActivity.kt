/*
 * Shows the logged-in user's monthly ranking screen. initView attaches the presenter and
 * requestData asks it for the "month" list. When a RankModel comes back, showRankingList fills the
 * header with the user's rank, earnings, avatar and name, and binds billdetails to the
 * RecyclerView through the nested adapter. getRankingList checks that a view is attached, so
 * attachView must run before requestData. The presenter is detached in onDestroy.
 */
package library.keystore.ui.activity.ranking_list

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import kotlinx.android.synthetic.main.activity_ranking_list.*
import library.keystore.R
import library.keystore.base.BaseActivity
import library.keystore.bean.RankModel
import library.keystore.bean.RankingList
import library.keystore.bean.UserLoginModel
import library.keystore.rxnetwork.MyUtils
import library.keystore.utils.StringTool
import library.keystore.utils.showToast

class RankingListActivity:BaseActivity(), RankingListContract.View{
    private val mPresenter: RankingListPresenter by lazy { RankingListPresenter() }

    override fun showWarn(msg: String) {
        showToast(this,msg)
    }

    override fun showError(errorMsg: String, errorCode: Int) {
        showToast(this,errorMsg.toString())
    }

    override fun showLoading() {
        promptDialog?.showLoading("正在加载")
    }

    override fun dismissLoading() {
        promptDialog?.dismiss()
    }

    override fun initData() {

    }

    override fun requestData() {
        val map = HashMap<String, String>()
        map["type"] = "month"
        // The !! throws a NullPointerException when no user id is stored, before any request is
        // sent.
        map["userId"] = UserLoginModel.getInstance().id!!
        mPresenter.getRankingList(map)
    }

    override fun showRankingList(rankModel: RankModel?) {
        // forEachIndexed cannot break, so return@forEachIndexed only skips the current element.
        // This flag keeps a later matching entry from overwriting the rank and tells the code
        // below whether the user was found. For example, a match at index 2 shows rank 3.
        var isBreak=false
        // 是否上榜
        rankModel?.billdetails?.forEachIndexed { index, rankingList ->
            if (!isBreak && UserLoginModel.getInstance().id==rankingList.userId.toString()){
                tv_rank.text = "${index+1}\n排名"
                isBreak=true
                return@forEachIndexed
            }
        }
        if (!isBreak){
            tv_rank.text = "暂未上榜" +"\n"+ "排名"
        }
        // A money value that StringTool rejects, including a null rankModel, shows the fixed
        // "0.00" fallback instead.
        tv2.text=if (StringTool.isNotNull(rankModel?.money)){MyUtils.stringToString(rankModel?.money)+"\n"+"收益"} else{ "0.00"+"\n"+"收益" }
        // With no picture, iv_head_ranking keeps whatever image the layout already has.
        if (StringTool.isNotNull(UserLoginModel.getInstance().userPicture)){Glide.with(this).load(UserLoginModel.getInstance().userPicture).apply(RequestOptions.bitmapTransform(CircleCrop())).into(iv_head_ranking)}
        tv_name.text=UserLoginModel.getInstance().realName
        val list = rankModel?.billdetails
        // A fresh adapter is built on every response; a null list is passed through unchanged.
        val adapter=RankingListAdapter(R.layout.item_ranking, list)
        recyclerView.adapter=adapter

    }

    /**
     * Binds one RankingList row: the remarks and price, a circle-cropped avatar that falls back to
     * the default head drawable, and a rank badge chosen by list position.
     */
    class RankingListAdapter(layoutResId: Int, data: List<RankingList>?) : BaseQuickAdapter<RankingList, BaseViewHolder>(layoutResId, data) {
        override fun convert(helper: BaseViewHolder, item: RankingList) {
            // Any exception while binding is printed and the row stays partly filled rather than
            // crashing the list.
            try {
                helper.setText(R.id.tv2,item.remarks)
                helper.setText(R.id.tv3, MyUtils.stringToString(item.price))
                if (StringTool.isNotNull(item.image)){Glide.with(mContext).load(item.image).apply(RequestOptions.bitmapTransform(CircleCrop())).into(helper.getView(R.id.iv_head))} else{Glide.with(mContext).load(R.drawable.iv_head_default).apply(RequestOptions.bitmapTransform(CircleCrop())).into(helper.getView(R.id.iv_head))}
                // Every branch sets both the text and the background because view holders are
                // reused. Otherwise a recycled medal row would keep its old badge.
                when (helper.adapterPosition) {
                    0 -> {
                        helper.setText(R.id.tv1, "")
                        helper.setBackgroundRes(R.id.tv1,R.mipmap.rank1)
                    }
                    1 -> {
                        helper.setText(R.id.tv1, "")
                        helper.setBackgroundRes(R.id.tv1,R.mipmap.rank2)
                    }
                    2 -> {
                        helper.setText(R.id.tv1, "")
                        helper.setBackgroundRes(R.id.tv1,R.mipmap.rank3)
                    }
                    else ->{
                        // Positions from 3 on show a plain number one higher than the position, so
                        // position 3 shows "4".
                        helper.setText(R.id.tv1, (helper.adapterPosition+1).toString())
                        helper.setBackgroundRes(R.id.tv1,R.drawable.rank_none_bg)
                    }
                }


            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


    }

    override fun getLayout(): Int = R.layout.activity_ranking_list

    override fun initView() {
        mPresenter.attachView(this)
    }

    /**
     * Click handler; only a view with id iv_back closes the screen, and any other view or a null
     * view does nothing.
     */
    fun back(v: View?){
        when(v?.id){
            R.id.iv_back->{
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching drops the presenter's reference to this activity.
        mPresenter.detachView()
    }

}
