// Stand-in for DBFlow 3.x (com.raizlabs.android.dbflow), which no registry serves: only the
// column-name converter that the generated tables declare.
package com.raizlabs.android.dbflow.runtime;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public abstract class BaseContentProvider {

    public interface PropertyConverter {
        IProperty fromName(String columnName);
    }
}
