// Stand-in for DBFlow 3.x (com.raizlabs.android.dbflow), which no registry serves: a piece of a
// WHERE clause, written with '?' placeholders and its values.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public interface SQLOperator {
    void appendConditionToQuery(StringBuilder query, List<String> args);
}
