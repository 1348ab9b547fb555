// Stand-in for DBFlow 3.x (com.raizlabs.android.dbflow), which no registry serves: a column of a
// table class, for conditions and content values.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Operator;

public abstract class BaseProperty<P> implements IProperty {
    final Class<?> table;
    final String name;

    BaseProperty(Class<?> table, String name) {
        this.table = table;
        this.name = name;
    }

    /** The column name as a ContentValues key or cursor column. */
    public String getCursorKey() {
        return name;
    }

    @Override
    public String getQuery() {
        return QueryBuilder.quoteIfNeeded(name);
    }

    public Operator eq(Object value) {
        return new Operator(getQuery(), value);
    }
}
