// Stand-in for DBFlow 3.x (com.raizlabs.android.dbflow), which no registry serves: quoting of names.
package com.raizlabs.android.dbflow.sql;

public class QueryBuilder {

    /** The name in backquotes, unless it is quoted already. */
    public static String quoteIfNeeded(String name) {
        return name != null && !name.startsWith("`") ? "`" + name.replace(".", "`.`") + "`" : name;
    }
}
