/*
 * Holds a nullable list of Role values that stays null until assigned.
 */
package library.keystore.bean

class LevelUpModel {
    var role: List<Role>? = null
}
