/*
 * Groups four nullable lists: grades, menus, menu heads and routings. Its private constructor
 * stops other code from creating instances directly.
 */
package library.keystore.bean

class HomeMenuModel private constructor() {
    var grade: List<Grade>? = null
    var menu: List<Menu>? = null
    var menuHead: List<MenuHead>? = null
    var routing: List<Routing>? = null
}
