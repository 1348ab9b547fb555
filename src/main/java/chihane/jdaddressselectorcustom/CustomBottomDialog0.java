/*
 * The same three-level dialog, backed by a CustomDefaultAddressProvider0 that is created for each
 * dialog. load forwards each level to the matching provider method together with the parent code.
 * Rows are the 0-table model types. Their name and code are read by instanceof, and the final
 * picks go to the 0-variant listener.
 */
package chihane.jdaddressselectorcustom;

import android.content.Context;

import chihane.jdaddressselectorcustom.model.MyCity0;
import chihane.jdaddressselectorcustom.model.MyCounty0;
import chihane.jdaddressselectorcustom.model.MyProvince0;

/**
 * 省市区选择弹窗（0 表，数据来自 CustomDefaultAddressProvider0）
 */
public class CustomBottomDialog0 extends AddressListDialog {
    private final CustomDefaultAddressProvider0 provider;
    private OnCustomAddressSelectedListener0 listener;

    public CustomBottomDialog0(Context context) {
        super(context);
        // The provider is assigned right after super(context) and before show can call load.
        provider = new CustomDefaultAddressProvider0(context);
    }

    public void setOnAddressSelectedListener(OnCustomAddressSelectedListener0 listener) {
        this.listener = listener;
    }

    @Override
    @SuppressWarnings("unchecked")
    void load(int level, String parentCode, CustomAddressProvider0.AddressReceiver<?> receiver) {
        // Unchecked casts narrow the wildcard receiver to each level's element type. Whether send
        // runs at once or later depends on the provider.
        if (level == 0) provider.provideProvinces((CustomAddressProvider0.AddressReceiver<MyProvince0>) receiver);
        else if (level == 1) provider.provideCitiesWith(parentCode, (CustomAddressProvider0.AddressReceiver<MyCity0>) receiver);
        else provider.provideCountiesWith(parentCode, (CustomAddressProvider0.AddressReceiver<MyCounty0>) receiver);
    }

    @Override
    String nameOf(Object row) {
        return row instanceof MyProvince0 ? ((MyProvince0) row).name : row instanceof MyCity0 ? ((MyCity0) row).name : ((MyCounty0) row).name;
    }

    @Override
    String codeOf(Object row) {
        return row instanceof MyProvince0 ? ((MyProvince0) row).code : row instanceof MyCity0 ? ((MyCity0) row).code : ((MyCounty0) row).code;
    }

    @Override
    void selected() {
        // Without a listener, completing the third level has no effect here.
        if (listener != null) listener.onAddressSelected((MyProvince0) picked[0], (MyCity0) picked[1], (MyCounty0) picked[2]);
    }
}
