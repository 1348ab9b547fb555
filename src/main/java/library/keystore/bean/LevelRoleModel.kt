/*
 * Pairs a nullable userLevel string with a nullable list of grade entries.
 */
package library.keystore.bean

import java.util.ArrayList

class LevelRoleModel {
    var userLevel: String? = null
    var grade: ArrayList<LevelRoleListModel>? = null
}
