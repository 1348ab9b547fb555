/*
 * Wraps a list of FindStoreProductBean in one object. The only constructor requires the list, so
 * there is no no-argument constructor, and the stored reference is the caller's own list rather
 * than a copy.
 */
package library.keystore.bean;

import java.util.List;

public class FindStoreProductListBean {

    private List<FindStoreProductBean> findStoreProductBeans;

    public List<FindStoreProductBean> getFindStoreProductBeans() {
        return findStoreProductBeans;
    }

    public void setFindStoreProductBeans(List<FindStoreProductBean> findStoreProductBeans) {
        this.findStoreProductBeans = findStoreProductBeans;
    }

    public FindStoreProductListBean(List<FindStoreProductBean> findStoreProductBeans) {
        this.findStoreProductBeans = findStoreProductBeans;
    }

}
