/*
 * Implementers get the theme's id and name on a pick, and either may be null.
 */
package library.keystore.dialog

/**
 * Callbacks of the DialogMakeCardTheme panel: a theme was picked, or the panel was dismissed.
 */
interface IDialogMakeCardTheme {
    fun selectTheme(themeId: String?, themeName: String?)

    fun cancelSelectTheme()
}
