/*
 * Reads and writes SharedPreferences files selected by name, with shortcuts for one default file
 * and for keys given as string resource ids. Each access goes through getPrefs, which opens each
 * file once with MODE_PRIVATE and keeps it in a static map. Each write takes a fresh Editor from
 * getEditor and finishes with apply. The resource-id variants turn the id into a key with
 * resolveKey, so a failed lookup yields an empty key that the other methods reject. On empty names
 * or keys, or with no application context, writes do nothing and most getters return zero, false
 * or an empty string instead of the caller's default.
 */
package app.util3;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.AppContext;

import java.util.concurrent.ConcurrentHashMap;

public class PrefsHelper {

    /**
     * The file used by all the Default, ByRes and OrEmpty methods.
     */
    private static final String DEFAULT_PREFS_NAME = "sp_yun_yuan_weather";

    /**
     * Filled lazily by getPrefs and never emptied, so each file name keeps one SharedPreferences
     * for the life of the process.
     */
    private static ConcurrentHashMap<String, SharedPreferences> prefsCache = new ConcurrentHashMap<>();

    public static void removeKey(String preferencesName, String key) {
        // An empty file name or key makes this a no-op rather than removing anything.
        if (TextUtils.isEmpty(preferencesName)|| TextUtils.isEmpty(key)) {
            return;
        }
        final SharedPreferences.Editor editor = getEditor(preferencesName);
        if (editor == null) {
            return;
        }
        editor.remove(key);
        applyEditor(editor);
    }

    public static void removeDefault(String key) {
        removeKey(DEFAULT_PREFS_NAME, key);
    }

    /**
     * Removes every key in the named file; the change reaches disk asynchronously through apply.
     */
    public static void clear(String preferencesName) {
        if (TextUtils.isEmpty(preferencesName)) {
            return;
        }
        final SharedPreferences.Editor editor = getEditor(preferencesName);
        if (editor == null) {
            return;
        }
        editor.clear();
        applyEditor(editor);
    }

    public static void clearDefault() {
        clear(DEFAULT_PREFS_NAME);
    }

    /**
     * Returns false for an empty name or key and when no application context exists, the same as
     * for an absent key.
     */
    public static boolean contains(String preferencesName, String key) {
        if (TextUtils.isEmpty(preferencesName) || TextUtils.isEmpty(key)) {
            return false;
        }
        final SharedPreferences prefs = getPrefs(preferencesName);
        if (prefs == null) {
            return false;
        }
        return prefs.contains(key);
    }

    public static boolean containsDefault(String key) {
        return contains(DEFAULT_PREFS_NAME, key);
    }

    public static void putString(String preferencesName, String key, String value) {
        // A null value is ignored rather than removing the key; the name is not checked here, but
        // getPrefs returns null for an empty name, so nothing is written.
        if (TextUtils.isEmpty(key) || value == null) {
            return;
        }
        final SharedPreferences.Editor editor = getEditor(preferencesName);
        if (editor == null) {
            return;
        }
        // The value is trimmed, so " rain " is stored as "rain" and a value of only spaces is
        // stored as "".
        editor.putString(key, value.trim());
        applyEditor(editor);
    }

    public static void putDefaultString(String key, String value) {
        putString(DEFAULT_PREFS_NAME, key, value);
    }

    public static void putInt(String preferencesName, String key, int value) {
        // Only the key is checked here; an empty file name is caught by getPrefs, which leaves the
        // editor null.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        final SharedPreferences.Editor editor = getEditor(preferencesName);
        if (editor == null) {
            return;
        }
        editor.putInt(key, value);
        applyEditor(editor);
    }

    public static void putDefaultInt(String key, int value) {
        putInt(DEFAULT_PREFS_NAME, key, value);
    }

    /**
     * Same steps as putInt: an empty key or an unavailable file skips the write, otherwise one
     * apply per call.
     */
    public static void putBoolean(String preferencesName, String key, boolean value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        final SharedPreferences.Editor editor = getEditor(preferencesName);
        if (editor == null) {
            return;
        }
        editor.putBoolean(key, value);
        applyEditor(editor);
    }

    public static void putDefaultBoolean(String key, boolean value) {
        putBoolean(DEFAULT_PREFS_NAME, key, value);
    }

    /**
     * Same steps as putInt, for long values.
     */
    public static void putLong(String preferencesName, String key, long value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        final SharedPreferences.Editor editor = getEditor(preferencesName);
        if (editor == null) {
            return;
        }
        editor.putLong(key, value);
        applyEditor(editor);
    }

    public static void putDefaultLong(String key, long value) {
        putLong(DEFAULT_PREFS_NAME, key, value);
    }

    /**
     * Same steps as putInt, for float values.
     */
    public static void putFloat(String preferencesName, String key, float value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        final SharedPreferences.Editor editor = getEditor(preferencesName);
        if (editor == null) {
            return;
        }
        editor.putFloat(key, value);
        applyEditor(editor);
    }

    public static void putDefaultFloat(String key, float value) {
        putFloat(DEFAULT_PREFS_NAME, key, value);
    }

    /**
     * The key comes from a string resource; if the lookup fails, the key is "" and the write is
     * skipped.
     */
    public static void putBooleanByRes(int resId, boolean value) {
        putDefaultBoolean(resolveKey(resId), value);
    }


    /**
     * Like putBooleanByRes, but writes into the named file instead of the default one.
     */
    public static void putBooleanInFile(String preferencesName, int resId, boolean value) {
        putBoolean(preferencesName, resolveKey(resId), value);
    }


    public static void putStringInFile(String preferencesName, int resId, String value) {
        putString(preferencesName, resolveKey(resId), value);
    }


    public static void putIntInFile(String preferencesName, int resId, int value) {
        putInt(preferencesName, resolveKey(resId), value);
    }


    public static void putLongInFile(String preferencesName, int resId, long value) {
        putLong(preferencesName, resolveKey(resId), value);
    }


    public static void putFloatInFile(String preferencesName, int resId, float value) {
        putFloat(preferencesName, resolveKey(resId), value);
    }


    /**
     * Trimming and the null check of putString still apply after the key is resolved.
     */
    public static void putStringByRes(int resId, String value) {
        putDefaultString(resolveKey(resId), value);
    }


    public static void putIntByRes(int resId, int value) {
        putDefaultInt(resolveKey(resId), value);
    }


    public static void putLongByRes(int resId, long value) {
        putDefaultLong(resolveKey(resId), value);
    }


    public static void putFloatByRes(int resId, float value) {
        putDefaultFloat(resolveKey(resId), value);
    }


    public static boolean getBoolean(String preferencesName, String key, boolean defaultValue) {
        if (TextUtils.isEmpty(preferencesName)|| TextUtils.isEmpty(key)) {
            // Returns false, not defaultValue, for an empty name or key; getBoolean("", "k", true)
            // therefore gives false.
            return false;
        }
        final SharedPreferences prefs = getPrefs(preferencesName);
        if (prefs == null) {
            return false;
        }
        return prefs.getBoolean(key, defaultValue);
    }

    public static boolean getDefaultBoolean(String key, boolean defaultValue) {
        return getBoolean(DEFAULT_PREFS_NAME, key, defaultValue);
    }

    /**
     * A failed resource lookup gives an empty key, so this returns false regardless of
     * defaultValue.
     */
    public static boolean getBooleanByRes(int resId, boolean defaultValue) {
        return getDefaultBoolean(resolveKey(resId), defaultValue);
    }


    public static boolean getBooleanInFile(String preferencesName, int resId, boolean defaultValue) {
        return getBoolean(preferencesName, resolveKey(resId), defaultValue);
    }


    public static String getString2(String preferencesName, String key, String defaultValue) {
        if (TextUtils.isEmpty(preferencesName)|| TextUtils.isEmpty(key)) {
            // An empty name or key gives "", but an unavailable file gives defaultValue, so the
            // two failure cases return different results.
            return "";
        }
        final SharedPreferences prefs = getPrefs(preferencesName);
        if (prefs == null) {
            return defaultValue;
        }
        return prefs.getString(key, defaultValue);
    }

    public static String getDefaultString(String key, String defaultValue) {
        return getString2(DEFAULT_PREFS_NAME, key, defaultValue);
    }

    /**
     * Reads from the default file with "" as the fallback, so an absent key and a stored empty
     * string look the same.
     */
    public static String getStringOrEmpty(String key) {
        return getDefaultString(key, "");
    }

    public static String getStringByRes(int resId, String defaultValue) {
        return getDefaultString(resolveKey(resId), defaultValue);
    }

    public static String getStringInFile(String preferencesName, int resId, String defaultValue) {
        return getString2(preferencesName, resolveKey(resId), defaultValue);
    }




    public static long getLong(String preferencesName, String key, long defaultValue) {
        if (TextUtils.isEmpty(preferencesName)|| TextUtils.isEmpty(key)) {
            // Returns 0 rather than defaultValue for an empty name or key, or when the file cannot
            // be opened.
            return 0;
        }
        final SharedPreferences prefs = getPrefs(preferencesName);
        if (prefs == null) {
            return 0;
        }
        return prefs.getLong(key, defaultValue);
    }

    public static long getDefaultLong(String key, long defaultValue) {
        return getLong(DEFAULT_PREFS_NAME, key, defaultValue);
    }



    /**
     * A failed resource lookup gives an empty key, so this returns 0.
     */
    public static long getLongByRes(int resId, long defaultValue) {
        return getDefaultLong(resolveKey(resId), defaultValue);
    }

    public static long getLongInFile(String preferencesName, int resId, long defaultValue) {
        return getLong(preferencesName, resolveKey(resId), defaultValue);
    }


    public static int getInt(String preferencesName, String key, int defaultValue) {
        // Returns 0 rather than defaultValue for an empty name or key, or when the file cannot be
        // opened.
        if (TextUtils.isEmpty(preferencesName)|| TextUtils.isEmpty(key)) {
            return 0;
        }
        final SharedPreferences prefs = getPrefs(preferencesName);
        if (prefs == null) {
            return 0;
        }
        return prefs.getInt(key, defaultValue);
    }

    public static int getDefaultInt(String key, int defaultValue) {
        return getInt(DEFAULT_PREFS_NAME, key, defaultValue);
    }


    public static int getIntByRes(int resId, int defaultValue) {
        return getDefaultInt(resolveKey(resId), defaultValue);
    }

    public static int getIntInFile(String preferencesName, int resId, int defaultValue) {
        return getInt(preferencesName, resolveKey(resId), defaultValue);
    }

    public static float getFloat(String preferencesName, String key, float defaultValue) {
        if (TextUtils.isEmpty(preferencesName)|| TextUtils.isEmpty(key)) {
            // Returns 0 rather than defaultValue for an empty name or key, or when the file cannot
            // be opened.
            return 0;
        }
        final SharedPreferences prefs = getPrefs(preferencesName);
        if (prefs == null) {
            return 0;
        }
        return prefs.getFloat(key, defaultValue);
    }

    public static float getDefaultFloat(String key, float defaultValue) {
        return getFloat(DEFAULT_PREFS_NAME, key, defaultValue);
    }

    public static float getFloatInFile(String preferencesName, int resId, float defaultValue) {
        return getFloat(preferencesName, resolveKey(resId), defaultValue);
    }


    public static float getFloatByRes(int resId, float defaultValue) {
        return getDefaultFloat(resolveKey(resId), defaultValue);
    }

    /**
     * Any failure while reading the resource, such as an unknown id, is printed and yields "",
     * which every caller treats as an empty key.
     */
    private static String resolveKey(int resId) {
        String key = "";
        try {
            key = (AppContext.getInstance().getString(resId));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return key;
    }

    /**
     * apply updates the in-memory values at once and writes to disk in the background; it reports
     * no result, so a failed disk write goes unseen here.
     */
    private static void applyEditor(SharedPreferences.Editor editor) {
        if (null == editor) {
            return;
        }
        editor.apply();
    }

    /**
     * Each call creates a new Editor, so each put or remove is applied on its own and several
     * calls are not grouped into one write.
     */
    private static SharedPreferences.Editor getEditor(String preferencesName) {
        final SharedPreferences prefs = getPrefs(preferencesName);
        return prefs == null ? null : prefs.edit();
    }

    /**
     * Returns null when the application context is missing or the name is empty; callers check for
     * null and fall back to no-op or zero results.
     */
    private static SharedPreferences getPrefs(String preferencesName) {
        if (AppContext.getInstance() == null || TextUtils.isEmpty(preferencesName)) {
            return null;
        }
        // The check and the put are separate steps, so two threads may both open the file; the
        // later put wins and both get a usable instance.
        if (!prefsCache.containsKey(preferencesName)) {
            SharedPreferences preferences = AppContext.getInstance().getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
            prefsCache.put(preferencesName, preferences);
        }
        return prefsCache.get(preferencesName);
    }
}
