/*
 * onCreateView inflates the subclass's layout and passes it, wrapped in a new ViewHolder, to
 * convertView, so the views are filled before onCreateView returns. The bottom flag is read only
 * in onStart, so setShowBottom must be called before the dialog starts. The setter and show return
 * this, so calls can be chained.
 */
package library.keystore.dialog.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A dialog showing one layout; the subclass gives the layout and fills its views.
 * With showBottom it sits at the bottom of the screen at full width.
 */
abstract class BaseNiceDialog : DialogFragment() {
    private var showBottom = false

    abstract fun intLayoutId(): Int

    abstract fun convertView(holder: ViewHolder, dialog: BaseNiceDialog)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(intLayoutId(), container, false)
        convertView(ViewHolder(view), this)
        return view
    }

    override fun onStart() {
        super.onStart()
        // Without a dialog window there is nothing to position, so the method returns early.
        val window = dialog?.window ?: return
        if (showBottom) {
            window.setGravity(Gravity.BOTTOM)
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    fun setShowBottom(showBottom: Boolean): BaseNiceDialog {
        this.showBottom = showBottom
        return this
    }

    fun show(manager: FragmentManager): BaseNiceDialog {
        // The runtime class's simple name is the fragment tag, so NiceDialog.init().show(manager)
        // is added under the tag NiceDialog.
        show(manager, javaClass.simpleName)
        return this
    }
}
