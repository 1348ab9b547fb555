/*
 * Carries a list of ExtendPersonBean entries alongside four int counters (total, oldNum, clNum and
 * newNum), each set and read independently.
 */
package library.keystore.bean;

import java.util.List;

public class PersonBean {
    private List<ExtendPersonBean> dataList;
    /**
     * Stored as given and never recomputed from dataList or the other counters, so these values
     * can disagree if they are set separately.
     */
    private int total;
    private int oldNum;
    private int clNum;
    private int newNum;

    public List<ExtendPersonBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<ExtendPersonBean> dataList) {
        this.dataList = dataList;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getOldNum() {
        return oldNum;
    }

    public void setOldNum(int oldNum) {
        this.oldNum = oldNum;
    }

    public int getClNum() {
        return clNum;
    }

    public void setClNum(int clNum) {
        this.clNum = clNum;
    }

    public int getNewNum() {
        return newNum;
    }

    public void setNewNum(int newNum) {
        this.newNum = newNum;
    }
}
