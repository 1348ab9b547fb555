// Stand-in for DBFlow 3.x (com.raizlabs.android.dbflow), which no registry serves: a column of
// any type.
package com.raizlabs.android.dbflow.sql.language.property;

public class Property<T> extends BaseProperty<Property<T>> {

    public Property(Class<?> table, String name) {
        super(table, name);
    }
}
