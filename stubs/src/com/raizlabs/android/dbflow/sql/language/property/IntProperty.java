// Stand-in for DBFlow 3.x (com.raizlabs.android.dbflow), which no registry serves: an int column.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.Operator;

public class IntProperty extends BaseProperty<IntProperty> {

    public IntProperty(Class<?> table, String name) {
        super(table, name);
    }

    public Operator eq(int value) {
        return eq((Object) value);
    }
}
