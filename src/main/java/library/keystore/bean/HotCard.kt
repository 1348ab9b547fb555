/*
 * Holds one card entry's fields and lets Android pass it between components as a Parcelable. The
 * parcel constructor reads fields in exactly the order that writeToParcel writes them, and CREATOR
 * lets the framework rebuild instances through that constructor. Strings may be null; numeric
 * fields start at zero until set.
 */
package library.keystore.bean

import android.os.Parcel
import android.os.Parcelable

class HotCard() : Parcelable {
    var id: Int = 0 //id
    var applicationNumber: String? = null //申请人数

    var defaultApplicationNumber: String? = null //申请默认人数

    var stationChannelId: Long = 0//首页渠道对应卡片

    var stationBankCardChannelId: Long = 0 //渠道对应卡片

    var bankCardChannelId: Long = 0// 渠道卡片

    var description: String? = null //描述

    var sort: String? = null //优先级展示

    var bankCardId: Long = 0//卡片id

    var bankCardChannelUrl: String? = null //卡片渠道链接

    var imgUrl: String? = null //图片地址

    var bankId: Long = 0

    var topicId: Long = 0

    var name: String? = null //首页渠道名

    var imgUrlPath: String? = null //卡片地址

    var cardTypeId1: Long = 0 //卡片类型一

    var cardTypeId2: String? = null //卡片类型二

    var remarks: String? = null //备注

    /**
     * Reads must match writeToParcel one for one in order and type. If a field is added to only
     * one side, or at a different position, every later value lands in the wrong field.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        applicationNumber = parcel.readString()
        defaultApplicationNumber = parcel.readString()
        stationChannelId = parcel.readLong()
        stationBankCardChannelId = parcel.readLong()
        bankCardChannelId = parcel.readLong()
        description = parcel.readString()
        sort = parcel.readString()
        bankCardId = parcel.readLong()
        bankCardChannelUrl = parcel.readString()
        imgUrl = parcel.readString()
        bankId = parcel.readLong()
        topicId = parcel.readLong()
        name = parcel.readString()
        imgUrlPath = parcel.readString()
        cardTypeId1 = parcel.readLong()
        cardTypeId2 = parcel.readString()
        remarks = parcel.readString()
    }

    /**
     * Ignores flags and writes id as an Int, ids as Longs and text as nullable Strings, in the
     * order the parcel constructor reads them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(applicationNumber)
        parcel.writeString(defaultApplicationNumber)
        parcel.writeLong(stationChannelId)
        parcel.writeLong(stationBankCardChannelId)
        parcel.writeLong(bankCardChannelId)
        parcel.writeString(description)
        parcel.writeString(sort)
        parcel.writeLong(bankCardId)
        parcel.writeString(bankCardChannelUrl)
        parcel.writeString(imgUrl)
        parcel.writeLong(bankId)
        parcel.writeLong(topicId)
        parcel.writeString(name)
        parcel.writeString(imgUrlPath)
        parcel.writeLong(cardTypeId1)
        parcel.writeString(cardTypeId2)
        parcel.writeString(remarks)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcelable mechanism looks this object up by the name CREATOR, and createFromParcel
     * simply delegates to the parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<HotCard> {
        override fun createFromParcel(parcel: Parcel): HotCard {
            return HotCard(parcel)
        }

        /**
         * The slots start as null, so the element type is HotCard?.
         */
        override fun newArray(size: Int): Array<HotCard?> {
            return arrayOfNulls(size)
        }
    }


}
