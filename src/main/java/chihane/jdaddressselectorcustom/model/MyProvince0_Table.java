/*
 * Holds typed properties for the id, code and name columns of MyProvince0 and looks a column name
 * up among them. MyProvince0_Adapter reads its column list and name lookup from here, so a column
 * added in one place must also be added in the other.
 */
package chihane.jdaddressselectorcustom.model;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class MyProvince0_Table {
    public static final IntProperty id = new IntProperty(MyProvince0.class, "id");

    public static final Property<String> code = new Property(MyProvince0.class, "code");

    public static final Property<String> name = new Property(MyProvince0.class, "name");

    /**
     * Allocates a new array on each call, ordered id, code, name like the INSERT statement.
     */
    public static final IProperty[] getAllColumnProperties() {
        return new IProperty[]{id, code, name};
    }

    public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
        @Override
        public IProperty fromName(String columnName) {
            return MyProvince0_Table.getProperty(columnName);
        }
    };

    public static BaseProperty getProperty(String columnName) {
        // Every case label is backtick-quoted, so the name is quoted first.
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
            default: {
                // Any name outside these three throws IllegalArgumentException.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }
}
