/*
 * Carries a menu entry between Android components as a Parcelable. The secondary constructor reads
 * fields from a Parcel in the same order that writeToParcel writes them, and CREATOR builds
 * instances for the framework.
 */
package library.keystore.bean

import android.os.Parcel
import android.os.Parcelable

class Menu() : Parcelable {

    var name: String? = null
    var content: String? = null
    var type: String? = null
    var appKey: String? = null
    var value: String? = null
    var url: String? = null
    var remarks: String? = null
    var reserve: String? = null
    var styleNum: String? = null
    var obrandId: Int = 0

    /**
     * Reads must follow writeToParcel's order exactly. Reordering either side shifts every later
     * value into the wrong property.
     */
    constructor(parcel: Parcel) : this() {
        name = parcel.readString()
        content = parcel.readString()
        type = parcel.readString()
        appKey = parcel.readString()
        value = parcel.readString()
        url = parcel.readString()
        remarks = parcel.readString()
        reserve = parcel.readString()
        styleNum = parcel.readString()
        // obrandId is written last with writeInt, so it must be read last with readInt.
        obrandId = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(content)
        parcel.writeString(type)
        parcel.writeString(appKey)
        parcel.writeString(value)
        parcel.writeString(url)
        parcel.writeString(remarks)
        parcel.writeString(reserve)
        parcel.writeString(styleNum)
        parcel.writeInt(obrandId)
    }

    /**
     * Returns zero because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Menu> {
        override fun createFromParcel(parcel: Parcel): Menu {
            return Menu(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<Menu?> {
            return arrayOfNulls(size)
        }
    }

}
