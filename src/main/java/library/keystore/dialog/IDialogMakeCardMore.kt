/*
 * A pick reports the chosen more's id and name; both parameters are nullable.
 */
package library.keystore.dialog

/**
 * Callbacks of the DialogMakeCardMore panel: a more was picked, or the panel was dismissed.
 */
interface IDialogMakeCardMore {
    fun selectMore(moreId: String?, moreName: String?)

    fun cancelSelectMore()
}
