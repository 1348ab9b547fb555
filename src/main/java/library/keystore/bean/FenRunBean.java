/*
 * A total as text plus detail rows of IntegralDetailModel. Both stay null unless filled.
 */
package library.keystore.bean;

import java.util.List;

public class FenRunBean {

    private String sum;
    private List<IntegralDetailModel> list;

    public String getSum() {
        return sum;
    }

    public List<IntegralDetailModel> getList() {
        return list;
    }
}
