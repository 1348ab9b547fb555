/*
 * SQSMod holds one configurable module entry and is Parcelable so it can be passed between Android
 * components. writeToParcel writes the 16 fields as an int, nine strings, an int, four strings and
 * a final int. The Parcel constructor reads them back in that same positional order, and CREATOR
 * hands the Parcel to that constructor. Any field change has to be made in both places in matching
 * order.
 */
package library.keystore.bean

import android.os.Parcel
import android.os.Parcelable

class SQSMod() : Parcelable{
    /**appKey : 模块标志
     * content : 主题名称
     * dynamicList : 动态数据列表
     * icon : 内容链接
     * id : 主键标识
     * map : 配置图
     * name : 主题名称
     * obrandId : 商户标识
     * other : 预留二
     * payType : 预留一
     * remarks : 备注
     * reserve : 标识(1首页，2朋友圈，3圈子，4商城)
     * styleNum : 样式代号
     * type : 类别(list列表，banner 广告，web链接)
     * url : 内容链接
     * value : 宫格id(多个id|分割)
     */
    var id: Int = 0
    var name: String? = null
    var content :String?= null
    var type :String?= null
    var appKey :String?= null
    var value :String?= null
    var url :String?= null
    var remarks :String?= null
    var reserve :String?= null
    var styleNum :String?= null
    /**
     * This is an Int, so it is written with writeInt and read with readInt, unlike the text fields
     * around it.
     */
    var payType: Int = 0
    var other :String?= null
    var map :String?= null
    var icon :String?= null
    var dynamicList :String?= null
    var obrandId: Int = 0

    /**
     * Must read in the same order as writeToParcel: id, name through styleNum, payType, other
     * through dynamicList, obrandId. One step out of line shifts all later values.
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
        payType = parcel.readInt()
        other = parcel.readString()
        map = parcel.readString()
        icon = parcel.readString()
        dynamicList = parcel.readString()
        obrandId = parcel.readInt()
    }

    /**
     * Strings may be null, and writeString carries that null through to readString.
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
        parcel.writeInt(payType)
        parcel.writeString(other)
        parcel.writeString(map)
        parcel.writeString(icon)
        parcel.writeString(dynamicList)
        parcel.writeInt(obrandId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Found by the Parcelable mechanism under the name CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<SQSMod> {
        override fun createFromParcel(parcel: Parcel): SQSMod {
            return SQSMod(parcel)
        }

        override fun newArray(size: Int): Array<SQSMod?> {
            return arrayOfNulls(size)
        }
    }
}
