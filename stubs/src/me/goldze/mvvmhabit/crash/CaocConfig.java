// Stand-in for CaocConfig (crash screen settings) of the mvvmhabit library (me.goldze.mvvmhabit, not served by any registry): a small working replacement.
package me.goldze.mvvmhabit.crash;

/**
 * Settings for a screen shown after a crash. The stand-in has no such screen: apply() only keeps
 * the settings (the app turns the screen off with enabled(false)).
 */
public class CaocConfig {
    private static CaocConfig current;

    private int backgroundMode;
    private boolean enabled;
    private boolean showErrorDetails;
    private boolean showRestartButton;
    private boolean trackActivities;
    private int minTimeBetweenCrashesMs;
    private int errorDrawable;

    public static class Builder {
        /**
         * Every setting starts at false or 0; the library's create() copies the current settings
         * instead, so unset options keep their earlier values.
         */
        private final CaocConfig config = new CaocConfig();

        public static Builder create() {
            return new Builder();
        }

        public Builder backgroundMode(int backgroundMode) {
            config.backgroundMode = backgroundMode;
            return this;
        }

        public Builder enabled(boolean enabled) {
            config.enabled = enabled;
            return this;
        }

        public Builder showErrorDetails(boolean showErrorDetails) {
            config.showErrorDetails = showErrorDetails;
            return this;
        }

        public Builder showRestartButton(boolean showRestartButton) {
            config.showRestartButton = showRestartButton;
            return this;
        }

        public Builder trackActivities(boolean trackActivities) {
            config.trackActivities = trackActivities;
            return this;
        }

        public Builder minTimeBetweenCrashesMs(int minTimeBetweenCrashesMs) {
            config.minTimeBetweenCrashesMs = minTimeBetweenCrashesMs;
            return this;
        }

        public Builder errorDrawable(int errorDrawable) {
            config.errorDrawable = errorDrawable;
            return this;
        }

        public void apply() {
            current = config;
        }
    }
}
