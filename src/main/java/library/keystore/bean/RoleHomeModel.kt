/*
 * Keeps a list of RoleModel entries in one shared instance made by the companion.
 */
package library.keystore.bean

import java.util.ArrayList

class RoleHomeModel private constructor() {
    var roles: ArrayList<RoleModel>? = null

    // Shared singleton, also reachable from an instance
    val instance: RoleHomeModel
        get() = Companion.instance

    /**
     * Stores the passed list itself, so later edits to it show in roles.
     */
    fun setRoleHomeModel(model: ArrayList<RoleModel>) {
        roles = model
    }

    companion object {
        var instance = RoleHomeModel()
    }

}
