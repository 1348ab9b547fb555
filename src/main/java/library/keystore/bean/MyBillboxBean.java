/*
 * Read-only name and int type, left null and 0 until filled.
 */
package library.keystore.bean;

public class MyBillboxBean {

    private String name;
    private int type;

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
