/*
 * Carries one order record as private fields with getters, and implements Parcelable so the record
 * can be put into an Intent or Bundle. The Parcel constructor and writeToParcel handle the same
 * eighteen fields in the same order: ints use readInt/writeInt and strings use
 * readString/writeString. CREATOR hands each incoming parcel to that constructor. Amounts and
 * times are kept as strings, so no parsing or rounding happens in this class.
 */
package library.keystore.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 优惠商家订单 (the buyer's side).
 */
public class StoreOrderListBean implements Parcelable {

    /**
     * The int fields default to 0 when never filled. status and paymentType are only stored and
     * returned; nothing in this class interprets their values.
     */
    private int orderId;
    private int storeId;
    private int storeUserId;
    private String storeName;
    private String productName;
    private String productPic1;
    private String orderCode;
    private int status;
    private int paymentType;
    private String totalPay;
    private String actualPay;
    private String discount;
    private String usePassword;
    private String phone;
    private String createTime;
    private String paymentTime;
    private String useTime;
    private String refundTime;

    public int getOrderId() {
        return orderId;
    }

    public int getStoreId() {
        return storeId;
    }

    public int getStoreUserId() {
        return storeUserId;
    }

    public String getStoreName() {
        return storeName;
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

    public String getTotalPay() {
        return totalPay;
    }

    public String getActualPay() {
        return actualPay;
    }

    public String getDiscount() {
        return discount;
    }

    public String getUsePassword() {
        return usePassword;
    }

    public String getPhone() {
        return phone;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public String getUseTime() {
        return useTime;
    }

    public String getRefundTime() {
        return refundTime;
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Adding, removing or
     * reordering a field on only one side shifts every later read, which yields wrong values or a
     * failed read.
     */
    protected StoreOrderListBean(Parcel in) {
        orderId = in.readInt();
        storeId = in.readInt();
        storeUserId = in.readInt();
        storeName = in.readString();
        productName = in.readString();
        productPic1 = in.readString();
        orderCode = in.readString();
        status = in.readInt();
        paymentType = in.readInt();
        totalPay = in.readString();
        actualPay = in.readString();
        discount = in.readString();
        usePassword = in.readString();
        phone = in.readString();
        createTime = in.readString();
        paymentTime = in.readString();
        useTime = in.readString();
        refundTime = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR. The platform uses it to rebuild objects from a
     * parcel, and newArray gives typed arrays for parcelled lists.
     */
    public static final Creator<StoreOrderListBean> CREATOR = new Creator<StoreOrderListBean>() {
        @Override
        public StoreOrderListBean createFromParcel(Parcel in) {
            return new StoreOrderListBean(in);
        }

        @Override
        public StoreOrderListBean[] newArray(int size) {
            return new StoreOrderListBean[size];
        }
    };

    /**
     * 0 means the parcel carries no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must mirror the Parcel constructor field by field. flags is ignored because no field is
     * itself Parcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(orderId);
        dest.writeInt(storeId);
        dest.writeInt(storeUserId);
        dest.writeString(storeName);
        dest.writeString(productName);
        dest.writeString(productPic1);
        dest.writeString(orderCode);
        dest.writeInt(status);
        dest.writeInt(paymentType);
        dest.writeString(totalPay);
        dest.writeString(actualPay);
        dest.writeString(discount);
        dest.writeString(usePassword);
        dest.writeString(phone);
        dest.writeString(createTime);
        dest.writeString(paymentTime);
        dest.writeString(useTime);
        dest.writeString(refundTime);
    }
}
