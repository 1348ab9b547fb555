// Stand-in for DBFlow 3.x (com.raizlabs.android.dbflow), which no registry serves: something a
// SELECT can name (a column or a function).
package com.raizlabs.android.dbflow.sql.language.property;

public interface IProperty {
    String getQuery();
}
