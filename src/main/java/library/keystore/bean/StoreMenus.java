/*
 * Holds an int id, a value string and a url, exposed by getters only.
 */
package library.keystore.bean;

public class StoreMenus {

    private int id;
    private String value;
    private String url;

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public String getUrl() {
        return url;
    }
}
