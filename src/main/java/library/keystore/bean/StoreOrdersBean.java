/*
 * Carries a nine-field order record as private fields with getters. It is keyed by userId rather
 * than by store ids. It implements Parcelable so it can be passed between components. The Parcel
 * constructor reads and writeToParcel writes the fields in one shared order: orderId, userId,
 * three strings, status, paymentType, then actualPay and paymentTime.
 */
package library.keystore.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商家订单 (the store's side).
 */
public class StoreOrdersBean implements Parcelable {

    private int orderId;
    private int userId;
    private String productName;
    private String productPic1;
    private String orderCode;
    private int status;
    private int paymentType;
    private String actualPay;
    private String paymentTime;

    public int getOrderId() {
        return orderId;
    }

    public int getUserId() {
        return userId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPic1() {
        return productPic1;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public int getStatus() {
        return status;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public String getActualPay() {
        return actualPay;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    /**
     * A change to the field list must be made here and in writeToParcel at the same position, or
     * every later read falls out of step.
     */
    protected StoreOrdersBean(Parcel in) {
        orderId = in.readInt();
        userId = in.readInt();
        productName = in.readString();
        productPic1 = in.readString();
        orderCode = in.readString();
        status = in.readInt();
        paymentType = in.readInt();
        actualPay = in.readString();
        paymentTime = in.readString();
    }

    /**
     * The platform looks this up to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<StoreOrdersBean> CREATOR = new Creator<StoreOrdersBean>() {
        @Override
        public StoreOrdersBean createFromParcel(Parcel in) {
            return new StoreOrdersBean(in);
        }

        @Override
        public StoreOrdersBean[] newArray(int size) {
            return new StoreOrdersBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is unused because no nested Parcelable is written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(orderId);
        dest.writeInt(userId);
        dest.writeString(productName);
        dest.writeString(productPic1);
        dest.writeString(orderCode);
        dest.writeInt(status);
        dest.writeInt(paymentType);
        dest.writeString(actualPay);
        dest.writeString(paymentTime);
    }
}
