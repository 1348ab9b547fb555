/*
 * Immutable: the flag is fixed at construction and only read afterwards.
 */
package library.keystore.bean;

/**
 * Posted on the RxBus to show (true) or hide (false) the loading dialog of the coupon order page.
 */
public class CouponDialogBean {

    private boolean isShow;

    public CouponDialogBean(boolean isShow) {
        this.isShow = isShow;
    }

    public boolean isShow() {
        return isShow;
    }
}
