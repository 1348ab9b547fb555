// Stand-in for DBFlow 3.x (com.raizlabs.android.dbflow), which no registry serves: the open
// SQLite database that queries run on.
package com.raizlabs.android.dbflow.structure.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class DatabaseWrapper {
    private final SQLiteDatabase database;

    public DatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * The only operation here; DBFlow's DatabaseWrapper is an interface that also executes SQL,
     * compiles statements and runs transactions.
     */
    public Cursor rawQuery(String sql, String[] args) {
        return database.rawQuery(sql, args);
    }
}
