/*
 * Carries one record of fourteen nullable strings and two ints so it can be passed between Android
 * components as a Parcelable. The secondary constructor reads the fields in exactly the order
 * writeToParcel writes them. The CREATOR companion lets the platform rebuild single instances and
 * typed arrays from a Parcel.
 */
package library.keystore.bean

import android.os.Parcel
import android.os.Parcelable

class AdModel() : Parcelable {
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
    var map: String? = null
    var icon: String? = null
    var dynamicList: String? = null
    var obrandId = 0

    /**
     * Parcel stores no field names, so each read must match the type and position of its write in
     * writeToParcel. Adding or reordering a field means changing both methods together, or every
     * later field is misread.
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
        obrandId = parcel.readInt()
    }

    /**
     * writeString accepts null, so string fields left unset come back as null after the round
     * trip.
     */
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
        parcel.writeInt(obrandId)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so the platform finds it when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<AdModel> {
        override fun createFromParcel(parcel: Parcel): AdModel {
            return AdModel(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<AdModel?> {
            return arrayOfNulls(size)
        }
    }

}
