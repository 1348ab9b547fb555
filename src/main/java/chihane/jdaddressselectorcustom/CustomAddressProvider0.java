/*
 * Callback-style source for the three region levels. Provinces come unfiltered, cities are
 * filtered by a province code and counties by a city code. Each level is delivered as one list to
 * send.
 */
package chihane.jdaddressselectorcustom;

import java.util.List;

import chihane.jdaddressselectorcustom.model.MyCity0;
import chihane.jdaddressselectorcustom.model.MyCounty0;
import chihane.jdaddressselectorcustom.model.MyProvince0;

/**
 * 地址数据来源（0 表）
 */
public interface CustomAddressProvider0 {

    void provideProvinces(AddressReceiver<MyProvince0> receiver);

    void provideCitiesWith(String provinceCode, AddressReceiver<MyCity0> receiver);

    void provideCountiesWith(String cityCode, AddressReceiver<MyCounty0> receiver);

    interface AddressReceiver<T> {
        void send(List<T> data);
    }
}
