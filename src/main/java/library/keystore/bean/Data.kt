/*
 * A Parcelable holder of six nullable strings. The Parcel constructor reads them in exactly the
 * order writeToParcel writes them, so both sides must change together. The companion object named
 * CREATOR is what Android looks up to rebuild instances. newArray returns an array of nulls.
 */
package library.keystore.bean

import android.os.Parcel
import android.os.Parcelable

class Data() : Parcelable {   // 设备使用说明
    var appKey: String? = null
    var value: String? = null
    var url: String? = null
    var remarks: String? = null
    var content: String? = null
    var reserve: String? = null

    /**
     * All six values are strings, so a read out of order would silently swap values rather than
     * fail.
     */
    constructor(parcel: Parcel) : this() {
        appKey = parcel.readString()
        value = parcel.readString()
        url = parcel.readString()
        remarks = parcel.readString()
        content = parcel.readString()
        reserve = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appKey)
        parcel.writeString(value)
        parcel.writeString(url)
        parcel.writeString(remarks)
        parcel.writeString(content)
        parcel.writeString(reserve)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            return Data(parcel)
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }
}
