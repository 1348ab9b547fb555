/*
 * Holds a bank card channel entry that Android can pass between components as a Parcelable.
 * writeToParcel emits id as an Int followed by seventeen strings, and the parcel constructor reads
 * them back in that same order. Adding or moving a field means changing both lists the same way.
 */
package library.keystore.bean

import android.os.Parcel
import android.os.Parcelable

class MakeCardSelectBankListModel() : Parcelable {

    /**
     * Non-null and written with writeInt, so an unset id arrives as 0 after a round trip rather
     * than null.
     */
    var id :Int =0
    var applicationNumber :String?=null //5
    var defaultApplicationNumber :String?=null//0
    var stationChannelId :String?=null  //0
    var stationBankCardChannelId :String?=null  //2
    var bankCardChannelId :String?=null  //1-6
    var description :String?=null  //通道描述
    var sort :String?=null
    var bankCardId :String?=null
    var bankCardChannelUrl :String?=null    //地址
    var imgUrl :String?=null
    var bankId :String?=null    //--银行卡id
    var topicId :String?=null   //选择的主题
    var name :String?=null      //个人/团队通道
    var imgUrlPath :String?=null
    var cardTypeId1 :String?=null
    var cardTypeId2 :String?=null
    var remarks :String?=null   //成功/失败

    /**
     * Each readString must sit at the same position as its writeString. Because every field here
     * is a string, a swapped pair would move values into the wrong fields without any error.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        applicationNumber = parcel.readString()
        defaultApplicationNumber = parcel.readString()
        stationChannelId = parcel.readString()
        stationBankCardChannelId = parcel.readString()
        bankCardChannelId = parcel.readString()
        description = parcel.readString()
        sort = parcel.readString()
        bankCardId = parcel.readString()
        bankCardChannelUrl = parcel.readString()
        imgUrl = parcel.readString()
        bankId = parcel.readString()
        topicId = parcel.readString()
        name = parcel.readString()
        imgUrlPath = parcel.readString()
        cardTypeId1 = parcel.readString()
        cardTypeId2 = parcel.readString()
        remarks = parcel.readString()
    }

    /**
     * writeString accepts null, so the nullable string fields keep null through the parcel. flags
     * is not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(applicationNumber)
        parcel.writeString(defaultApplicationNumber)
        parcel.writeString(stationChannelId)
        parcel.writeString(stationBankCardChannelId)
        parcel.writeString(bankCardChannelId)
        parcel.writeString(description)
        parcel.writeString(sort)
        parcel.writeString(bankCardId)
        parcel.writeString(bankCardChannelUrl)
        parcel.writeString(imgUrl)
        parcel.writeString(bankId)
        parcel.writeString(topicId)
        parcel.writeString(name)
        parcel.writeString(imgUrlPath)
        parcel.writeString(cardTypeId1)
        parcel.writeString(cardTypeId2)
        parcel.writeString(remarks)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds it as the static field when rebuilding instances. newArray
     * returns an array of nulls for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<MakeCardSelectBankListModel> {
        override fun createFromParcel(parcel: Parcel): MakeCardSelectBankListModel {
            return MakeCardSelectBankListModel(parcel)
        }

        override fun newArray(size: Int): Array<MakeCardSelectBankListModel?> {
            return arrayOfNulls(size)
        }
    }
}
