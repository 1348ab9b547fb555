/*
 * Exposes a tab's mutable title and its selected and unselected icon resources to the tab layout
 * library through CustomTabEntity.
 */
package library.keystore.model

import com.flyco.tablayout.listener.CustomTabEntity

class TabEntity(
    var title: String,
    private val selectedIcon: Int,
    private val unSelectedIcon: Int,
) : CustomTabEntity {

    override fun getTabTitle(): String {
        return title
    }

    override fun getTabSelectedIcon(): Int {
        return selectedIcon
    }

    override fun getTabUnselectedIcon(): Int {
        return unSelectedIcon
    }
}
