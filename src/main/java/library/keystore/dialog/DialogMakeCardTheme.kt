/*
 * Shows a list of card themes inside a FrameLayout, slides the list in from above, and passes the
 * user's pick to IDialogMakeCardTheme. The constructor inflates the layout, wires the cancel view
 * and the show animation, and then attaches an adapter over the caller's list. Tapping a row
 * clears isOnSelect on every model, sets it on the tapped one, reports that model's id and name,
 * and redraws so convert paints one row highlighted. The models belong to the caller and their
 * isOnSelect flags are changed in place, while animationVisible and animationGone only toggle the
 * inflated view.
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
import library.keystore.bean.MakeCardSelectThemeModel

/**
 * Selection panel that inflates dialog_makecard into this FrameLayout and reports the chosen theme
 * through IDialogMakeCardTheme.
 */
class DialogMakeCardTheme(
        context: Context,
        private val mIDialogMakeCardTheme: IDialogMakeCardTheme,
        private val mMakeCardSelectThemeModel: List<MakeCardSelectThemeModel>
) : FrameLayout(context), View.OnClickListener {
    /**
     * Stays null when the theme list is empty, because initAdapter creates it only for a non-empty
     * list.
     */
    private var mAdapter: MakeCardSelectAdapter? = null
    /**
     * Created once in initView and reused by animationVisible.
     */
    private var mShowAction: TranslateAnimation? = null
    /**
     * Initialized before the init block runs, because property initializers run in declaration
     * order; initView() needs these children.
     */
    private val mView: View = View.inflate(context, R.layout.dialog_makecard, this)

    /**
     * True only for VISIBLE, so both GONE from animationGone and INVISIBLE count as hidden.
     */
    fun isVISIBLE(): Boolean = mView.visibility == View.VISIBLE

    init {
        initView()
        initAdapter()
    }

    private fun initView() {
        findViewById<View>(R.id.cancelView).setOnClickListener(this)
        // Slides down from one own height above (-1f of self) to rest in 300 ms.
        // animationVisible() reuses this animation.
        mShowAction = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f)
        mShowAction!!.duration = 300
        // Starting the animation here plays the slide once, when the panel is first built.
        val RView = findViewById<RecyclerView>(R.id.recyclerView)
        RView.startAnimation(mShowAction)
    }

    private fun initAdapter() {
        // With an empty list the RecyclerView gets no adapter, so nothing is shown or selectable.
        if (mMakeCardSelectThemeModel.isNotEmpty()) {
            mAdapter = MakeCardSelectAdapter(R.layout.item_makecardselect, mMakeCardSelectThemeModel)
            val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
            recyclerView.adapter = mAdapter
            // i indexes mMakeCardSelectThemeModel directly, which works because the adapter was
            // given that same list.
            mAdapter!!.setOnItemClickListener { _, view, i ->
                for (model in mMakeCardSelectThemeModel) {
                    if (model.isOnSelect) {
                        model.isOnSelect = false
                    }
                }
                mMakeCardSelectThemeModel[i].isOnSelect = true
                // The callback runs after the flags are updated and before the redraw, so the
                // listener already sees the new selection on the models.
                mIDialogMakeCardTheme.selectTheme(mMakeCardSelectThemeModel[i].id, mMakeCardSelectThemeModel[i].name)
                // A full refresh is needed because the previously selected row's position is not
                // kept.
                mAdapter!!.notifyDataSetChanged()
            }
        }
    }

    /**
     * Each call restarts the same 300 ms slide from above, even if the panel is already visible.
     */
    fun animationVisible() {
        val RView = findViewById<RecyclerView>(R.id.recyclerView)
        RView.startAnimation(mShowAction)
        mView.visibility = View.VISIBLE

    }

    fun animationGone() {
        // Hides at once; there is no slide-out animation.
        mView.visibility = View.GONE
    }

    /**
     * Only cancelView has this listener. The panel does not hide itself on cancel, so hiding it is
     * left to cancelSelectTheme's receiver.
     */
    override fun onClick(viewid: View) {
        when (viewid.id) {
            R.id.cancelView -> mIDialogMakeCardTheme.cancelSelectTheme()
        }
    }

    inner class MakeCardSelectAdapter(layoutResId: Int, data: List<MakeCardSelectThemeModel>?) : BaseQuickAdapter<MakeCardSelectThemeModel, BaseViewHolder>(layoutResId, data) {

        /**
         * Both branches set the background and the text color, so a recycled row never keeps
         * another row's highlight.
         */
        override fun convert(helper: BaseViewHolder, item: MakeCardSelectThemeModel) {
            // A binding error is printed and that row keeps its previous look.
            try {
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
