// Stand-in for DBFlow 3.x (com.raizlabs.android.dbflow), which no registry serves: conditions
// joined with AND.
package com.raizlabs.android.dbflow.sql.language;

import java.util.ArrayList;
import java.util.List;

public class ConditionGroup implements SQLOperator {
    private final List<SQLOperator> conditions = new ArrayList<>();

    public static ConditionGroup clause() {
        return new ConditionGroup();
    }

    /**
     * Conditions can only be joined with AND here; DBFlow's ConditionGroup also offers or(), which
     * this stub lacks.
     */
    public ConditionGroup and(SQLOperator condition) {
        conditions.add(condition);
        return this;
    }

    @Override
    public void appendConditionToQuery(StringBuilder query, List<String> args) {
        query.append('(');
        for (int i = 0; i < conditions.size(); i++) {
            if (i > 0) query.append(" AND ");
            conditions.get(i).appendConditionToQuery(query, args);
        }
        if (conditions.isEmpty()) query.append("1");
        query.append(')');
    }
}
