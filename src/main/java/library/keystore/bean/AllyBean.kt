/*
 * Pairs a FriendsTelListModel list with an agent count not derived from its size.
 */
package library.keystore.bean

import java.util.ArrayList

data class AllyBean(
    var userList: ArrayList<FriendsTelListModel> = arrayListOf(),
    //代理商个数，
    var userCount: Int = 0
)
