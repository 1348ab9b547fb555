/*
 * Pairs two int ids, transferId and storeOrderId, with plain accessors. Both read 0 until set, and
 * no check ties them together.
 */
package library.keystore.bean;

public class TransOrderBean {

    private int transferId;
    private int storeOrderId;

    public int getTransferId() {
        return transferId;
    }

    public void setTransferId(int transferId) {
        this.transferId = transferId;
    }

    public int getStoreOrderId() {
        return storeOrderId;
    }

    public void setStoreOrderId(int storeOrderId) {
        this.storeOrderId = storeOrderId;
    }
}
