// Stand-in for DBFlow 3.x (com.raizlabs.android.dbflow), which no registry serves: one SQLite
// database file. On creation it makes each table from its adapter's creation query, then runs the
// app's migration scripts assets/migrations/<name>/<version>.sql (one statement per ';' line end),
// as the library does; later versions run on upgrade.
package com.raizlabs.android.dbflow.config;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class DatabaseDefinition {
    private final String name;
    private final int version;
    private final Map<Class<?>, ModelAdapter<?>> adapters = new LinkedHashMap<>();
    private DatabaseWrapper wrapper;

    public DatabaseDefinition(String name, int version) {
        this.name = name;
        this.version = version;
    }

    public String getDatabaseName() {
        return name;
    }

    public <T> void addModelAdapter(ModelAdapter<T> adapter, DatabaseHolder holder) {
        holder.putDatabaseForTable(adapter.getModelClass(), this);
        adapters.put(adapter.getModelClass(), adapter);
    }

    @SuppressWarnings("unchecked")
    public <T> ModelAdapter<T> getModelAdapterForTable(Class<T> table) {
        return (ModelAdapter<T>) adapters.get(table);
    }

    public synchronized DatabaseWrapper getWritableDatabase() {
        if (wrapper == null) {
            SQLiteOpenHelper helper = new SQLiteOpenHelper(FlowManager.getContext(), name + ".db", null, version) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    for (ModelAdapter<?> adapter : adapters.values()) db.execSQL(adapter.getCreationQuery());
                    migrate(db, 0, version);
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    migrate(db, oldVersion, newVersion);
                }
            };
            wrapper = new DatabaseWrapper(helper.getWritableDatabase());
        }
        return wrapper;
    }

    /**
     * Only the asset SQL scripts run here, on both create and upgrade; DBFlow also runs the
     * Migration classes registered for each version, and this stub has none.
     */
    private void migrate(SQLiteDatabase db, int from, int to) {
        for (int v = from + 1; v <= to; v++) {
            String script;
            try (InputStream in = FlowManager.getContext().getAssets().open("migrations/" + name + "/" + v + ".sql")) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                script = new String(out.toByteArray(), StandardCharsets.UTF_8);
            } catch (FileNotFoundException none) {
                continue;
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            db.beginTransaction();
            try {
                for (String statement : script.split(";\\s*\\n")) {
                    if (!statement.trim().isEmpty()) db.execSQL(statement);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
    }
}
