// Stand-in for DBFlow 3.x (com.raizlabs.android.dbflow), which no registry serves: SELECT of some
// columns (all when none are given).
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public class Select {
    final String columns;

    public Select(IProperty... columns) {
        StringBuilder list = new StringBuilder();
        for (IProperty column : columns) list.append(list.length() > 0 ? "," : "").append(column.getQuery());
        this.columns = list.length() > 0 ? list.toString() : "*";
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>(this, table);
    }
}
