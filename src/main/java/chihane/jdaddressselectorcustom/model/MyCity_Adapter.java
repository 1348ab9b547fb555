/*
 * Maps MyCity objects to and from the `MyCity` table, with id as the primary key followed by code,
 * name and pCode. Saving uses either ContentValues or a prepared statement bound in that column
 * order, and loading copies cursor columns onto a model. Identity rests on id alone, which both
 * the existence check and the primary condition use. Lookups by column name go through
 * MyCity_Table.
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

public final class MyCity_Adapter extends ModelAdapter<MyCity> {
  /**
   * Creates an Adapter with a {@link DatabaseDefinition}
   */
  public MyCity_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<MyCity> getModelClass() {
    return MyCity.class;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return MyCity_Table.getAllColumnProperties();
  }

  /**
   * All four columns are always put; null strings are stored as explicit NULLs instead of being
   * omitted.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, MyCity model) {
    values.put(MyCity_Table.id.getCursorKey(), model.id);

    if (model.code != null) {
      values.put(MyCity_Table.code.getCursorKey(), model.code);
    } else {
      values.putNull(MyCity_Table.code.getCursorKey());
    }

    if (model.name != null) {
      values.put(MyCity_Table.name.getCursorKey(), model.name);
    } else {
      values.putNull(MyCity_Table.name.getCursorKey());
    }

    if (model.pCode != null) {
      values.put(MyCity_Table.pCode.getCursorKey(), model.pCode);
    } else {
      values.putNull(MyCity_Table.pCode.getCursorKey());
    }

  }

  @Override
  public final void bindToContentValues(ContentValues values, MyCity model) {
    // Updates reuse the insert values unchanged, so id is written as well.
    bindToInsertValues(values, model);
  }

  /**
   * Parameters are 1-based and offset by start, in the order id, code, name, pCode; for example,
   * start 0 binds pCode at position 4.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, MyCity model, int start) {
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
  public final void bindToStatement(DatabaseStatement statement, MyCity model) {
    // Offset 0 matches the four placeholders of the insert query.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, MyCity model) {
    // If the column is absent (index -1) or NULL, the field is reset, id to 0 and strings to null,
    // so values from an earlier row never carry over.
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
  public final boolean exists(MyCity model, DatabaseWrapper wrapper) {
    // True when at least one row has the model's id; an unset id is looked up as 0.
    return new Select(Method.count()).from(MyCity.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(MyCity model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(MyCity_Table.id.eq(model.id));
    return clause;
  }

  @Override
  public final MyCity newInstance() {
    return new MyCity();
  }

  @Override
  public final BaseProperty getProperty(String propertyName) {
    return MyCity_Table.getProperty(propertyName);
  }

  @Override
  public final String getTableName() {
    return "`MyCity`";
  }

  @Override
  public final String getCreationQuery() {
    // Creating only when the table is missing makes repeated setup harmless.
    return "CREATE TABLE IF NOT EXISTS `MyCity`(`id` INTEGER,`code` TEXT,`name` TEXT,`pCode` TEXT, PRIMARY KEY(`id`));";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `MyCity`(`id`,`code`,`name`,`pCode`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Identical to the insert query, so statement binding and plain inserts agree on placeholder
    // order.
    return "INSERT INTO `MyCity`(`id`,`code`,`name`,`pCode`) VALUES (?,?,?,?)";
  }
}
