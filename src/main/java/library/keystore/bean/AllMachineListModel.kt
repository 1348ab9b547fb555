/*
 * Parcelable record for one device, holding six ints, two booleans and fourteen nullable strings,
 * so it can be passed between Android components. The parcel constructor reads fields in exactly
 * the order writeToParcel writes them, and CREATOR rebuilds instances and arrays from a Parcel.
 */
package library.keystore.bean

import android.os.Parcel
import android.os.Parcelable

class AllMachineListModel() : Parcelable {
    var id: Int = 0
    var psamCode: String? = null
    var transferReward: String? = null
    var type: String? = null
    var activeStatus: Int = 0
    var posBrandId: Int = 0
    var activeTime: String? = null
    var outTime: String? = null
    var remarks: String? = null
    var reserve: String? = null
    var posTypeId: Int = 0
    var termStatus: String? = null
    var date: String? = null
    var activeReserve: String? = null
    var profitType: String? = null
    var profitTypeRate: String? = null
    var interval: String? = null
    var isSelect: Boolean = false
    var onOffSwitch:Int=0//0: 关闭  1：开
    var posType: String?=null//设备类型
    var bindingStatus: Int = 0 //BindingStatus 绑定状态  ： 0 未绑定  1绑定
    /**
     * Kept apart from bindingStatus, and nothing here keeps the two in step.
     */
    var isBind: Boolean = false
    /**
     * Each read must match the type and position of its write, so adding or reordering a field
     * means changing both methods together.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        psamCode = parcel.readString()
        transferReward = parcel.readString()
        type = parcel.readString()
        activeStatus = parcel.readInt()
        posBrandId = parcel.readInt()
        activeTime = parcel.readString()
        outTime = parcel.readString()
        remarks = parcel.readString()
        reserve = parcel.readString()
        posTypeId = parcel.readInt()
        termStatus = parcel.readString()
        date = parcel.readString()
        activeReserve = parcel.readString()
        profitType = parcel.readString()
        profitTypeRate = parcel.readString()
        interval = parcel.readString()
        // Booleans travel as one byte. Any nonzero byte reads back as true, so a written 1 gives
        // true and 0 gives false.
        isSelect = parcel.readByte() != 0.toByte()
        onOffSwitch = parcel.readInt()
        posType = parcel.readString()
        bindingStatus = parcel.readInt()
        isBind = parcel.readByte() != 0.toByte()
    }

    /**
     * Writes isSelect and isBind as bytes 1 or 0, in the positions where the constructor reads
     * them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(psamCode)
        parcel.writeString(transferReward)
        parcel.writeString(type)
        parcel.writeInt(activeStatus)
        parcel.writeInt(posBrandId)
        parcel.writeString(activeTime)
        parcel.writeString(outTime)
        parcel.writeString(remarks)
        parcel.writeString(reserve)
        parcel.writeInt(posTypeId)
        parcel.writeString(termStatus)
        parcel.writeString(date)
        parcel.writeString(activeReserve)
        parcel.writeString(profitType)
        parcel.writeString(profitTypeRate)
        parcel.writeString(interval)
        parcel.writeByte(if (isSelect) 1.toByte() else 0.toByte())
        parcel.writeInt(onOffSwitch)
        parcel.writeString(posType)
        parcel.writeInt(bindingStatus)
        parcel.writeByte(if (isBind) 1.toByte() else 0.toByte())
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the platform finds it when unparceling this type.
     */
    companion object CREATOR : Parcelable.Creator<AllMachineListModel> {
        override fun createFromParcel(parcel: Parcel): AllMachineListModel {
            return AllMachineListModel(parcel)
        }

        /**
         * Returns an array of the given size with every slot null.
         */
        override fun newArray(size: Int): Array<AllMachineListModel?> {
            return arrayOfNulls(size)
        }
    }




}
