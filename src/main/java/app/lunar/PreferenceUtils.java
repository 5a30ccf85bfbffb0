/*
 * Wraps Android SharedPreferences with static get, put, remove and clear helpers. Each helper
 * exists for any named file, for the default file, and for keys taken from string resources. Every
 * call finds its file through getPreferences, which opens it from the app context once and caches
 * the handle by name. Writes go through an editor finished with apply. When the file name or key
 * is empty, reads return a fixed fallback of false, 0 or an empty string rather than the caller's
 * default. Numeric and boolean reads also do so when no app context is available.
 */
package app.lunar;

import android.content.SharedPreferences;
import android.text.TextUtils;

import app.AppContext;

import java.util.concurrent.ConcurrentHashMap;

public class PreferenceUtils {
    private static final String DEFAULT_FILE = "sp_yun_yuan_wnl";
    /**
     * Holds one handle per file name. getPreferences fills it on first use, and nothing in this
     * class removes entries.
     */
    private static ConcurrentHashMap<String, SharedPreferences> preferencesCache = new ConcurrentHashMap<>();

    private static void applyEditor(SharedPreferences.Editor editor) {
        if (editor != null) {
            // apply updates the in-memory values at once and writes to disk in the background. A
            // read right after a put therefore already sees the new value.
            editor.apply();
        }
    }

    public static boolean contains(String fileName, String key) {
        if (!TextUtils.isEmpty(fileName) && !TextUtils.isEmpty(key)) {
            SharedPreferences preferences = getPreferences(fileName);
            // Returns false rather than failing when no app context is available.
            return preferences == null ? false : preferences.contains(key);
        } else {
            return false;
        }
    }

    public static boolean containsDefault(String key) {
        return contains("sp_yun_yuan_wnl", key);
    }

    public static void clear(String fileName) {
        if (!TextUtils.isEmpty(fileName)) {
            // Removes every key of the named file. An empty name or a missing app context does
            // nothing.
            SharedPreferences.Editor editor = getEditor(fileName);
            if (editor != null) {
                editor.clear();
                applyEditor(editor);
            }
        }
    }

    public static void clearDefault() {
        clear("sp_yun_yuan_wnl");
    }

    public static boolean getBoolean(String fileName, String key, boolean defaultValue) {
        if (!TextUtils.isEmpty(fileName) && !TextUtils.isEmpty(key)) {
            SharedPreferences preferences = getPreferences(fileName);
            // The caller's defaultValue only applies once the file is open. With no app context
            // the result is false even if defaultValue is true.
            return preferences == null ? false : preferences.getBoolean(key, defaultValue);
        } else {
            return false;
        }
    }

    public static boolean getBooleanInFileRes(String fileName, int resId, boolean defaultValue) {
        // If the resource lookup fails, the key is empty, and the result is false whatever
        // defaultValue is.
        return getBoolean(fileName, getStringRes(resId), defaultValue);
    }

    public static boolean getDefaultBoolean(String key, boolean defaultValue) {
        return getBoolean("sp_yun_yuan_wnl", key, defaultValue);
    }

    public static boolean getBooleanRes(int resId, boolean defaultValue) {
        return getDefaultBoolean(getStringRes(resId), defaultValue);
    }

    private static SharedPreferences.Editor getEditor(String fileName) {
        SharedPreferences preferences = getPreferences(fileName);
        return preferences == null ? null : preferences.edit();
    }

    public static float getFloat(String fileName, String key, float defaultValue) {
        if (!TextUtils.isEmpty(fileName) && !TextUtils.isEmpty(key)) {
            SharedPreferences preferences = getPreferences(fileName);
            // With no app context the result is 0.0 regardless of defaultValue. An empty name or
            // key also gives 0.
            return preferences == null ? 0.0F : preferences.getFloat(key, defaultValue);
        } else {
            return 0;
        }
    }

    public static float getFloatInFileRes(String fileName, int resId, float defaultValue) {
        return getFloat(fileName, getStringRes(resId), defaultValue);
    }

    public static float getDefaultFloat(String key, float defaultValue) {
        return getFloat("sp_yun_yuan_wnl", key, defaultValue);
    }

    public static float getFloatRes(int resId, float defaultValue) {
        return getDefaultFloat(getStringRes(resId), defaultValue);
    }

    public static int getInt(String fileName, String key, int defaultValue) {
        if (!TextUtils.isEmpty(fileName) && !TextUtils.isEmpty(key)) {
            SharedPreferences preferences = getPreferences(fileName);
            // Same fallback rule as the other numeric readers: 0, not defaultValue, when the file
            // cannot be opened.
            return preferences == null ? 0 : preferences.getInt(key, defaultValue);
        } else {
            return 0;
        }
    }

    public static int getIntInFileRes(String fileName, int resId, int defaultValue) {
        return getInt(fileName, getStringRes(resId), defaultValue);
    }

    public static int getDefaultInt(String key, int defaultValue) {
        return getInt("sp_yun_yuan_wnl", key, defaultValue);
    }

    public static int getIntRes(int resId, int defaultValue) {
        return getDefaultInt(getStringRes(resId), defaultValue);
    }

    public static long getLong(String fileName, String key, long defaultValue) {
        if (!TextUtils.isEmpty(fileName) && !TextUtils.isEmpty(key)) {
            SharedPreferences preferences = getPreferences(fileName);
            return preferences == null ? 0 : preferences.getLong(key, defaultValue);
        } else {
            return 0;
        }
    }

    public static long getLongInFileRes(String fileName, int resId, long defaultValue) {
        return getLong(fileName, getStringRes(resId), defaultValue);
    }

    public static long getDefaultLong(String key, long defaultValue) {
        return getLong("sp_yun_yuan_wnl", key, defaultValue);
    }

    public static long getLongRes(int resId, long defaultValue) {
        return getDefaultLong(getStringRes(resId), defaultValue);
    }

    private static SharedPreferences getPreferences(String fileName) {
        // Returns null when no app context is set or the name is empty. Every caller treats null
        // as no file and falls back instead of failing.
        if (AppContext.getContext() != null && !TextUtils.isEmpty(fileName)) {
            if (!preferencesCache.containsKey(fileName)) {
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences preferences = AppContext.getContext().getSharedPreferences(fileName, 0);
                preferencesCache.put(fileName, preferences);
            }

            return preferencesCache.get(fileName);
        } else {
            return null;
        }
    }

    private static String getStringRes(int resId) {
        try {
            // Any failure, including a missing resource or no app context, gives an empty key.
            // Reads then return their fixed fallback, and writes are skipped because every put
            // checks the key first.
            return AppContext.getContext().getString(resId);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getString(String fileName, String key, String defaultValue) {
        if (!TextUtils.isEmpty(fileName) && !TextUtils.isEmpty(key)) {
            SharedPreferences preferences = getPreferences(fileName);
            // Unlike the other readers, a missing app context returns defaultValue here. Only an
            // empty name or key gives an empty string.
            return preferences == null ? defaultValue : preferences.getString(key, defaultValue);
        } else {
            return "";
        }
    }

    public static String getStringInFileRes(String fileName, int resId, String defaultValue) {
        return getString(fileName, getStringRes(resId), defaultValue);
    }

    public static String getDefaultString(String key, String defaultValue) {
        return getString("sp_yun_yuan_wnl", key, defaultValue);
    }

    public static String getStringValue(String key) {
        // Gives an empty string when the key is absent from the default file.
        return getDefaultString(key, "");
    }

    public static String getStringResDefault(int resId, String defaultValue) {
        return getDefaultString(getStringRes(resId), defaultValue);
    }

    public static void putBoolean(String fileName, String key, boolean value) {
        // Only the key is checked here. An empty file name yields a null editor from getEditor, so
        // nothing is written.
        if (!TextUtils.isEmpty(key)) {
            SharedPreferences.Editor editor = getEditor(fileName);
            if (editor != null) {
                editor.putBoolean(key, value);
                applyEditor(editor);
            }
        }
    }

    public static void putBooleanInFile(String fileName, int resId, boolean value) {
        putBoolean(fileName, getStringRes(resId), value);
    }

    public static void putDefaultBoolean(String key, boolean value) {
        putBoolean("sp_yun_yuan_wnl", key, value);
    }

    public static void putBooleanRes(int resId, boolean value) {
        putDefaultBoolean(getStringRes(resId), value);
    }

    public static void putFloat(String fileName, String key, float value) {
        if (!TextUtils.isEmpty(key)) {
            SharedPreferences.Editor editor = getEditor(fileName);
            if (editor != null) {
                editor.putFloat(key, value);
                applyEditor(editor);
            }
        }
    }

    public static void putFloatInFile(String fileName, int resId, float value) {
        putFloat(fileName, getStringRes(resId), value);
    }

    public static void putDefaultFloat(String key, float value) {
        putFloat("sp_yun_yuan_wnl", key, value);
    }

    public static void putFloatRes(int resId, float value) {
        putDefaultFloat(getStringRes(resId), value);
    }

    public static void putInt(String fileName, String key, int value) {
        if (!TextUtils.isEmpty(key)) {
            SharedPreferences.Editor editor = getEditor(fileName);
            if (editor != null) {
                editor.putInt(key, value);
                applyEditor(editor);
            }
        }
    }

    /**
     * This overload has no file name and writes to the default file. putDefaultInt and putIntRes
     * both go through it.
     */
    public static void putInt(String key, int value) {
        putInt("sp_yun_yuan_wnl",key,value);
    }

    public static void putDefaultInt(String key, int value) {
        putInt(key, value);
    }

    public static void putIntInFile(String fileName, int resId, int value) {
        putInt(fileName, getStringRes(resId), value);
    }

    public static void putIntRes(int resId, int value) {
        putInt(getStringRes(resId), value);
    }

    public static void putLong(String fileName, String key, long value) {
        if (!TextUtils.isEmpty(key)) {
            SharedPreferences.Editor editor = getEditor(fileName);
            if (editor != null) {
                editor.putLong(key, value);
                applyEditor(editor);
            }
        }
    }

    public static void putLongInFile(String fileName, int resId, long value) {
        putLong(fileName, getStringRes(resId), value);
    }

    public static void putLongDefault(String key, long value) {
        putLong("sp_yun_yuan_wnl", key, value);
    }

    public static void putLongRes(int resId, long value) {
        putLongDefault(getStringRes(resId), value);
    }

    public static void putStringInFile(String fileName, int resId, String value) {
        putString(fileName, getStringRes(resId), value);
    }

    public static void putStringRes(int resId, String value) {
        putDefaultString(getStringRes(resId), value);
    }

    public static void putString(String fileName, String key, String value) {
        // A null value is ignored rather than removing the key. The stored text is trimmed, so "
        // abc " is saved as abc.
        if (!TextUtils.isEmpty(key) && value != null) {
            SharedPreferences.Editor editor = getEditor(fileName);
            if (editor != null) {
                editor.putString(key, value.trim());
                applyEditor(editor);
            }
        }
    }

    public static void putDefaultString(String key, String value) {
        putString("sp_yun_yuan_wnl", key, value);
    }

    public static void remove(String fileName, String key) {
        // Both names must be non-empty. Removing a key that is absent changes nothing.
        if (!TextUtils.isEmpty(fileName) && !TextUtils.isEmpty(key)) {
            SharedPreferences.Editor editor = getEditor(fileName);
            if (editor != null) {
                editor.remove(key);
                applyEditor(editor);
            }
        }
    }

    public static void removeDefault(String key) {
        remove("sp_yun_yuan_wnl",key);
    }
}
