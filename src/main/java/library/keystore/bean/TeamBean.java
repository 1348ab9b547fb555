/*
 * Carries four String values across Android Parcel boundaries. writeToParcel writes realName,
 * price, transactionPrice and tranTime in that order, and the protected constructor, reached
 * through CREATOR, reads them back in the same order. The two orders must stay identical, because
 * swapping one side would silently shift values into the wrong fields.
 */
package library.keystore.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TeamBean implements Parcelable {

    private String realName;
    private String price;
    private String transactionPrice;
    private String tranTime;

    /**
     * The only constructor, so outside this package and subclasses an instance comes only from
     * CREATOR reading a Parcel.
     */
    protected TeamBean(Parcel in) {
        realName = in.readString();
        price = in.readString();
        transactionPrice = in.readString();
        tranTime = in.readString();
    }

    public static final Creator<TeamBean> CREATOR = new Creator<TeamBean>() {
        @Override
        public TeamBean createFromParcel(Parcel in) {
            return new TeamBean(in);
        }

        @Override
        public TeamBean[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new TeamBean[size];
        }
    };

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }


    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTransactionPrice() {
        return transactionPrice;
    }

    public void setTransactionPrice(String transactionPrice) {
        this.transactionPrice = transactionPrice;
    }

    public String getTranTime() {
        return tranTime;
    }

    public void setTranTime(String tranTime) {
        this.tranTime = tranTime;
    }


    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realName);
        dest.writeString(price);
        dest.writeString(transactionPrice);
        dest.writeString(tranTime);
    }
}
