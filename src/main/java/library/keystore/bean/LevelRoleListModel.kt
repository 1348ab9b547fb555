/*
 * Holds one entry of LevelRoleModel.grade, made of an integer id and fifteen nullable strings, and
 * makes it Parcelable so it can pass between Android components. writeToParcel and the Parcel
 * constructor must keep the same field order, because a Parcel is read back in sequence with no
 * field names.
 */
package library.keystore.bean

import android.os.Parcel
import android.os.Parcelable

class LevelRoleListModel() : Parcelable {
    var id = 0
    var name: String? = null
    var content: String? = null
    var type: String? = null
    var appKey: String? = null
    var value: String? = null
    var url: String? = null
    var remarks: String? = null
    var reserve: String? = null
    var styleNum: String? = null
    var payType: String? = null
    var other: String? = null
    var map:String?=null
    var icon: String? = null
    var dynamicList: String? = null
    /**
     * Unlike the integer obrandId in InviteFriendImgListModel, this one is a nullable string, so
     * it is parcelled with writeString and readString.
     */
    var obrandId: String? = null

    /**
     * Reads id as an int first and then each string in declaration order, mirroring writeToParcel.
     * A null string written there reads back as null.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        name = parcel.readString()
        content = parcel.readString()
        type = parcel.readString()
        appKey = parcel.readString()
        value = parcel.readString()
        url = parcel.readString()
        remarks = parcel.readString()
        reserve = parcel.readString()
        styleNum = parcel.readString()
        payType = parcel.readString()
        other = parcel.readString()
        map = parcel.readString()
        icon = parcel.readString()
        dynamicList = parcel.readString()
        obrandId = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(content)
        parcel.writeString(type)
        parcel.writeString(appKey)
        parcel.writeString(value)
        parcel.writeString(url)
        parcel.writeString(remarks)
        parcel.writeString(reserve)
        parcel.writeString(styleNum)
        parcel.writeString(payType)
        parcel.writeString(other)
        parcel.writeString(map)
        parcel.writeString(icon)
        parcel.writeString(dynamicList)
        parcel.writeString(obrandId)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LevelRoleListModel> {
        override fun createFromParcel(parcel: Parcel): LevelRoleListModel {
            return LevelRoleListModel(parcel)
        }

        override fun newArray(size: Int): Array<LevelRoleListModel?> {
            return arrayOfNulls(size)
        }
    }

}
