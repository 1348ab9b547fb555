/*
 * Combines a nullable DynamicModel with a nullable list of InviteFriendImgListModel entries.
 */
package library.keystore.bean

import java.util.ArrayList

class InviteFriendImgModel {
    var dynamic: DynamicModel? = null
    var list: ArrayList<InviteFriendImgListModel>? = null
}
