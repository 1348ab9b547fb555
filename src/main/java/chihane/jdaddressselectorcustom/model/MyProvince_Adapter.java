/*
 * Links MyProvince objects with the `MyProvince` table and its columns id, code and name. Saving
 * goes through bindToInsertValues or bindToInsertStatement and loading through loadFromCursor.
 * exists and getPrimaryConditionClause identify a row by id only. Column metadata is read from
 * MyProvince_Table, whose column order these methods follow.
 */
package chihane.jdaddressselectorcustom.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class MyProvince_Adapter extends ModelAdapter<MyProvince> {


    public MyProvince_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition_Database) {
        super(databaseDefinition_Database);
    }

    @Override
    public final Class<MyProvince> getModelClass() { 

        return MyProvince.class;
    }

    @Override
    public final IProperty[] getAllColumnProperties() { 

        return MyProvince_Table.getAllColumnProperties();
    }

    @Override
    public final String getTableName() { 

        return "`MyProvince`";
    }

    /**
     * A null code or name is stored as SQL NULL through putNull; id, a primitive int, is always
     * put.
     */
    @SuppressWarnings("unused")
    @Override
    public final void bindToInsertValues(ContentValues values, MyProvince model) {
        values.put(MyProvince_Table.id.getCursorKey(), model.id);
        if (model.code != null) {
            values.put(MyProvince_Table.code.getCursorKey(), model.code);
        } else {
            values.putNull(MyProvince_Table.code.getCursorKey());
        }
        if (model.name != null) {
            values.put(MyProvince_Table.name.getCursorKey(), model.name);
        } else {
            values.putNull(MyProvince_Table.name.getCursorKey());
        }
    }

    /**
     * Uses the insert binding for updates too, so all three columns, id included, are rewritten.
     */
    @Override
    public final void bindToContentValues(ContentValues values, MyProvince model) {
        bindToInsertValues(values, model);
    }

    /**
     * Binds positions start+1 to start+3 in INSERT column order; for example, start 0 puts id at
     * 1, code at 2 and name at 3.
     */
    @SuppressWarnings("unused")
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, MyProvince model, int start) {
        statement.bindLong(1 + start, model.id);
        if (model.code != null) {
            statement.bindString(2 + start, model.code);
        } else {
            statement.bindNull(2 + start);
        }
        if (model.name != null) {
            statement.bindString(3 + start, model.name);
        } else {
            statement.bindNull(3 + start);
        }
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, MyProvince model) {
        bindToInsertStatement(statement, model, 0);
    }

    /**
     * Each lookup accepts a missing column (-1) or SQL NULL by assigning 0 or null, so a reused
     * model never keeps values from a previous row.
     */
    @Override
    public final void loadFromCursor(Cursor cursor, MyProvince model) {
        int index_id = cursor.getColumnIndex("id");
        if (index_id != -1 && !cursor.isNull(index_id)) {
            model.id = cursor.getInt(index_id);
        } else {
            model.id = 0;
        }
        int index_code = cursor.getColumnIndex("code");
        if (index_code != -1 && !cursor.isNull(index_code)) {
            model.code = cursor.getString(index_code);
        } else {
            model.code = null;
        }
        int index_name = cursor.getColumnIndex("name");
        if (index_name != -1 && !cursor.isNull(index_name)) {
            model.name = cursor.getString(index_name);
        } else {
            model.name = null;
        }
    }

    @Override
    public final boolean exists(MyProvince model, DatabaseWrapper wrapper) {
        // True when SELECT COUNT(*) with the id clause returns more than zero rows.
        return new Select(Method.count())
            .from(MyProvince.class)
            .where(getPrimaryConditionClause(model))
            .count(wrapper) > 0L;
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(MyProvince model) {
        // Only id is compared, mirroring PRIMARY KEY(`id`) in getCreationQuery.
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(MyProvince_Table.id.eq(model.id));
        return clause;
    }

    @Override
    public final MyProvince newInstance() {
        return new MyProvince();
    }

    @Override
    public final BaseProperty getProperty(String columnName) {
        return MyProvince_Table.getProperty(columnName);
    }

    /**
     * Must keep its three placeholders in the same order as the binds above.
     */
    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `MyProvince`(`id`,`code`,`name`) VALUES (?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // Makes id an INTEGER column and the primary key. IF NOT EXISTS means the statement does
        // nothing when the table is already present.
        return "CREATE TABLE IF NOT EXISTS `MyProvince`(`id` INTEGER,`code` TEXT,`name` TEXT, PRIMARY KEY(`id`));";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `MyProvince`(`id`,`code`,`name`) VALUES (?,?,?)";
    }

}
