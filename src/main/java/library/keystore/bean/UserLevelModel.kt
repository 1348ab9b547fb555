/*
 * Carries a FriendsTelEditUserModel, a list of UserLevelListModel entries and parent-level text.
 */
package library.keystore.bean

 class UserLevelModel {
  var userLevel: FriendsTelEditUserModel? = null
  var dictionary: List<UserLevelListModel>? = null
  var parentLevels: String? = null
}
