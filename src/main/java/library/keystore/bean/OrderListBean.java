/*
 * Wraps a list of StoreOrderListBean entries. The constructor and setter store the given list
 * reference as is, and the getter returns that same reference.
 */
package library.keystore.bean;

import java.util.List;

public class OrderListBean {
    private List<StoreOrderListBean> orderList;

    public List<StoreOrderListBean> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<StoreOrderListBean> orderList) {
        this.orderList = orderList;
    }

    public OrderListBean(List<StoreOrderListBean> orderList) {
        this.orderList = orderList;
    }
}
