/*
 * Groups an activeCount total with a nullable list of TeamActivateListModel rows.
 */
package library.keystore.bean

import java.util.ArrayList

class TeamActivateMod {
   var activeCount:Int=0
   var userList:ArrayList<TeamActivateListModel>?=null
}
