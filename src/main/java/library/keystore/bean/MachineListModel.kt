/*
 * Holds one machine list entry and lets Android pass it between components as a Parcelable. The
 * parcel constructor must read fields in the same order and types that writeToParcel writes them.
 * inventory and termStatus are not in that sequence, so an object rebuilt from a parcel has them
 * null.
 */
package library.keystore.bean

import android.os.Parcel
import android.os.Parcelable

class MachineListModel :Parcelable{
    var id :Int=0
    var posTypeId :Int=0
    var roleId :Int=0
    /**
     * Java sees these accessors as getoBrandId and setoBrandId instead of Kotlin's default
     * getOBrandId and setOBrandId.
     */
    @get:JvmName("getoBrandId")
    @set:JvmName("setoBrandId")
    var oBrandId :Int=0
    var nickName :String?=null
    var remarks :String?=null
    var remarksTwo :String?=null
    var remarksThree :String?=null
    var ext :String?=null


    var count = 0//数量
    var sort = 0 //排序
    var price :String?=null
    var inventory : String?= null//库存  分配机具需要
    var termStatus : String?= null//机具状态  1活动机（新机）,2激活机（）,3非激活机，4非活动机  分配机具需要

    var selectType=0//选择状态
    var selectNum=0//选择的数量

    constructor()

    /**
     * Reading mirrors writeToParcel field by field: four Ints, then count, then the strings
     * starting with price, then sort, selectType and selectNum.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        posTypeId = parcel.readInt()
        roleId = parcel.readInt()
        oBrandId = parcel.readInt()
        count = parcel.readInt()
        price = parcel.readString()
        nickName = parcel.readString()
        remarks = parcel.readString()
        remarksTwo = parcel.readString()
        remarksThree = parcel.readString()
        ext = parcel.readString()
        sort = parcel.readInt()
        selectType = parcel.readInt()
        selectNum = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(posTypeId)
        parcel.writeInt(roleId)
        parcel.writeInt(oBrandId)
        parcel.writeInt(count)
        parcel.writeString(price)
        parcel.writeString(nickName)
        parcel.writeString(remarks)
        parcel.writeString(remarksTwo)
        parcel.writeString(remarksThree)
        parcel.writeString(ext)
        parcel.writeInt(sort)
        parcel.writeInt(selectType)
        parcel.writeInt(selectNum)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Android finds it as the static CREATOR field when
     * rebuilding objects from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<MachineListModel> {
        override fun createFromParcel(parcel: Parcel): MachineListModel {
            return MachineListModel(parcel)
        }

        override fun newArray(size: Int): Array<MachineListModel?> {
            return arrayOfNulls(size)
        }
    }
}
