/*
 * Feeds the three-level address dialog from local DBFlow tables. Provinces are queried unfiltered.
 * Cities and counties are filtered on pCode equal to the code of the parent row picked at the
 * previous level. Row type is told apart by instanceof, and selected casts the three picked
 * entries back to the table types for the listener.
 */
package chihane.jdaddressselectorcustom;

import android.content.Context;

import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;

import chihane.jdaddressselectorcustom.model.MyCity;
import chihane.jdaddressselectorcustom.model.MyCity_Table;
import chihane.jdaddressselectorcustom.model.MyCounty;
import chihane.jdaddressselectorcustom.model.MyCounty_Table;
import chihane.jdaddressselectorcustom.model.MyProvince;

/**
 * 省市区选择弹窗（MyProvince/MyCity/MyCounty 表）
 */
public class CustomBottomDialog extends AddressListDialog {
    private OnCustomAddressSelectedListener listener;

    public CustomBottomDialog(Context context) {
        super(context);
        // DBFlow is set up in the constructor, before show can reach load, and it uses the
        // application context rather than the dialog's context.
        FlowManager.init(new FlowConfig.Builder(context.getApplicationContext()).build());
    }

    public void setOnAddressSelectedListener(OnCustomAddressSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    @SuppressWarnings("unchecked")
    void load(int level, String parentCode, CustomAddressProvider0.AddressReceiver<?> receiver) {
        // The receiver's element type is erased, so one unchecked cast lets all three table types
        // go through the same send.
        CustomAddressProvider0.AddressReceiver<Object> to = (CustomAddressProvider0.AddressReceiver<Object>) receiver;
        // send is called before load returns, so the list is filled within showLevel itself. Each
        // result is copied into a new ArrayList.
        if (level == 0) to.send(new ArrayList<>(SQLite.select().from(MyProvince.class).flowQueryList()));
        else if (level == 1) to.send(new ArrayList<>(SQLite.select().from(MyCity.class).where(MyCity_Table.pCode.eq(parentCode)).flowQueryList()));
        else to.send(new ArrayList<>(SQLite.select().from(MyCounty.class).where(MyCounty_Table.pCode.eq(parentCode)).flowQueryList()));
    }

    @Override
    String nameOf(Object row) {
        // Any row that is neither a province nor a city is cast as a county.
        return row instanceof MyProvince ? ((MyProvince) row).name : row instanceof MyCity ? ((MyCity) row).name : ((MyCounty) row).name;
    }

    @Override
    String codeOf(Object row) {
        return row instanceof MyProvince ? ((MyProvince) row).code : row instanceof MyCity ? ((MyCity) row).code : ((MyCounty) row).code;
    }

    @Override
    void selected() {
        // With no listener set, finishing the third level has no effect, and the dialog is not
        // dismissed here.
        if (listener != null) listener.onAddressSelected((MyProvince) picked[0], (MyCity) picked[1], (MyCounty) picked[2]);
    }
}
