/*
 * Groups three independent lists, of StoreList, StoreMenus and StoreRoutings elements, behind
 * plain setters and getters. Each list is null until set, is stored by reference and comes back
 * uncopied, so changes made to it elsewhere show here.
 */
package library.keystore.bean;

import java.util.List;

public class StoreHomePageModel {

    private List<StoreList> storeList;
    private List<StoreMenus> storeMenus;
    private List<StoreRoutings> storeRoutings;

    public void setStoreRoutings(List<StoreRoutings> storeRoutings) {
        this.storeRoutings = storeRoutings;
    }

    public List<StoreRoutings> getStoreRoutings() {
        return storeRoutings;
    }

    public void setStoreList(List<StoreList> storeList) {
        this.storeList = storeList;
    }

    public List<StoreList> getStoreList() {
        return storeList;
    }

    public void setStoreMenus(List<StoreMenus> storeMenus) {
        this.storeMenus = storeMenus;
    }

    public List<StoreMenus> getStoreMenus() {
        return storeMenus;
    }
}
