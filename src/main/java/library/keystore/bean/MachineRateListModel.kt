/*
 * Holds a rate entry for a machine that Android can pass between components as a Parcelable. Its
 * two ids are nullable Ints, and every other field is a nullable string written in a fixed order.
 */
package library.keystore.bean

import android.os.Parcel
import android.os.Parcelable

class MachineRateListModel() : Parcelable {   // 机具费率模型

    var id :Int?=null
    var posTypeId :Int?=null        //	机具id
    var price :String?= null
    var reserveTwo :String?=null  //	最高价/最低价 / 默认费率（01，01，0.2）/

    var remarks :String?=null       //备注
    var userProfitRate :String?=null    //	用户盈利比例
    var reserve :String?=null  //最高价 [{"max":"05","min":"0.5"},{"max":"155","min":"0.115"}]
    var userSecondsto :String?=null     //	自定义费率

    /**
     * id and posTypeId use readValue to match writeValue, which stores a type tag so a null Int
     * comes back as null instead of 0. The as? cast also yields null if the stored value is not an
     * Int.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        posTypeId = parcel.readValue(Int::class.java.classLoader) as? Int
        price = parcel.readString()
        reserveTwo = parcel.readString()
        remarks = parcel.readString()
        userProfitRate = parcel.readString()
        reserve = parcel.readString()
        userSecondsto = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(posTypeId)
        parcel.writeString(price)
        parcel.writeString(reserveTwo)
        parcel.writeString(remarks)
        parcel.writeString(userProfitRate)
        parcel.writeString(reserve)
        parcel.writeString(userSecondsto)
    }

    override fun describeContents(): Int {
        return 0
    }


    /**
     * Named CREATOR so Android's parcel handling can locate it when rebuilding instances.
     */
    companion object CREATOR : Parcelable.Creator<MachineRateListModel> {
        override fun createFromParcel(parcel: Parcel): MachineRateListModel {
            return MachineRateListModel(parcel)
        }

        override fun newArray(size: Int): Array<MachineRateListModel?> {
            return arrayOfNulls(size)
        }
    }
}
