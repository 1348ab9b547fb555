/*
 * transactionPrice is text while price is a double that defaults to 0.0. Both are read-only.
 */
package library.keystore.bean;

public class SelectProfitReturnDetailBean {

    private int userId;
    private String transactionPrice;
    private double price;

    public int getUserId() {
        return userId;
    }

    public String getTransactionPrice() {
        return transactionPrice;
    }

    public double getPrice() {
        return price;
    }
}
