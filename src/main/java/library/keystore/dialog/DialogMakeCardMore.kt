/*
 * Provides an inline panel that lists extra card options from MakeCardSelectListModel entries and
 * lets the user pick one, using the same dialog_makecard layout as the bank panel. The host passes
 * the entries and an IDialogMakeCardMore listener. A tap moves the isOnSelect flag to the tapped
 * entry, reports its id and name through selectMore and redraws the list. animationVisible replays
 * the slide-in and shows the panel, animationGone hides it, and a tap on cancelView is forwarded
 * as cancelSelectMore. The flags live in the passed list's objects.
 */
package library.keystore.dialog

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import library.keystore.R
import library.keystore.bean.MakeCardSelectListModel

class DialogMakeCardMore(
        context: Context,
        private val mIDialogMakeCardMore: IDialogMakeCardMore,
        private val mMakeCardSelectListModel: List<MakeCardSelectListModel>
) : FrameLayout(context), View.OnClickListener {
    private var mAdapter: MakeCardSelectMoreAdapter? = null
    private var mContext: Context? = null
    private var mShowAction: TranslateAnimation? = null
    /**
     * View.inflate returns this frame as the root, so mView is the panel itself.
     */
    private val mView: View = View.inflate(getContext(), R.layout.dialog_makecard, this)

    val isVISIBLE: Boolean
        get() = mView.visibility == View.VISIBLE

    init {
        initView()
        initAdapter()
    }

    private fun initView() {
        findViewById<View>(R.id.cancelView).setOnClickListener(this)
        // Slides the list from one full height above down to its place over 300 ms.
        mShowAction = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f)
        mShowAction!!.duration = 300
        val RView = findViewById<RecyclerView>(R.id.recyclerView)
        RView.startAnimation(mShowAction)
    }

    private fun initAdapter() {
        // An empty list leaves the RecyclerView without an adapter, so nothing can be picked.
        if (mMakeCardSelectListModel.size > 0) {
            mAdapter = MakeCardSelectMoreAdapter(R.layout.item_makecardselect, mMakeCardSelectListModel)
            val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
            recyclerView.adapter = mAdapter
            mAdapter!!.setOnItemClickListener { _, view, i ->
                for (i in mMakeCardSelectListModel.indices) {
                    if (mMakeCardSelectListModel[i].isOnSelect) {
                        mMakeCardSelectListModel[i].isOnSelect = false
                        break
                    }
                }
                // Here i is again the tapped position passed to the listener.
                mMakeCardSelectListModel[i].isOnSelect = true
                mIDialogMakeCardMore.selectMore(mMakeCardSelectListModel[i].id, mMakeCardSelectListModel[i].name)
                mAdapter!!.notifyDataSetChanged()
            }
        }
    }

    fun animationVisible() {
        val RView = findViewById<RecyclerView>(R.id.recyclerView)
        // Replays the slide-in each time the panel is reopened, before making it visible.
        RView.startAnimation(mShowAction)
        mView.visibility = View.VISIBLE

    }

    fun animationGone() {
        mView.visibility = View.GONE
    }

    override fun onClick(viewid: View) {
        when (viewid.id) {
            R.id.cancelView -> mIDialogMakeCardMore.cancelSelectMore()
        }
    }

    inner class MakeCardSelectMoreAdapter(layoutResId: Int, data: List<MakeCardSelectListModel>?) : BaseQuickAdapter<MakeCardSelectListModel, BaseViewHolder>(layoutResId, data) {

        override fun convert(helper: BaseViewHolder, item: MakeCardSelectListModel) {
            try {
                // Selected entries get the filled blue background with white text; all others get
                // the plain kind background with black text.
                if (item.isOnSelect) {
                    helper.setBackgroundRes(R.id.makecardselectbnt, R.drawable.radiusbnt_full_blue_s)
                    helper.setTextColor(R.id.makecardselectbnt, ContextCompat.getColor(context, R.color.white))
                } else {
                    helper.setBackgroundRes(R.id.makecardselectbnt, R.drawable.make_card_kind_bg)
                    helper.setTextColor(R.id.makecardselectbnt, ContextCompat.getColor(context, R.color.home_text_black))
                }
                helper.setText(R.id.makecardselectbnt, item.name)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }
}
