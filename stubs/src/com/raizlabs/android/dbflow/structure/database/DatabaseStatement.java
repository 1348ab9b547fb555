// Stand-in for DBFlow 3.x (com.raizlabs.android.dbflow), which no registry serves: a compiled
// statement's parameters.
package com.raizlabs.android.dbflow.structure.database;

public interface DatabaseStatement {
    /**
     * Only parameter binding here; DBFlow's DatabaseStatement also executes and closes.
     */
    void bindLong(int index, long value);

    void bindString(int index, String value);

    void bindNull(int index);
}
