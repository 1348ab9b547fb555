/*
 * Role carries a role's settings (counts, prices, permission flags and spare text fields) and can
 * travel between Android components as a Parcelable. writeToParcel flattens the 19 fields in a
 * fixed order, and the Parcel constructor reads them back in exactly that order. The CREATOR
 * companion is what the platform calls to rebuild a Role from a Parcel, so both methods must
 * change together whenever a field is added, removed or reordered.
 */
package library.keystore.bean

import android.os.Parcel
import android.os.Parcelable

class Role() : Parcelable {

    /**
     * freeCount : 免费拓客数量
     * id : 主键id
     * roleName : 角色别名
     * price : 需缴纳首月会员费
     * recommendJurisdiction : 推荐权限 0 无，1有
     * activeJurisdiction : 活跃权限 0 无，1有
     * profitJurisdiction : 盈利权限 0 无，1有
     * proposeJurisdiction : 提名权限 0 无，1有
     * createTime : 创建时间
     * modifyTime : 修改时间
     * remarks : 备注
     * reserve : 预留
     * reserveOne : 预留一
     * reserveTwo : 预留二
     * reserveThree : 预留三
     * reserveFour : 预留四
     * reserveFive : 预留五
     * obrandId : 品牌标识
     * remaining : 剩余天数
     */
    var freeCount: String? = null
    /**
     * Int fields default to 0 and String fields to null, so a Role made with the empty constructor
     * has every flag off and no text.
     */
    var id: Int = 0
    var roleName: String? = null
    var price: String? = null
    var recommendJurisdiction: Int = 0
    var activeJurisdiction: Int = 0
    var profitJurisdiction: Int = 0
    var proposeJurisdiction: Int = 0
    var createTime: String? = null
    var modifyTime: String? = null
    var remarks: String? = null
    var reserve: String? = null
    var reserveOne: String? = null
    var reserveTwo: String? = null
    var reserveThree: String? = null
    var reserveFour: String? = null
    var reserveFive: String? = null
    var obrandId: Int = 0
    var remaining: String? = null

    /**
     * Parcel reads are positional, not keyed by name: this sequence must mirror writeToParcel step
     * for step. If one readString were dropped, every later field would take its neighbour's
     * value, or the read would hit the wrong type.
     */
    constructor(parcel: Parcel) : this() {
        freeCount = parcel.readString()
        id = parcel.readInt()
        roleName = parcel.readString()
        price = parcel.readString()
        recommendJurisdiction = parcel.readInt()
        activeJurisdiction = parcel.readInt()
        profitJurisdiction = parcel.readInt()
        proposeJurisdiction = parcel.readInt()
        createTime = parcel.readString()
        modifyTime = parcel.readString()
        remarks = parcel.readString()
        reserve = parcel.readString()
        reserveOne = parcel.readString()
        reserveTwo = parcel.readString()
        reserveThree = parcel.readString()
        reserveFour = parcel.readString()
        reserveFive = parcel.readString()
        obrandId = parcel.readInt()
        remaining = parcel.readString()
    }

    /**
     * The order written is 13 strings and 6 ints in this pattern: S, I, S, S, I, I, I, I, nine S,
     * I, S. writeString keeps null as null on the read side, and flags is not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(freeCount)
        parcel.writeInt(id)
        parcel.writeString(roleName)
        parcel.writeString(price)
        parcel.writeInt(recommendJurisdiction)
        parcel.writeInt(activeJurisdiction)
        parcel.writeInt(profitJurisdiction)
        parcel.writeInt(proposeJurisdiction)
        parcel.writeString(createTime)
        parcel.writeString(modifyTime)
        parcel.writeString(remarks)
        parcel.writeString(reserve)
        parcel.writeString(reserveOne)
        parcel.writeString(reserveTwo)
        parcel.writeString(reserveThree)
        parcel.writeString(reserveFour)
        parcel.writeString(reserveFive)
        parcel.writeInt(obrandId)
        parcel.writeString(remaining)
    }

    /**
     * 0 means the flattened data holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion must be named CREATOR because the Parcelable mechanism looks it up under that
     * name to rebuild objects.
     */
    companion object CREATOR : Parcelable.Creator<Role> {
        override fun createFromParcel(parcel: Parcel): Role {
            return Role(parcel)
        }

        /**
         * Slots start as null and are filled later by the caller.
         */
        override fun newArray(size: Int): Array<Role?> {
            return arrayOfNulls(size)
        }
    }
}
