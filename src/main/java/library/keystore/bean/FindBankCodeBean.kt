/*
 * Holds one bank branch lookup record as nullable strings and makes it Parcelable so Android can
 * pass it between components; writeToParcel writes the seven fields, and the parcel constructor
 * reads them back.
 */
package library.keystore.bean

import android.os.Parcel
import android.os.Parcelable

class FindBankCodeBean() : Parcelable {
    var id: String? = null
    var subBranch: String? = null
    var bankBranch: String? = null
    var bankName: String? = null
    var bankLinCode: String? = null
    var cityCode: String? = null
    var type: String? = null

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one order without the
     * other shifts every later value into the wrong field.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        subBranch = parcel.readString()
        bankBranch = parcel.readString()
        bankName = parcel.readString()
        bankLinCode = parcel.readString()
        cityCode = parcel.readString()
        type = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(subBranch)
        parcel.writeString(bankBranch)
        parcel.writeString(bankName)
        parcel.writeString(bankLinCode)
        parcel.writeString(cityCode)
        parcel.writeString(type)
    }

    /**
     * Zero, because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the static CREATOR field to rebuild instances; naming the companion CREATOR
     * provides that field.
     */
    companion object CREATOR : Parcelable.Creator<FindBankCodeBean> {
        override fun createFromParcel(parcel: Parcel): FindBankCodeBean {
            return FindBankCodeBean(parcel)
        }

        override fun newArray(size: Int): Array<FindBankCodeBean?> {
            return arrayOfNulls(size)
        }
    }
}
