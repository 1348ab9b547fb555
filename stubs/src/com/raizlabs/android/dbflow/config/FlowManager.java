// Stand-in for DBFlow 3.x (com.raizlabs.android.dbflow), which no registry serves: finds the app's
// databases through the generated GeneratedDatabaseHolder, as the library does, and hands out the
// database and the model adapter of a table class.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

public class FlowManager {
    private static Context context;
    private static DatabaseHolder holder;

    public static synchronized void init(FlowConfig config) {
        context = config.context;
        if (holder != null) return;
        try {
            holder = (DatabaseHolder) Class.forName("com.raizlabs.android.dbflow.config.GeneratedDatabaseHolder")
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no databases: GeneratedDatabaseHolder is missing", e);
        }
    }

    public static Context getContext() {
        if (context == null) throw new IllegalStateException("FlowManager.init was not called");
        return context;
    }

    public static DatabaseDefinition getDatabaseForTable(Class<?> table) {
        DatabaseDefinition database = holder == null ? null : holder.getDatabaseForTable(table);
        // This throws IllegalArgumentException, where DBFlow throws InvalidDBConfiguration.
        if (database == null) throw new IllegalArgumentException("no database holds " + table.getName());
        return database;
    }

    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        return getDatabaseForTable(table).getModelAdapterForTable(table);
    }
}
