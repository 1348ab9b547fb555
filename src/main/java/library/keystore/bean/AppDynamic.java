/*
 * Exposes url and value for reading only. isSelect can change and stays false until setSelect is
 * called.
 */
package library.keystore.bean;

public class AppDynamic {

    private String url;
    private String value;
    private boolean isSelect;

    public String getUrl() {
        return url;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
