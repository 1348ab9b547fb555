/*
 * Read-only bill row: product, order code, paymentType as an int, actualPay as text, and the
 * buyer's name and phone. With no setters, values arrive only by reflective parsing. A field that
 * is never filled stays null or 0.
 */
package library.keystore.bean;

public class StoreBillInfoBean {

    private String productPic;
    private String productName;
    private String orderCode;
    private int paymentType;
    private String actualPay;
    private String userName;
    private String userPhone;

    public String getProductPic() {
        return productPic;
    }

    public String getProductName() {
        return productName;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public String getActualPay() {
        return actualPay;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }
}
