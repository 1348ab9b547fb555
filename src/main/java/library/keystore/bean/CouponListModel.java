/*
 * Getter-only. satisfy_num and discount stay text, and type chooses the coupon kind.
 */
package library.keystore.bean;

public class CouponListModel {

    private int type;//1 满减  2 折扣
    private String satisfy_num;
    private String discount;

    public int getType() {
        return type;
    }

    public String getSatisfy_num() {
        return satisfy_num;
    }

    public String getDiscount() {
        return discount;
    }
}
