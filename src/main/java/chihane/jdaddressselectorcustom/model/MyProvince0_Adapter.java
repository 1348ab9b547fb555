/*
 * Converts MyProvince0 objects to and from rows of the `MyProvince0` table for DBFlow. The fields
 * id, code and name go into ContentValues or a compiled statement and come back from a cursor, and
 * the table's create and insert SQL are returned as fixed strings. Column properties and name
 * lookup come from MyProvince0_Table, and the primary key is id alone.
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

public final class MyProvince0_Adapter extends ModelAdapter<MyProvince0> {


    public MyProvince0_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition_Database) {
        super(databaseDefinition_Database);
    }

    @Override
    public final Class<MyProvince0> getModelClass() { 

        return MyProvince0.class;
    }

    @Override
    public final IProperty[] getAllColumnProperties() { 

        return MyProvince0_Table.getAllColumnProperties();
    }

    @Override
    public final String getTableName() { 

        return "`MyProvince0`";
    }

    /**
     * Writes all three keys every time, with an explicit null for a null string, so an update
     * built from bindToContentValues also clears those columns.
     */
    @SuppressWarnings("unused")
    @Override
    public final void bindToInsertValues(ContentValues values, MyProvince0 model) {
        values.put(MyProvince0_Table.id.getCursorKey(), model.id);
        if (model.code != null) {
            values.put(MyProvince0_Table.code.getCursorKey(), model.code);
        } else {
            values.putNull(MyProvince0_Table.code.getCursorKey());
        }
        if (model.name != null) {
            values.put(MyProvince0_Table.name.getCursorKey(), model.name);
        } else {
            values.putNull(MyProvince0_Table.name.getCursorKey());
        }
    }

    @Override
    public final void bindToContentValues(ContentValues values, MyProvince0 model) {
        bindToInsertValues(values, model);
    }

    /**
     * Parameters are 1-based: with start 0, id binds to 1, code to 2 and name to 3, matching the
     * column order in the INSERT text. A nonzero start shifts all three.
     */
    @SuppressWarnings("unused")
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, MyProvince0 model, int start) {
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
    public final void bindToStatement(DatabaseStatement statement, MyProvince0 model) {
        bindToInsertStatement(statement, model, 0);
    }

    /**
     * Looks each column up by name, so its position in the cursor does not matter. A column that
     * is missing (index -1) or NULL sets the field to 0 or null, so no value is left over from an
     * earlier row.
     */
    @Override
    public final void loadFromCursor(Cursor cursor, MyProvince0 model) {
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

    /**
     * Counts the rows whose id equals model.id, and a result above zero means present. An unset id
     * is 0, so such a model matches a stored row with id 0.
     */
    @Override
    public final boolean exists(MyProvince0 model, DatabaseWrapper wrapper) {
        return new Select(Method.count())
            .from(MyProvince0.class)
            .where(getPrimaryConditionClause(model))
            .count(wrapper) > 0L;
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(MyProvince0 model) {
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(MyProvince0_Table.id.eq(model.id));
        return clause;
    }

    @Override
    public final MyProvince0 newInstance() {
        return new MyProvince0();
    }

    @Override
    public final BaseProperty getProperty(String columnName) {
        return MyProvince0_Table.getProperty(columnName);
    }

    /**
     * Identical to getInsertStatementQuery; its placeholder order must follow the binds above.
     */
    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `MyProvince0`(`id`,`code`,`name`) VALUES (?,?,?)";
    }

    /**
     * IF NOT EXISTS leaves an existing table untouched, including its columns.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `MyProvince0`(`id` INTEGER,`code` TEXT,`name` TEXT, PRIMARY KEY(`id`));";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `MyProvince0`(`id`,`code`,`name`) VALUES (?,?,?)";
    }

}
