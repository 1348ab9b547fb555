/*
 * Holds one order summary: item count, total price, status, id, points and an optional order time.
 * One of the two constructors must be used, because there is no no-argument constructor. The
 * five-argument form leaves orderTime null, and the six-argument form sets it.
 */
package library.keystore.bean;

/**
 * Description 我的订单
 */

public class MyIndentBotmnModel {

    private int integral;//积分

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    private int allCount;
    /**
     * Stored as a float, so prices such as 0.1 are inexact and sums of many prices can drift by
     * small fractions.
     */
    private float allPrice;
    private int status;
    private String orderTime;

    /**
     * The argument order is count, price, status, id, points. Count, status, id and points are all
     * ints, so swapping any of them still compiles.
     */
    public MyIndentBotmnModel(int allCount, float allPrice, int status, int id,int integral) {
        this.allCount = allCount;
        this.allPrice = allPrice;
        this.status = status;
        this.id = id;
        this.integral= integral;
    }

    public MyIndentBotmnModel(int allCount, float allPrice, int status, int id, int integral, String orderTime) {
        this.allCount = allCount;
        this.allPrice = allPrice;
        this.status = status;
        this.id = id;
        this.integral = integral;
        this.orderTime = orderTime;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public void setAllPrice(float allPrice) {
        this.allPrice = allPrice;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getAllCount() {
        return allCount;
    }

    public float getAllPrice() {
        return allPrice;
    }

    public int getStatus() {
        return status;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }
}
