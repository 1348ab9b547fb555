/*
 * Carries one selectable item and makes it Parcelable so it can pass between Android components.
 * writeToParcel writes the fields in a fixed order. The Parcel constructor, reached through
 * CREATOR.createFromParcel, reads them back in that same order, so the two lists must change
 * together.
 */
package library.keystore.bean

import android.os.Parcel
import android.os.Parcelable

class IntegralMallBean() : Parcelable {
    var id = 0
    var posTypeId = 0
    var price: String? = null
    var merchaineType: String? = null
    var roleId = 0
    var count = 0
    var nickName: String? = null
    var remarks: String?=null
    var remarksTwo: String?=null
    var remarksThree: String?=null
    var sort = 1
    var ext: String? = null
    var goodsDetails: String? = null
    var obrandId = 0
    var selectNum //选择件数
            = 0
    var selectType //购买方式
            = 0
    var selectPrice //选中价格
            = 0
    var isSelect = false
    /**
     * Defaults to the string "0", and the Parcel constructor falls back to the same value when the
     * parcel holds a null string.
     */
    var postage = "0"

    /**
     * Reads each field in the order writeToParcel wrote it. Adding, removing or reordering a field
     * on one side only would shift every later read onto the wrong data.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        posTypeId = parcel.readInt()
        price = parcel.readString()
        merchaineType = parcel.readString()
        roleId = parcel.readInt()
        count = parcel.readInt()
        nickName = parcel.readString()
        remarks = parcel.readString()
        remarksTwo = parcel.readString()
        remarksThree = parcel.readString()
        sort = parcel.readInt()
        ext = parcel.readString()
        goodsDetails = parcel.readString()
        obrandId = parcel.readInt()
        selectNum = parcel.readInt()
        selectType = parcel.readInt()
        selectPrice = parcel.readInt()
        // The boolean travels as one byte: writeToParcel stores 1 for true and 0 for false, and
        // any nonzero byte reads back as true.
        isSelect = parcel.readByte() != 0.toByte()
        postage = parcel.readString() ?: "0"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(posTypeId)
        parcel.writeString(price)
        parcel.writeString(merchaineType)
        parcel.writeInt(roleId)
        parcel.writeInt(count)
        parcel.writeString(nickName)
        parcel.writeString(remarks)
        parcel.writeString(remarksTwo)
        parcel.writeString(remarksThree)
        parcel.writeInt(sort)
        parcel.writeString(ext)
        parcel.writeString(goodsDetails)
        parcel.writeInt(obrandId)
        parcel.writeInt(selectNum)
        parcel.writeInt(selectType)
        parcel.writeInt(selectPrice)
        parcel.writeByte(if (isSelect) 1 else 0)
        parcel.writeString(postage)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android reads this CREATOR field to rebuild instances from a Parcel and to allocate arrays
     * of them.
     */
    companion object CREATOR : Parcelable.Creator<IntegralMallBean> {
        override fun createFromParcel(parcel: Parcel): IntegralMallBean {
            return IntegralMallBean(parcel)
        }

        override fun newArray(size: Int): Array<IntegralMallBean?> {
            return arrayOfNulls(size)
        }
    }
}
