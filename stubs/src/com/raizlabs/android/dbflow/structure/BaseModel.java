// Stand-in for DBFlow 3.x (com.raizlabs.android.dbflow), which no registry serves: the base of
// the table classes (the rows here are written by the database's migration scripts).
package com.raizlabs.android.dbflow.structure;

/**
 * Empty here, unlike DBFlow's BaseModel, which gives each row save, insert, update, delete and
 * exists.
 */
public class BaseModel {
}
