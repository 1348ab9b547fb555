/*
 * The dialog is passed in as well, so the filler can dismiss it from a click.
 */
package library.keystore.dialog.dialog

/**
 * Fills a NiceDialog's views once its layout is inflated.
 */
abstract class ViewConvertListener {
    abstract fun convertView(holder: ViewHolder, dialog: BaseNiceDialog)
}
