/*
 * Callback that receives the chosen province, city and county together, as MyProvince, MyCity and
 * MyCounty models.
 */
package chihane.jdaddressselectorcustom;

import chihane.jdaddressselectorcustom.model.MyCity;
import chihane.jdaddressselectorcustom.model.MyCounty;
import chihane.jdaddressselectorcustom.model.MyProvince;

/**
 * 地址选择监听器
 */
public interface OnCustomAddressSelectedListener {

    void onAddressSelected(MyProvince province, MyCity city, MyCounty county);

}
