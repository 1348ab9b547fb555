/*
 * Pairs a bill label and billType with a selection flag. The one constructor sets all three, and
 * setSelect lets the flag be changed later.
 */
package library.keystore.bean;

public class MyBillGirdBean {
    private String billDetail;
    /**
     * The boolean accessors are isSelect and setSelect, so by bean naming the property is select,
     * not isSelect.
     */
    private boolean isSelect;
    private int billType;

    public MyBillGirdBean(String billDetail, boolean isSelect, int billType) {
        this.billDetail = billDetail;
        this.isSelect = isSelect;
        this.billType = billType;
    }

    public String getBillDetail() {
        return billDetail;
    }

    public void setBillDetail(String billDetail) {
        this.billDetail = billDetail;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getBillType() {
        return billType;
    }

    public void setBillType(int billType) {
        this.billType = billType;
    }
}
