/*
 * realName and price are read-only text. Nothing here converts or validates them.
 */
package library.keystore.bean;

public class RowNumNewsBean {

    private String realName;
    private String price;
    /**
     * Milliseconds as text; callers parse it with toLong().
     */
    private String endTime;

    public String getRealName() {
        return realName;
    }

    public String getPrice() {
        return price;
    }

    public String getEndTime() {
        return endTime;
    }
}
