/*
 * Carries a user account record between Android components by flattening it into a Parcel and
 * rebuilding it. writeToParcel writes the fields one by one in a fixed order. The Parcel
 * constructor reads them back in that same order, and CREATOR calls that constructor so the
 * framework can rebuild single objects and arrays. Most fields are nullable strings. Only id,
 * oBrandId and count are Ints, and they default to 0.
 */
package library.keystore.bean

import android.os.Parcel
import android.os.Parcelable

class FriendsTelParentUserModel() : Parcelable {
    var id: Int = 0
    var parentId: String? = null
    var userCode: String? = null
    var pwd: String? = null
    var payPwd: String? = null
    var roleId: String? = null
    var phone: String? = null
    var rankingStatus: String? = null
    var card: String? = null
    var realName: String? = null
    var registTime: String? = null
    var blackAccountName: String? = null
    var blackNum: String? = null
    var nickName: String? = null
    var topId: String? = null
    /**
     * Private, so outside code can neither read nor set it. It only moves through the parcel, as
     * the sixteenth value, between topId and remarks.
     */
    private var oBrandId: Int = 0
    var remarks: String? = null
    var count: Int = 0
    var successRecommend: String? = null
    var clientid: String? = null
    var reserve: String? = null
    var reserveTwo: String? = null
    var reserveThree: String? = null
    var userPicture: String? = null
    var verificationCode: String? = null

    /**
     * Parcel stores values without names, so this read order must match writeToParcel exactly.
     * Adding, removing or reordering a field on only one side shifts every later value into the
     * wrong property, or the wrong type for the Int slots.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        parentId = parcel.readString()
        userCode = parcel.readString()
        pwd = parcel.readString()
        payPwd = parcel.readString()
        roleId = parcel.readString()
        phone = parcel.readString()
        rankingStatus = parcel.readString()
        card = parcel.readString()
        realName = parcel.readString()
        registTime = parcel.readString()
        blackAccountName = parcel.readString()
        blackNum = parcel.readString()
        nickName = parcel.readString()
        topId = parcel.readString()
        oBrandId = parcel.readInt()
        remarks = parcel.readString()
        count = parcel.readInt()
        successRecommend = parcel.readString()
        clientid = parcel.readString()
        reserve = parcel.readString()
        reserveTwo = parcel.readString()
        reserveThree = parcel.readString()
        userPicture = parcel.readString()
        verificationCode = parcel.readString()
    }

    /**
     * flags is not consulted. Each writeString of a null field lets the constructor read that
     * field back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(parentId)
        parcel.writeString(userCode)
        parcel.writeString(pwd)
        parcel.writeString(payPwd)
        parcel.writeString(roleId)
        parcel.writeString(phone)
        parcel.writeString(rankingStatus)
        parcel.writeString(card)
        parcel.writeString(realName)
        parcel.writeString(registTime)
        parcel.writeString(blackAccountName)
        parcel.writeString(blackNum)
        parcel.writeString(nickName)
        parcel.writeString(topId)
        parcel.writeInt(oBrandId)
        parcel.writeString(remarks)
        parcel.writeInt(count)
        parcel.writeString(successRecommend)
        parcel.writeString(clientid)
        parcel.writeString(reserve)
        parcel.writeString(reserveTwo)
        parcel.writeString(reserveThree)
        parcel.writeString(userPicture)
        parcel.writeString(verificationCode)
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that the Parcelable
     * contract looks up.
     */
    companion object CREATOR : Parcelable.Creator<FriendsTelParentUserModel> {
        override fun createFromParcel(parcel: Parcel): FriendsTelParentUserModel {
            return FriendsTelParentUserModel(parcel)
        }

        /**
         * The array starts as all nulls of the requested size, for the caller to fill.
         */
        override fun newArray(size: Int): Array<FriendsTelParentUserModel?> {
            return arrayOfNulls(size)
        }
    }
}
