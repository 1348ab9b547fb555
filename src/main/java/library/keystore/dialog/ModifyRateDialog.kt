/*
 * Shows a centred, non-cancellable dialog that lists rate entries passed in through the "list"
 * argument, one editable row per entry. The caller sets arguments before calling show, and
 * registers callBack and callBackMiao to receive each edit. Typing in a row's rate field or
 * per-second field reports the text and the row's position to those callbacks. The modify button
 * only notifies callBack and does not close the dialog; the close icon closes it.
 */
package library.keystore.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import library.keystore.R
import library.keystore.bean.MachineRateListModel
import library.keystore.utils.StringTool

/**
 * 修改比率
 */
@SuppressLint("SetTextI18n")
class ModifyRateDialog : DialogFragment() {
    /**
     * Receives rate-field edits and the modify-button press; when null, edits are dropped.
     */
    var callBack: TextWatcherChanged? = null
    var callBackMiao: TextWatcherChangedMiao? = null
    /**
     * Set only by show and cleared only by dismissDialog, so dismissDialog ignores calls made
     * before show.
     */
    var isShow: Boolean = false
        private set
    private val list = ArrayList<MachineRateListModel>()

    fun show(fragmentManager: FragmentManager) {
        // The check on isAdded stops the same fragment instance from being added to the manager
        // twice when show is called again while it is open.
        if (isAdded) {
            return
        }
        show(fragmentManager, "ModifyRateDialog")
        isShow = true
    }

    private fun dismissDialog() {
        if (isShow) {
            dismiss()
            isShow = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated with no parent, so the root's XML layout params are not applied; onStart sets
        // the window size instead.
        return inflater.inflate(R.layout.dialog_modify_rate, null)
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        // The window spans the full width and wraps its height, and the transparent background
        // lets the layout's own shape show.
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.window!!.setGravity(Gravity.CENTER)
        dialog!!.window!!.attributes.windowAnimations = R.style.BottomDialogAnimation //设置窗口弹出动画
        // Back press and outside taps cannot close it, which leaves the iv_close icon as the way
        // out.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = arguments
        // Cleared first so that rebuilding the view does not append the argument entries a second
        // time to rows kept from before.
        list.clear()
        if (bundle != null) {
            val list1 = bundle.getParcelableArrayList<MachineRateListModel>("list")
            if (list1 != null) {
                list.addAll(list1)
            }
        }
        val modifyRateAdapter = ModifyRateAdapter(R.layout.item_modify_dialog, list)
        val rvRate = requireView().findViewById<RecyclerView>(R.id.rv_rate)
        rvRate.adapter = modifyRateAdapter
        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismissDialog()
        }
        requireView().findViewById<Button>(R.id.btn_modify).setOnClickListener {
            // The dialog stays open after this, so closing it after a successful modify is up to
            // the callback's owner.
            callBack?.modify()
        }
    }

    interface TextWatcherChanged {
        fun textChanged(s: CharSequence?, position: Int)
        fun modify()
    }

    interface TextWatcherChangedMiao {
        fun textChangedMiao(s: CharSequence?, position: Int)
        fun modifyMiao()
    }

    /**
     * Inner class so its watchers can reach the dialog's callBack and callBackMiao fields.
     */
    inner class ModifyRateAdapter(layoutResId: Int, data: MutableList<MachineRateListModel>?) :
        BaseQuickAdapter<MachineRateListModel, BaseViewHolder>(layoutResId, data) {
        /**
         * Rows are recycled, so the watcher left from a previous binding is detached before
         * setText; otherwise setting this row's text would fire it and report the text under the
         * old row's position.
         */
        override fun convert(helper: BaseViewHolder, item: MachineRateListModel) {
            (helper.getView<TextView>(R.id.et_rate).getTag(R.id.et_rate) as? TextWatcher)?.let {
                helper.getView<TextView>(R.id.et_rate).removeTextChangedListener(it)
            }
            (helper.getView<TextView>(R.id.et_mdjl).getTag(R.id.et_mdjl) as? TextWatcher)?.let {
                helper.getView<TextView>(R.id.et_mdjl).removeTextChangedListener(it)
            }
            helper.setText(R.id.tv_rate_type, item.reserveTwo)

            // For price "1" and remarks "5" this reads "区间为：(1-5)".
            helper.setText(R.id.tv_qj, "区间为：" + "(" + item.price + "-" + item.remarks + ")")
            // With no user rate yet, the field is pre-filled with remarks, the value shown after
            // the dash in the range.
            helper.setText(
                R.id.et_rate,
                if (StringTool.isNotNull(item.userProfitRate)) item.userProfitRate else item.remarks
            )

            //秒单价格
            if (StringTool.isNotNull(item.reserve) && !item.reserve.equals("0")) {
                // The per-second row is toggled with true here and false in the else branch, so it
                // is turned on only when reserve is set and is not "0".
                helper.setGone(R.id.lin_mdjl, true)
                helper.setText(R.id.tv_fan, "区间为：" + "(" + "0-" + item.reserve + ")")
                helper.setText(R.id.et_mdjl,
                    if (StringTool.isNotNull(item.userSecondsto) && !item.userSecondsto.equals("0")) item.userSecondsto else "")
            } else {
                helper.setGone(R.id.lin_mdjl, false)
            }


            // The position is captured when the row is bound, so the watcher reports that value
            // until the row is bound again.
            val position = helper.adapterPosition
            val rateWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    callBack?.textChanged(s, position)
                }

                override fun afterTextChanged(s: Editable?) {
                }
            }
            helper.getView<TextView>(R.id.et_rate).addTextChangedListener(rateWatcher)
            // Storing the watcher in the view's tag under its own id is what lets the next binding
            // of this view find and remove it.
            helper.getView<TextView>(R.id.et_rate).setTag(R.id.et_rate, rateWatcher)

            val miaoWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    callBackMiao?.textChangedMiao(s, position)
                }

                override fun afterTextChanged(s: Editable?) {
                }
            }
            helper.getView<TextView>(R.id.et_mdjl).addTextChangedListener(miaoWatcher)
            helper.getView<TextView>(R.id.et_mdjl).setTag(R.id.et_mdjl, miaoWatcher)

        }
    }


}
