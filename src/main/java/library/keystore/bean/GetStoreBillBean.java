/*
 * Holds three bill totals as strings, for the month, the day and overall. Callers must parse them
 * before arithmetic, and each stays null until its setter runs.
 */
package library.keystore.bean;

public class GetStoreBillBean {

    private String monthBill;
    private String todayBill;
    private String allBill;

    public String getMonthBill() {
        return monthBill;
    }

    public void setMonthBill(String monthBill) {
        this.monthBill = monthBill;
    }

    public String getTodayBill() {
        return todayBill;
    }

    public void setTodayBill(String todayBill) {
        this.todayBill = todayBill;
    }

    public String getAllBill() {
        return allBill;
    }

    public void setAllBill(String allBill) {
        this.allBill = allBill;
    }
}
