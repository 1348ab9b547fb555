// Stand-in for DBFlow 3.x (com.raizlabs.android.dbflow), which no registry serves: "column = value".
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public class Operator implements SQLOperator {
    private final String column;
    private final Object value;

    public Operator(String column, Object value) {
        this.column = column;
        this.value = value;
    }

    @Override
    public void appendConditionToQuery(StringBuilder query, List<String> args) {
        if (value == null) {
            query.append(column).append(" IS NULL");
        } else {
            // This writes a placeholder plus a string argument; DBFlow writes the value into the
            // SQL.
            query.append(column).append("=?");
            args.add(String.valueOf(value));
        }
    }
}
