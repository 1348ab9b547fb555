/*
 * Supplies BaseNiceDialog's layout and view filling from fields set through the chain instead of
 * through a subclass. Both fields are read in onCreateView, so they must be set before show.
 */
package library.keystore.dialog.dialog

/**
 * NiceDialog.init().setLayoutId(...).setConvertListener(...).show(fragmentManager):
 * a dialog of one layout whose views the listener fills.
 */
class NiceDialog : BaseNiceDialog() {
    /**
     * Stays 0 until setLayoutId is called; intLayoutId hands whatever is here to the inflater.
     */
    private var layoutId = 0
    private var convertListener: ViewConvertListener? = null

    companion object {
        fun init(): NiceDialog = NiceDialog()
    }

    override fun intLayoutId(): Int = layoutId

    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
        // With no listener set, the layout is shown exactly as inflated.
        convertListener?.convertView(holder, dialog)
    }

    fun setLayoutId(layoutId: Int): NiceDialog {
        this.layoutId = layoutId
        return this
    }

    fun setConvertListener(convertListener: ViewConvertListener): NiceDialog {
        this.convertListener = convertListener
        return this
    }
}
