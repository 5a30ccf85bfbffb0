/*
 * Each method passes its arguments unchanged to the matching default-file method of PrefsHelper,
 * with no caching or key checks. The getters' fallback values come from the caller.
 */
package app.device;

import app.util3.PrefsHelper;

/**
 * Key-value settings in the app's default preferences file.
 */
public final class Preferences {
    private Preferences() {
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return PrefsHelper.getDefaultBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        PrefsHelper.putDefaultBoolean(key, value);
    }

    public static String getString(String key, String defaultValue) {
        return PrefsHelper.getDefaultString(key, defaultValue);
    }

    public static void putString(String key, String value) {
        PrefsHelper.putDefaultString(key, value);
    }
}
