/*
 * Holds an int id and five string counters, and carries them across Android Parcel boundaries.
 * writeToParcel writes the id and then the five strings in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. Adding or reordering a
 * field therefore means changing both methods together.
 */
package library.keystore.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MyIndentCntModel implements Parcelable {

    private int id;
    private String remarks;//订单总数量
    private String remarksOne;//待付款数量
    private String remarksTwo;//待发货
    private String remarksThree;//待收货
    private String count;//购物车数量

    public MyIndentCntModel(int id, String remarks, String remarksOne, String remarksTwo, String remarksThree, String count) {
        this.id = id;
        this.remarks = remarks;
        this.remarksOne = remarksOne;
        this.remarksTwo = remarksTwo;
        this.remarksThree = remarksThree;
        this.count = count;
    }

    /**
     * Leaves remarksThree null. writeToParcel still writes that null slot and the Parcel
     * constructor reads it back as null, so every later field stays aligned.
     */
    public MyIndentCntModel(int id, String remarks, String remarksOne, String remarksTwo, String count) {
        this.id = id;
        this.remarks = remarks;
        this.remarksOne = remarksOne;
        this.remarksTwo = remarksTwo;
        this.count = count;
    }

    public MyIndentCntModel() {
    }

    /**
     * Reading one string out of step shifts each later value into the wrong field. For example,
     * skipping the remarksThree read would put count's value into remarksThree.
     */
    public MyIndentCntModel(Parcel in) {
        this.id = in.readInt();
        this.remarks = in.readString();
        this.remarksOne = in.readString();
        this.remarksTwo = in.readString();
        this.remarksThree = in.readString();
        this.count = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR when unparceling, so it must
     * keep that name and type.
     */
    public static final Parcelable.Creator<MyIndentCntModel> CREATOR=new Parcelable.Creator<MyIndentCntModel>() {
        @Override
        public MyIndentCntModel createFromParcel(Parcel source) {
            return new MyIndentCntModel(source);
        }

        @Override
        public MyIndentCntModel[] newArray(int size) {
            return new MyIndentCntModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(remarks);
        dest.writeString(remarksOne);
        dest.writeString(remarksTwo);
        dest.writeString(remarksThree);
        dest.writeString(count);
    }

    /**
     * Returning 0 reports that the flattened form has no special contents such as file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getRemarksThree() {
        return remarksThree;
    }

    public void setRemarksThree(String remarksThree) {
        this.remarksThree = remarksThree;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setRemarksOne(String remarksOne) {
        this.remarksOne = remarksOne;
    }

    public void setRemarksTwo(String remarksTwo) {
        this.remarksTwo = remarksTwo;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getRemarksOne() {
        return remarksOne;
    }

    public String getRemarksTwo() {
        return remarksTwo;
    }

    public String getCount() {
        return count;
    }
}
