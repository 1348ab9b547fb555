/*
 * Callback that receives the chosen province, city and county together, as MyProvince0, MyCity0
 * and MyCounty0 models.
 */
package chihane.jdaddressselectorcustom;

import chihane.jdaddressselectorcustom.model.MyCity0;
import chihane.jdaddressselectorcustom.model.MyCounty0;
import chihane.jdaddressselectorcustom.model.MyProvince0;

/**
 * 地址选择监听器
 */
public interface OnCustomAddressSelectedListener0 {

    void onAddressSelected(MyProvince0 province, MyCity0 city, MyCounty0 county);

}
