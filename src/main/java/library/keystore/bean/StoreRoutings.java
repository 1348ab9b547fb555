/*
 * Holds a single url string, readable only through its getter.
 */
package library.keystore.bean;

public class StoreRoutings {

    private String url;

    public String getUrl() {
        return url;
    }
}
