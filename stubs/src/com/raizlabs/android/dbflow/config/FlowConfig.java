// Stand-in for DBFlow 3.x (com.raizlabs.android.dbflow), which no registry serves: the settings
// FlowManager.init takes; here only the application context.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

public class FlowConfig {
    final Context context;

    FlowConfig(Context context) {
        this.context = context;
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            // This is stored as given; DBFlow's builder keeps getApplicationContext() instead.
            this.context = context;
        }

        public FlowConfig build() {
            return new FlowConfig(context);
        }
    }
}
