/*
 * Exposes the id, code, name and pCode columns of MyCounty as typed properties for building
 * queries, and maps a column name back to the matching property. MyCounty_Adapter takes its column
 * list and name lookup from here, so the set and order of columns must stay in step with the
 * adapter's bind and load code.
 */
package chihane.jdaddressselectorcustom.model;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class MyCounty_Table {
    public static final IntProperty id = new IntProperty(MyCounty.class, "id");

    public static final Property<String> code = new Property(MyCounty.class, "code");

    public static final Property<String> name = new Property(MyCounty.class, "name");

    public static final Property<String> pCode = new Property(MyCounty.class, "pCode");

    /**
     * The order id, code, name, pCode matches the INSERT column list used by the adapter.
     */
    public static final IProperty[] getAllColumnProperties() {
        return new IProperty[]{id, code, name, pCode};
    }

    public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
        @Override
        public IProperty fromName(String columnName) {
            return MyCounty_Table.getProperty(columnName);
        }
    };

    public static BaseProperty getProperty(String columnName) {
        // Wrapping the name in backticks when it lacks them lets quoted and unquoted input match
        // the same case.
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
                // There is no fallback property; any other name throws.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }
}
