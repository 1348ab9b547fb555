/*
 * Android Parcelable holder for one shopping cart line: writeToParcel writes its fields in a fixed
 * order, and the CREATOR companion rebuilds the object through the Parcel constructor, which reads
 * them back in that same order. termStatus and selectType are not written, so a copy read from a
 * parcel keeps their defaults of null and 0.
 */
package library.keystore.bean

import android.os.Parcel
import android.os.Parcelable

class ShoppingCartListModel() : Parcelable {

    var termStatus: String? = null

    //是否选中
    var isSelect = false

    var selectType = 0

    //选中数量
    var selectNum = 0

    // 邮费
    var postage = "0"

    //主键
    var id = 0

    var posTypeId = 0

    var price: String? = null

    var roleId = 0

    var count = 0

    var nickName: String? = null

    var remarks: String? = null

    var remarksTwo: String? = null

    var remarksThree: String? = null

    var sort = 0

    var ext: String? = null

    var merchineDetail: String? = null

    var shoppingCount = 0

    var inventory: String? = null

    /**
     * Reads must mirror writeToParcel exactly, with one call per field and the same type, or every
     * later field is shifted. The delegated this() runs all property initializers first, including
     * obrandId's, so the reads below overwrite them.
     */
    constructor(parcel: Parcel) : this() {
        isSelect = parcel.readByte() != 0.toByte()
        selectNum = parcel.readInt()
        id = parcel.readInt()
        posTypeId = parcel.readInt()
        price = parcel.readString()
        roleId = parcel.readInt()
        count = parcel.readInt()
        nickName = parcel.readString()
        remarks = parcel.readString()
        remarksTwo = parcel.readString()
        remarksThree = parcel.readString()
        sort = parcel.readInt()
        ext = parcel.readString()
        merchineDetail = parcel.readString()
        shoppingCount = parcel.readInt()
        inventory = parcel.readString()
        obrandId = parcel.readInt()
        // A null string in the parcel becomes "0", the same as the field's default.
        postage = parcel.readString() ?: "0"
    }

    var obrandId = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // isSelect travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        parcel.writeByte(if (isSelect) 1 else 0)
        parcel.writeInt(selectNum)
        parcel.writeInt(id)
        parcel.writeInt(posTypeId)
        parcel.writeString(price)
        parcel.writeInt(roleId)
        parcel.writeInt(count)
        parcel.writeString(nickName)
        parcel.writeString(remarks)
        parcel.writeString(remarksTwo)
        parcel.writeString(remarksThree)
        parcel.writeInt(sort)
        parcel.writeString(ext)
        parcel.writeString(merchineDetail)
        parcel.writeInt(shoppingCount)
        parcel.writeString(inventory)
        parcel.writeInt(obrandId)
        parcel.writeString(postage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShoppingCartListModel> {
        override fun createFromParcel(parcel: Parcel): ShoppingCartListModel {
            return ShoppingCartListModel(parcel)
        }

        override fun newArray(size: Int): Array<ShoppingCartListModel?> {
            return arrayOfNulls(size)
        }
    }
}
