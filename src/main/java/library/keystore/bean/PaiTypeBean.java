/*
 * type and realName are read-only. select starts false and is the only field that can change.
 */
package library.keystore.bean;

public class PaiTypeBean {

    private String type;
    private String realName;
    /**
     * Local selection flag. Callers read it both as isSelect() and getSelect().
     */
    private boolean select;

    public String getType() {
        return type;
    }

    public String getRealName() {
        return realName;
    }

    public boolean isSelect() {
        return select;
    }

    public boolean getSelect() {
        return select;
    }

    /**
     * isSelect and getSelect read the same field, so both see the change at once.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }
}
