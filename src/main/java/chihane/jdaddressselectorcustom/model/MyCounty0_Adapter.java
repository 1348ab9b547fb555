/*
 * Maps MyCounty0 objects to and from the `MyCounty0` table, with id as the primary key followed by
 * code, name and pCode. The address provider reads this table filtered on pCode. Writes bind in
 * that column order through ContentValues or a prepared statement, and reads copy cursor columns
 * onto a model. Row identity is id alone, used by both exists and getPrimaryConditionClause.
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

public final class MyCounty0_Adapter extends ModelAdapter<MyCounty0> {
  /**
   * Creates an Adapter with a {@link DatabaseDefinition}
   */
  public MyCounty0_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<MyCounty0> getModelClass() {
    return MyCounty0.class;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return MyCounty0_Table.getAllColumnProperties();
  }

  /**
   * Each column is always present in the values; a null string is written as an explicit SQL NULL.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, MyCounty0 model) {
    values.put(MyCounty0_Table.id.getCursorKey(), model.id);

    if (model.code != null) {
      values.put(MyCounty0_Table.code.getCursorKey(), model.code);
    } else {
      values.putNull(MyCounty0_Table.code.getCursorKey());
    }

    if (model.name != null) {
      values.put(MyCounty0_Table.name.getCursorKey(), model.name);
    } else {
      values.putNull(MyCounty0_Table.name.getCursorKey());
    }

    if (model.pCode != null) {
      values.put(MyCounty0_Table.pCode.getCursorKey(), model.pCode);
    } else {
      values.putNull(MyCounty0_Table.pCode.getCursorKey());
    }

  }

  @Override
  public final void bindToContentValues(ContentValues values, MyCounty0 model) {
    // Updates use the same values as inserts, id included.
    bindToInsertValues(values, model);
  }

  /**
   * Positions are 1-based and moved by start, following id, code, name, pCode: with start 2, id
   * binds at 3 and pCode at 6.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, MyCounty0 model, int start) {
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
  public final void bindToStatement(DatabaseStatement statement, MyCounty0 model) {
    // Offset 0 fits the four placeholders of the compiled insert query.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, MyCounty0 model) {
    // An absent column (index -1) or a NULL value resets the field, to 0 for id and null for
    // strings, so a reused model holds nothing from an earlier row.
    int index_id = cursor.getColumnIndex("id");
    if(index_id != -1 && !cursor.isNull(index_id)) {
      model.id = cursor.getInt(index_id);
    } else {
      model.id = 0;
    }

    int index_code = cursor.getColumnIndex("code");
    if(index_code != -1 && !cursor.isNull(index_code)) {
      model.code = cursor.getString(index_code);
    } else {
      model.code = null;
    }

    int index_name = cursor.getColumnIndex("name");
    if(index_name != -1 && !cursor.isNull(index_name)) {
      model.name = cursor.getString(index_name);
    } else {
      model.name = null;
    }

    int index_pCode = cursor.getColumnIndex("pCode");
    if(index_pCode != -1 && !cursor.isNull(index_pCode)) {
      model.pCode = cursor.getString(index_pCode);
    } else {
      model.pCode = null;
    }

  }

  @Override
  public final boolean exists(MyCounty0 model, DatabaseWrapper wrapper) {
    // Counts rows with the model's id and treats any count above zero as existing; an id that was
    // never set is checked as 0.
    return new Select(Method.count()).from(MyCounty0.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(MyCounty0 model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(MyCounty0_Table.id.eq(model.id));
    return clause;
  }

  @Override
  public final MyCounty0 newInstance() {
    return new MyCounty0();
  }

  @Override
  public final BaseProperty getProperty(String propertyName) {
    return MyCounty0_Table.getProperty(propertyName);
  }

  @Override
  public final String getTableName() {
    return "`MyCounty0`";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run against a database that already has the table.
    return "CREATE TABLE IF NOT EXISTS `MyCounty0`(`id` INTEGER,`code` TEXT,`name` TEXT,`pCode` TEXT, PRIMARY KEY(`id`));";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `MyCounty0`(`id`,`code`,`name`,`pCode`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Same text as the insert query, so both binding paths use one placeholder order.
    return "INSERT INTO `MyCounty0`(`id`,`code`,`name`,`pCode`) VALUES (?,?,?,?)";
  }
}
