/*
 * Serves the three levels of the address picker from the local DBFlow database: all provinces,
 * then the cities whose pCode equals a chosen province code, then the counties whose pCode equals
 * a chosen city code. The constructor must run first, because it initialises FlowManager and every
 * query here depends on that. Each method runs its query on the calling thread, copies the rows
 * into an ArrayList and hands that list to the receiver before it returns.
 */
package chihane.jdaddressselectorcustom;

import android.content.Context;

import chihane.jdaddressselectorcustom.model.MyCity0;
import chihane.jdaddressselectorcustom.model.MyCity0_Table;
import chihane.jdaddressselectorcustom.model.MyCounty0;
import chihane.jdaddressselectorcustom.model.MyCounty0_Table;
import chihane.jdaddressselectorcustom.model.MyProvince0;

import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.list.FlowQueryList;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

/**
 * 从数据库获取数据
 */
public class CustomDefaultAddressProvider0 implements CustomAddressProvider0 {

    public CustomDefaultAddressProvider0(Context context) {
        // DBFlow is set up with the application context rather than the context passed in.
        FlowManager.init(new FlowConfig.Builder(context.getApplicationContext()).build());
    }

    @Override
    public void provideProvinces(AddressReceiver<MyProvince0> receiver) {
        FlowQueryList<MyProvince0> queryList = SQLite.select().from(MyProvince0.class)
                .flowQueryList();

        // Copies the query result into a plain list; a table with no matching rows gives an empty
        // list, which is still sent.
        List<MyProvince0> provinces = new ArrayList<>(queryList);
        receiver.send(provinces);
    }

    @Override
    public void provideCitiesWith(String provinceCode, AddressReceiver<MyCity0> receiver) {
        FlowQueryList<MyCity0> queryList = SQLite.select().from(MyCity0.class)
                .where(MyCity0_Table.pCode.eq(provinceCode))
                .flowQueryList();

        List<MyCity0> cities = new ArrayList<>(queryList);
        receiver.send(cities);
    }

    @Override
    public void provideCountiesWith(String cityCode, AddressReceiver<MyCounty0> receiver) {
        FlowQueryList<MyCounty0> queryList = SQLite.select().from(MyCounty0.class)
                .where(MyCounty0_Table.pCode.eq(cityCode))
                .flowQueryList();

        List<MyCounty0> counties = new ArrayList<>(queryList);
        receiver.send(counties);
    }
}
