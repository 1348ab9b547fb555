// Stand-in for DBFlow 3.x (com.raizlabs.android.dbflow), which no registry serves: the query
// builder's entry point.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public class SQLite {

    public static Select select(IProperty... columns) {
        return new Select(columns);
    }
}
