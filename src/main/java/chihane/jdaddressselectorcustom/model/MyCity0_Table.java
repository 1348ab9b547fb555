/*
 * Column handles for the MyCity0 table, used to build queries such as the provider's pCode filter
 * and to turn column names into properties for the adapter.
 */
package chihane.jdaddressselectorcustom.model;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class MyCity0_Table {
  public static final IntProperty id = new IntProperty(MyCity0.class, "id");

  public static final Property<String> code = new Property<String>(MyCity0.class, "code");

  public static final Property<String> name = new Property<String>(MyCity0.class, "name");

  public static final Property<String> pCode = new Property<String>(MyCity0.class, "pCode");

  public static final IProperty[] getAllColumnProperties() {
    // The order is id, code, name, pCode, the same as the table's columns.
    return new IProperty[]{id,code,name,pCode};
  }

  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String name) {
      // Resolves names through getProperty, so an unknown name throws here as well.
      return getProperty(name);
    }
  };

  public static final BaseProperty getProperty(String columnName) {
    // Names are put in backtick-quoted form first, so both code and `code` reach the same case.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`code`": {
        return code;
      }
      case "`name`": {
        return name;
      }
      case "`pCode`": {
        return pCode;
      }
      default: {
        // Any name outside these four columns, including a column of another table, fails at once.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
