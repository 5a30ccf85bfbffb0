// Stand-in for Tray's AppPreferences (net.grandcentrix.tray): app-wide preferences read and written
// from any process. Kept in a multi-process SharedPreferences file, re-opened on every read so a
// value written by another process is seen.
package net.grandcentrix.tray;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {
    private static final String FILE = "tray_app_preferences";

    private final Context context;

    public AppPreferences(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @SuppressWarnings("deprecation")
    private SharedPreferences prefs() {
        return context.getSharedPreferences(FILE, Context.MODE_MULTI_PROCESS);
    }

    public int getInt(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    public boolean put(String key, int value) {
        return prefs().edit().putInt(key, value).commit();
    }
}
