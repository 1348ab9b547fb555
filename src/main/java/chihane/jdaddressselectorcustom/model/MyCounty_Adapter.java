/*
 * Maps MyCounty objects to and from the `MyCounty` table for DBFlow. It writes the fields id,
 * code, name and pCode into ContentValues or a prepared statement, reads them back from a cursor,
 * and supplies the table's SQL as fixed strings. Column properties and name lookup come from
 * MyCounty_Table, and the primary key is id alone.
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

public final class MyCounty_Adapter extends ModelAdapter<MyCounty> {


    public MyCounty_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition_Database) {
        super(databaseDefinition_Database);
    }

    @Override
    public final Class<MyCounty> getModelClass() { 

        return MyCounty.class;
    }

    @Override
    public final IProperty[] getAllColumnProperties() { 

        return MyCounty_Table.getAllColumnProperties();
    }

    @Override
    public final String getTableName() { 

        return "`MyCounty`";
    }

    /**
     * Every column is written, with an explicit null for a null string, so an update built through
     * bindToContentValues also clears columns the model left null.
     */
    @SuppressWarnings("unused")
    @Override
    public final void bindToInsertValues(ContentValues values, MyCounty model) {
        // id is a primitive int, so it is always written; a model never given an id stores 0.
        values.put(MyCounty_Table.id.getCursorKey(), model.id);
        if (model.code != null) {
            values.put(MyCounty_Table.code.getCursorKey(), model.code);
        } else {
            values.putNull(MyCounty_Table.code.getCursorKey());
        }
        if (model.name != null) {
            values.put(MyCounty_Table.name.getCursorKey(), model.name);
        } else {
            values.putNull(MyCounty_Table.name.getCursorKey());
        }
        if (model.pCode != null) {
            values.put(MyCounty_Table.pCode.getCursorKey(), model.pCode);
        } else {
            values.putNull(MyCounty_Table.pCode.getCursorKey());
        }
    }

    @Override
    public final void bindToContentValues(ContentValues values, MyCounty model) {
        bindToInsertValues(values, model);
    }

    /**
     * Parameters are 1-based: with start 0, id binds to 1, code to 2, name to 3 and pCode to 4,
     * matching the INSERT column order. A nonzero start shifts all four.
     */
    @SuppressWarnings("unused")
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, MyCounty model, int start) {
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
        if (model.pCode != null) {
            statement.bindString(4 + start, model.pCode);
        } else {
            statement.bindNull(4 + start);
        }
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, MyCounty model) {
        bindToInsertStatement(statement, model, 0);
    }

    /**
     * Columns are found by name, so their order in the cursor does not matter. A column that is
     * absent (index -1) or holds SQL NULL resets the field to 0 or null rather than keeping the
     * model's old value.
     */
    @Override
    public final void loadFromCursor(Cursor cursor, MyCounty model) {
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
        int index_pCode = cursor.getColumnIndex("pCode");
        if (index_pCode != -1 && !cursor.isNull(index_pCode)) {
            model.pCode = cursor.getString(index_pCode);
        } else {
            model.pCode = null;
        }
    }

    /**
     * Counts the rows whose id equals model.id, and any count above zero means the row is present.
     * A model whose id was never set has id 0, so it matches a stored row with id 0.
     */
    @Override
    public final boolean exists(MyCounty model, DatabaseWrapper wrapper) {
        return new Select(Method.count())
            .from(MyCounty.class)
            .where(getPrimaryConditionClause(model))
            .count(wrapper) > 0L;
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(MyCounty model) {
        // Only id is compared, matching PRIMARY KEY(`id`) in getCreationQuery.
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(MyCounty_Table.id.eq(model.id));
        return clause;
    }

    @Override
    public final MyCounty newInstance() {
        return new MyCounty();
    }

    @Override
    public final BaseProperty getProperty(String columnName) {
        return MyCounty_Table.getProperty(columnName);
    }

    /**
     * Identical to getInsertStatementQuery; its placeholder order must follow
     * bindToInsertStatement.
     */
    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `MyCounty`(`id`,`code`,`name`,`pCode`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS leaves an existing table as it is, including its columns.
        return "CREATE TABLE IF NOT EXISTS `MyCounty`(`id` INTEGER,`code` TEXT,`name` TEXT,`pCode` TEXT, PRIMARY KEY(`id`));";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `MyCounty`(`id`,`code`,`name`,`pCode`) VALUES (?,?,?,?)";
    }

}
