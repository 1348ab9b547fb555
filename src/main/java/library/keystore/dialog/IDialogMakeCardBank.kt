/*
 * A pick reports the bank's id and name, either of which may be null.
 */
package library.keystore.dialog

/**
 * Callbacks of the DialogMakeCardBank panel: a bank was picked, or the panel was dismissed.
 */
interface IDialogMakeCardBank {
    fun selectBank(bankId: String?, bankName: String?)

    fun cancelSelectBank()
}
