/*
 * Maps MyCity0 objects to and from the `MyCity0` table, whose columns are id (the primary key),
 * code, name and pCode. Writes go through either ContentValues or a prepared statement whose
 * parameter positions follow that same column order. Reads copy each cursor column back onto a
 * model. A row is identified by its id alone: exists and getPrimaryConditionClause both match on
 * it.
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

public final class MyCity0_Adapter extends ModelAdapter<MyCity0> {
  /**
   * Creates an Adapter with a {@link DatabaseDefinition}
   */
  public MyCity0_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<MyCity0> getModelClass() {
    return MyCity0.class;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return MyCity0_Table.getAllColumnProperties();
  }

  /**
   * Every column is written each time; a null string becomes an explicit SQL NULL rather than
   * being left out.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, MyCity0 model) {
    values.put(MyCity0_Table.id.getCursorKey(), model.id);

    if (model.code != null) {
      values.put(MyCity0_Table.code.getCursorKey(), model.code);
    } else {
      values.putNull(MyCity0_Table.code.getCursorKey());
    }

    if (model.name != null) {
      values.put(MyCity0_Table.name.getCursorKey(), model.name);
    } else {
      values.putNull(MyCity0_Table.name.getCursorKey());
    }

    if (model.pCode != null) {
      values.put(MyCity0_Table.pCode.getCursorKey(), model.pCode);
    } else {
      values.putNull(MyCity0_Table.pCode.getCursorKey());
    }

  }

  @Override
  public final void bindToContentValues(ContentValues values, MyCity0 model) {
    // Update values are the same as insert values, id included.
    bindToInsertValues(values, model);
  }

  /**
   * Positions are 1-based and shifted by start, in the insert query's column order: with start 0,
   * id binds to 1, code to 2, name to 3 and pCode to 4.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, MyCity0 model, int start) {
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
  public final void bindToStatement(DatabaseStatement statement, MyCity0 model) {
    // An offset of 0 lines the positions up with the four placeholders of the compiled query.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, MyCity0 model) {
    // A column missing from the cursor (index -1) or holding NULL resets the field, to 0 for id
    // and null for strings, so a reused model keeps no old values.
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
  public final boolean exists(MyCity0 model, DatabaseWrapper wrapper) {
    // Counts rows with this model's id and treats any count above zero as existing; a model whose
    // id was never set is checked as id 0.
    return new Select(Method.count()).from(MyCity0.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(MyCity0 model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(MyCity0_Table.id.eq(model.id));
    return clause;
  }

  @Override
  public final MyCity0 newInstance() {
    return new MyCity0();
  }

  @Override
  public final BaseProperty getProperty(String propertyName) {
    return MyCity0_Table.getProperty(propertyName);
  }

  @Override
  public final String getTableName() {
    return "`MyCity0`";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run against a database that already has the table.
    return "CREATE TABLE IF NOT EXISTS `MyCity0`(`id` INTEGER,`code` TEXT,`name` TEXT,`pCode` TEXT, PRIMARY KEY(`id`));";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `MyCity0`(`id`,`code`,`name`,`pCode`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Same text as the insert query, so both binding paths share one placeholder order.
    return "INSERT INTO `MyCity0`(`id`,`code`,`name`,`pCode`) VALUES (?,?,?,?)";
  }
}
