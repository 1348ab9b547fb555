/*
 * Holds one user record for an alphabetically indexed list and lets Android pass it between
 * components. The indexable-list contract reads its key through getFieldIndexBy and writes it
 * through setFieldIndexBy, and both use realName. Pinyin values are ignored. writeToParcel writes
 * the fields in a fixed order, the Parcel constructor reads them back in that same order, and
 * CREATOR is how Android rebuilds instances.
 */
package library.keystore.bean

import android.os.Parcel
import android.os.Parcelable

import library.keystore.utils.StringTool

import me.yokeyword.indexablerv.IndexableEntity

class FriendsTelListModel() : Parcelable, IndexableEntity {
    var sortLetters: String? = null
    /**
     * Writes the index key straight into realName, so a value set here replaces the stored real
     * name.
     */
    override fun setFieldIndexBy(indexField: String?) {
        this.realName = indexField
    }

    /**
     * Left empty, so any pinyin passed in is discarded and nothing is stored on this object.
     */
    override fun setFieldPinyinIndexBy(pinyin: String?) {
    }

    /**
     * Returns realName as the key, or an empty string when StringTool.isNotNull rejects it, so the
     * key is never null. The !! depends on that check having passed.
     */
    override fun getFieldIndexBy() =
        if (StringTool.isNotNull(realName))
            realName!!
        else
            ""

    var id: Int = 0
    var parentId: String? = null//父级id
    var userCode: String? = null//用户代码
    var pwd: String? = null//密码
    var payPwd: String? = null//支付密码
    var roleId: String? = null//用户角色
    var phone: String? = null//电话
    var rankingStatus: String? = null//排名状态
    var card: String? = null//证件
    var realName: String? = null//真实姓名
    var registTime: String? = null//注册时间
    var blackAccountName: String? = null//黑账户姓名
    var blackNum: String? = null//黑账户代码
    var nickName: String? = null//昵称
    var topId: String? = null
    var oBrandId: Int = 0
    var remarks: String? = null
    var count: String? = null
    var successRecommend: String? = null
    var clientid: String? = null
    var reserve: String? = null
    var reserveTwo: String? = null
    var reserveThree: String? = null
    var userPicture: String? = null//头像
    var obrandId: String? = null
    var referralCode: String? = null
    var levelName: String? = null
    var verificationCode: String? = null
    var isSelect: Boolean = false
    var activeCount: Int = 0
    var allCount: Int = 0
    var typess: Int = 1
    /**
     * These start as empty strings, but a null assigned later is written as null and read back as
     * null.
     */
    var roleName: String? = ""
    var transPrice: String? = ""

    /**
     * Each read must match the order in writeToParcel. If a read is added, removed or moved
     * without the matching write, every later value shifts, for example an Int gets read where a
     * String was written.
     */
    constructor(parcel: Parcel) : this() {
        sortLetters = parcel.readString()
        id = parcel.readInt()
        parentId = parcel.readString()
        userCode = parcel.readString()
        pwd = parcel.readString()
        payPwd = parcel.readString()
        roleId = parcel.readString()
        phone = parcel.readString()
        rankingStatus = parcel.readString()
        card = parcel.readString()
        realName = parcel.readString()
        registTime = parcel.readString()
        blackAccountName = parcel.readString()
        blackNum = parcel.readString()
        nickName = parcel.readString()
        topId = parcel.readString()
        oBrandId = parcel.readInt()
        remarks = parcel.readString()
        count = parcel.readString()
        successRecommend = parcel.readString()
        clientid = parcel.readString()
        reserve = parcel.readString()
        reserveTwo = parcel.readString()
        reserveThree = parcel.readString()
        userPicture = parcel.readString()
        obrandId = parcel.readString()
        referralCode = parcel.readString()
        levelName = parcel.readString()
        verificationCode = parcel.readString()
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        isSelect = parcel.readByte() != 0.toByte()
        activeCount = parcel.readInt()
        allCount = parcel.readInt()
        typess = parcel.readInt()
        roleName = parcel.readString()
        transPrice = parcel.readString()
    }

    /**
     * Writes Strings, Ints and one byte in the sequence the Parcel constructor mirrors; flags is
     * not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sortLetters)
        parcel.writeInt(id)
        parcel.writeString(parentId)
        parcel.writeString(userCode)
        parcel.writeString(pwd)
        parcel.writeString(payPwd)
        parcel.writeString(roleId)
        parcel.writeString(phone)
        parcel.writeString(rankingStatus)
        parcel.writeString(card)
        parcel.writeString(realName)
        parcel.writeString(registTime)
        parcel.writeString(blackAccountName)
        parcel.writeString(blackNum)
        parcel.writeString(nickName)
        parcel.writeString(topId)
        parcel.writeInt(oBrandId)
        parcel.writeString(remarks)
        parcel.writeString(count)
        parcel.writeString(successRecommend)
        parcel.writeString(clientid)
        parcel.writeString(reserve)
        parcel.writeString(reserveTwo)
        parcel.writeString(reserveThree)
        parcel.writeString(userPicture)
        parcel.writeString(obrandId)
        parcel.writeString(referralCode)
        parcel.writeString(levelName)
        parcel.writeString(verificationCode)
        parcel.writeByte(if (isSelect) 1 else 0)
        parcel.writeInt(activeCount)
        parcel.writeInt(allCount)
        parcel.writeInt(typess)
        parcel.writeString(roleName)
        parcel.writeString(transPrice)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by the name CREATOR when recreating instances, and it just
     * forwards to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<FriendsTelListModel> {
        override fun createFromParcel(parcel: Parcel): FriendsTelListModel {
            return FriendsTelListModel(parcel)
        }

        /**
         * Returns a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<FriendsTelListModel?> {
            return arrayOfNulls(size)
        }
    }
}
