/*
 * Wraps one list of StoreOrdersBean elements. The sole constructor requires it, so there is no
 * no-argument form, and the list is stored and returned by reference.
 */
package library.keystore.bean;

import java.util.List;

public class StoreOrdersListBean {

    private List<StoreOrdersBean> storeOrdersBeanList;

    public StoreOrdersListBean(List<StoreOrdersBean> storeOrdersBeanList) {
        this.storeOrdersBeanList = storeOrdersBeanList;
    }

    public List<StoreOrdersBean> getStoreOrdersBeanList() {
        return storeOrdersBeanList;
    }

    public void setStoreOrdersBeanList(List<StoreOrdersBean> storeOrdersBeanList) {
        this.storeOrdersBeanList = storeOrdersBeanList;
    }
}
