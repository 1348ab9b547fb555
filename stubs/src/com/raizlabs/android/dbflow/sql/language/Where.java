// Stand-in for DBFlow 3.x (com.raizlabs.android.dbflow), which no registry serves: runs the built
// query on the table's database and loads each row through the table's model adapter.
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.list.FlowQueryList;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

public class Where<T> {
    private final From<T> from;
    private final ConditionGroup conditions = ConditionGroup.clause();

    Where(From<T> from, SQLOperator... conditions) {
        this.from = from;
        for (SQLOperator condition : conditions) this.conditions.and(condition);
    }

    private Cursor query(DatabaseWrapper database) {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(from.table);
        StringBuilder sql = new StringBuilder("SELECT ").append(from.select.columns)
                .append(" FROM ").append(adapter.getTableName()).append(" WHERE ");
        List<String> args = new ArrayList<>();
        conditions.appendConditionToQuery(sql, args);
        return database.rawQuery(sql.toString(), args.toArray(new String[0]));
    }

    public FlowQueryList<T> flowQueryList() {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(from.table);
        // All rows are read into this list before it is returned, whereas DBFlow's FlowQueryList
        // is backed by a cursor and loads rows as they are reached.
        List<T> rows = new ArrayList<>();
        try (Cursor cursor = query(FlowManager.getDatabaseForTable(from.table).getWritableDatabase())) {
            while (cursor.moveToNext()) {
                T row = adapter.newInstance();
                adapter.loadFromCursor(cursor, row);
                rows.add(row);
            }
        }
        return new FlowQueryList<>(rows);
    }

    /** The first column of the first row as a number, e.g. of SELECT COUNT(*). */
    public long count(DatabaseWrapper database) {
        try (Cursor cursor = query(database)) {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        }
    }
}
