/*
 * Forwards log messages to LogUtils under one shared tag at debug or info level, silently dropping
 * null or empty ones.
 */
package f.r.a.log;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;

public class LogUtil {

    private static final String TAG = "a";

    public static void debug(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        LogUtils.d(TAG,msg);
    }

    public static void info(String s) {
        if (TextUtils.isEmpty(s)) {
            return;
        }
        LogUtils.i(TAG,s);
    }
}
