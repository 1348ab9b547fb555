/*
 * Bundles the user list with parent user, rate list and profit rate.
 */
package library.keystore.bean

import java.util.ArrayList

class FriendsTelModel {
    var userList: ArrayList<FriendsTelListModel>? = null
    var parentUser: FriendsTelParentUserModel? = null
    var rateList: RateList? = null
    var profitRate: String? = null//分润率
}
