/*
 * Carries text fields for a verification-code URL record, with oBrandId kept private behind
 * explicit setoBrandId and getoBrandId accessors.
 */
package library.keystore.bean

 class VerificationCodeUrlModel {
  var msg: String? = null
  var id: Int = 0
  var name: String? = null
  var appKey: String? = null
  var value: String? = null
  var url: String? = null
  var remarks: String? = null
  var reserve: String? = null
  var content: String? = null
  private var oBrandId: Int = 0

  fun setoBrandId(oBrandId: Int) {
   this.oBrandId = oBrandId
  }

  fun getoBrandId(): Int {
   return oBrandId
  }
}
