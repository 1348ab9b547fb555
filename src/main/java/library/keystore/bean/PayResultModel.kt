/*
 * Holds a payer name and a collected amount, and carries them between Android components as a
 * Parcelable. writeToParcel flattens both strings, and the CREATOR companion rebuilds an instance
 * through the Parcel constructor.
 */
package library.keystore.bean

import android.os.Parcel
import android.os.Parcelable

/**
 *支付 model
 */
class PayResultModel : Parcelable {

    var resultName:String?=null//姓名
    var resultCnt:String?=null//收款金额

    constructor(resultName: String, resultCnt: String) {
        this.resultName = resultName
        this.resultCnt = resultCnt
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(resultName)
        dest.writeString(resultCnt)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them. Swapping the two reads would
     * swap the name and the amount.
     */
    constructor(`in`: Parcel) {
        resultName = `in`.readString()
        resultCnt = `in`.readString()
    }
    companion object CREATOR :Parcelable.Creator<PayResultModel>{
        override fun newArray(size: Int): Array<PayResultModel?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): PayResultModel {
            return PayResultModel(parcel)
        }

    }
}
