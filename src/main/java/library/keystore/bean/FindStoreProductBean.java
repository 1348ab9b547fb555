/*
 * A store product bean that can be written to and read from a Parcel. The Parcel constructor and
 * writeToParcel must walk the twenty fields in the same order and with matching types (int, String
 * or byte), because a Parcel carries no field names. A new field has to go at the same spot on
 * both sides. Prices and integrals are text, while discount, status and productStatus are ints.
 * select travels through the parcel too, so a checked item stays checked after it is rebuilt.
 */
package library.keystore.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商家商品. select is the list's own check mark, not sent by the server.
 */
public class FindStoreProductBean implements Parcelable {

    private int id;
    private int storeId;
    private String productName;
    private String originalPrice;
    /**
     * An int, unlike the price and integral fields, which are kept as text.
     */
    private int discount;
    private String sellingPrice;
    private String sellingIntegral;
    private String discountPrice;
    private String discountIntegral;
    private String productIntroduction;
    private String detailed;
    /**
     * Five separate picture fields. A missing one stays null, and writeString and readString carry
     * null through.
     */
    private String productPic1;
    private String productPic2;
    private String productPic3;
    private String productPic4;
    private String productPic5;
    private int status;
    private int productStatus;
    private String refuseInfo;
    private boolean select;

    public int getId() {
        return id;
    }

    public int getStoreId() {
        return storeId;
    }

    public String getProductName() {
        return productName;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public int getDiscount() {
        return discount;
    }

    public String getSellingPrice() {
        return sellingPrice;
    }

    public String getSellingIntegral() {
        return sellingIntegral;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getDiscountIntegral() {
        return discountIntegral;
    }

    public String getProductIntroduction() {
        return productIntroduction;
    }

    public String getDetailed() {
        return detailed;
    }

    public String getProductPic1() {
        return productPic1;
    }

    public String getProductPic2() {
        return productPic2;
    }

    public String getProductPic3() {
        return productPic3;
    }

    public String getProductPic4() {
        return productPic4;
    }

    public String getProductPic5() {
        return productPic5;
    }

    public int getStatus() {
        return status;
    }

    public int getProductStatus() {
        return productStatus;
    }

    public String getRefuseInfo() {
        return refuseInfo;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Declaring this constructor removes the implicit no-argument one. Being protected, it is
     * reached from outside only through CREATOR.
     */
    protected FindStoreProductBean(Parcel in) {
        id = in.readInt();
        storeId = in.readInt();
        productName = in.readString();
        originalPrice = in.readString();
        discount = in.readInt();
        sellingPrice = in.readString();
        sellingIntegral = in.readString();
        discountPrice = in.readString();
        discountIntegral = in.readString();
        productIntroduction = in.readString();
        detailed = in.readString();
        productPic1 = in.readString();
        productPic2 = in.readString();
        productPic3 = in.readString();
        productPic4 = in.readString();
        productPic5 = in.readString();
        status = in.readInt();
        productStatus = in.readInt();
        refuseInfo = in.readString();
        // A boolean goes as one byte: 1 for true and 0 for false. Any nonzero byte reads back as
        // true.
        select = in.readByte() != 0;
    }

    /**
     * Android looks up this exact static field name when it rebuilds instances. newArray returns
     * an array of nulls.
     */
    public static final Creator<FindStoreProductBean> CREATOR = new Creator<FindStoreProductBean>() {
        @Override
        public FindStoreProductBean createFromParcel(Parcel in) {
            return new FindStoreProductBean(in);
        }

        @Override
        public FindStoreProductBean[] newArray(int size) {
            return new FindStoreProductBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with the Parcel constructor. For example, id is the first int
        // read back and select is the last byte. Moving one write without its read shifts every
        // later value.
        dest.writeInt(id);
        dest.writeInt(storeId);
        dest.writeString(productName);
        dest.writeString(originalPrice);
        dest.writeInt(discount);
        dest.writeString(sellingPrice);
        dest.writeString(sellingIntegral);
        dest.writeString(discountPrice);
        dest.writeString(discountIntegral);
        dest.writeString(productIntroduction);
        dest.writeString(detailed);
        dest.writeString(productPic1);
        dest.writeString(productPic2);
        dest.writeString(productPic3);
        dest.writeString(productPic4);
        dest.writeString(productPic5);
        dest.writeInt(status);
        dest.writeInt(productStatus);
        dest.writeString(refuseInfo);
        dest.writeByte((byte) (select ? 1 : 0));
    }
}
