/*
 * Column handles for the MyCity table, used to build conditions such as the id match in the
 * adapter and to turn column names into properties.
 */
package chihane.jdaddressselectorcustom.model;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class MyCity_Table {
  public static final IntProperty id = new IntProperty(MyCity.class, "id");

  public static final Property<String> code = new Property<String>(MyCity.class, "code");

  public static final Property<String> name = new Property<String>(MyCity.class, "name");

  public static final Property<String> pCode = new Property<String>(MyCity.class, "pCode");

  /**
   * Returned in table column order: id, code, name, pCode.
   */
  public static final IProperty[] getAllColumnProperties() {
    return new IProperty[]{id,code,name,pCode};
  }

  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String name) {
      // Delegates to getProperty, so unknown names throw here too.
      return getProperty(name);
    }
  };

  public static final BaseProperty getProperty(String columnName) {
    // Quoting first lets both plain and backtick-quoted names match the cases below.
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
      // Names that are not one of these four columns are rejected with an exception.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
