/*
 * Writes messages to Android logcat only when the application was in debug mode at the moment this
 * object was first set up. Every level turns the message into JSON through JsonHelper and prefixes
 * the tag with "demo-app：". The one-argument overloads and the short forms d, e, i and log all
 * pass through the same tag and format steps.
 */
package app.debug.log

import android.util.Log
import app.BaseApplication
import upload.JsonHelper

object LogTool {
    private val TAG = "LogTool"

    /** The forms Java callers use: LogTool.shared.x, LogTool.instance.x. */
    @JvmField
    val shared = this

    @JvmField
    val instance = this
    /**
     * Read once, on first access to LogTool, so BaseApplication must already exist by then, and
     * later changes to the flag are not seen.
     */
    private val isDebug = BaseApplication.getApplication().isDebugMode

    @JvmStatic
    fun debug(tag: String? = null, any: Any?) {
        if (isDebug) {
            Log.d(tagFor(tag), formatMessage(any))
        }
    }

    @JvmStatic
    fun debug(any: Any?) {
        if (isDebug) {
            Log.d(tagFor(null), formatMessage(any))
        }
    }

    @JvmStatic
    fun error(tag: String? = null, any: Any?) {
        if (isDebug) {
            Log.e(tagFor(tag), formatMessage(any))
        }
    }

    @JvmStatic
    fun error(any: Any?) {
        if (isDebug) {
            Log.e(tagFor(null), formatMessage(any))
        }
    }

    @JvmStatic
    fun info(tag: String? = null, any: Any?) {
        if (isDebug) {
            Log.i(tagFor(tag), formatMessage(any))
        }
    }

    @JvmStatic
    fun info(any: Any?) {
        if (isDebug) {
            Log.i(tagFor(null), formatMessage(any))
        }
    }

    @JvmStatic
    fun warn(tag: String? = null, any: Any?) {
        if (isDebug) {
            Log.w(tagFor(tag), formatMessage(any))
        }
    }

    @JvmStatic
    fun warn(any: Any?) {
        if (isDebug) {
            Log.w(tagFor(null), formatMessage(any))
        }
    }

    @JvmStatic
    fun d(any: Any?) = debug(any)

    @JvmStatic
    fun e(tag: String?, any: Any?) = error(tag, any)

    @JvmStatic
    fun i(tag: String?, any: Any?) = info(tag, any)

    @JvmStatic
    fun log(tag: String?, any: Any?) = debug(tag, any)

    @JvmStatic
    fun log(any: Any?) = debug(any)

    private fun formatMessage(any: Any?): String {
        return if (any != null) {
            // A null message logs as an empty string, and so does a null JSON result, so Log never
            // receives null.
            JsonHelper.toJson(any) ?: ""
        } else ""
    }

    private fun tagFor(tag: String?): String {
        // Null and empty tags are treated alike, e.g. tagFor("") gives "demo-app：LogTool".
        return if (tag == null || tag.isEmpty()) {
            "demo-app：$TAG"
        } else {
            "demo-app：$tag"
        }
    }
}
