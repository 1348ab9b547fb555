// Stand-in for DBFlow 3.x (com.raizlabs.android.dbflow), which no registry serves: SELECT ... FROM
// one table.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.list.FlowQueryList;

public class From<T> {
    final Select select;
    final Class<T> table;

    From(Select select, Class<T> table) {
        this.select = select;
        this.table = table;
    }

    public Where<T> where(SQLOperator... conditions) {
        return new Where<>(this, conditions);
    }

    public FlowQueryList<T> flowQueryList() {
        return where().flowQueryList();
    }
}
