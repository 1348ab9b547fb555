/*
 * Parcelable lottery entry. The Parcel constructor reads id as a long, then seven strings, then
 * collarType as an int, in the same order writeToParcel writes them. All fields are read-only.
 * Declaring the Parcel constructor leaves no no-argument constructor.
 */
package library.keystore.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One lottery entry of the user. status is text (待开奖, 待领奖, 已领奖, 未中奖); endTime is
 * milliseconds as text.
 */
public class PriceMsgBean implements Parcelable {

    /**
     * A long, so it goes through writeLong and readLong. Reading it with readInt would misalign
     * every later value.
     */
    private long id;
    private String prizeName;
    private String prizeImage;
    private String status;
    private String orderDate;
    private String num;
    private String code;
    private String endTime;
    /**
     * collarType is the last value in the parcel, an int read after endTime.
     */
    private int collarType;

    public long getId() {
        return id;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public String getPrizeImage() {
        return prizeImage;
    }

    public String getStatus() {
        return status;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getNum() {
        return num;
    }

    public String getCode() {
        return code;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getCollarType() {
        return collarType;
    }

    protected PriceMsgBean(Parcel in) {
        id = in.readLong();
        prizeName = in.readString();
        prizeImage = in.readString();
        status = in.readString();
        orderDate = in.readString();
        num = in.readString();
        code = in.readString();
        endTime = in.readString();
        collarType = in.readInt();
    }

    /**
     * Android finds this static field by its exact name to rebuild entries. newArray returns an
     * array of nulls.
     */
    public static final Creator<PriceMsgBean> CREATOR = new Creator<PriceMsgBean>() {
        @Override
        public PriceMsgBean createFromParcel(Parcel in) {
            return new PriceMsgBean(in);
        }

        @Override
        public PriceMsgBean[] newArray(int size) {
            return new PriceMsgBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence here must match the constructor: long, seven strings, then int. A string
        // written out of place would land in the wrong field without any error.
        dest.writeLong(id);
        dest.writeString(prizeName);
        dest.writeString(prizeImage);
        dest.writeString(status);
        dest.writeString(orderDate);
        dest.writeString(num);
        dest.writeString(code);
        dest.writeString(endTime);
        dest.writeInt(collarType);
    }
}
