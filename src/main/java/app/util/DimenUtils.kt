/*
 * Converts between dp, sp and pixels using the display density, with the application context as
 * the default, and adds helpers for colors and dimension resources. The Int overloads truncate the
 * Float results.
 */
package app.util

import android.content.Context
import androidx.core.content.ContextCompat
import app.BaseApplication

fun dpToPx(dp: Float, context: Context = BaseApplication.getApplication()): Float {
    // The added 0.5 makes the Int overloads round to nearest: 10dp at density 2.625 gives 26.25 +
    // 0.5 = 26.75, which becomes 26. The Float result keeps the 0.5.
    return (dp * context.resources.displayMetrics.density + 0.5f)
}

fun dpToPx(dp: Int, context: Context = BaseApplication.getApplication()): Float {
    return dpToPx(dp.toFloat(), context)
}

fun dpToPx(dp: Float): Float {
    return dpToPx(dp, BaseApplication.getApplication())
}

fun dpToPx(dp: Int): Int {
    return dpToPx(dp, BaseApplication.getApplication()).toInt()
}

fun pxToDp(px: Float, context: Context = BaseApplication.getApplication()): Float {
    return (px / context.resources.displayMetrics.density + 0.5f)
}

fun pxToDp(px: Int, context: Context = BaseApplication.getApplication()): Float {
    // Int divided by Float density gives a Float: 100px at density 3 gives 33.33 + 0.5 = 33.83,
    // and the Int form returns 33.
    return (px / context.resources.displayMetrics.density + 0.5f)
}

fun pxToDp(px: Float): Float {
    return pxToDp(px, BaseApplication.getApplication())
}

fun pxToDp(px: Int): Int {
    return pxToDp(px, BaseApplication.getApplication()).toInt()
}

fun spToPx(sp: Float, context: Context = BaseApplication.getApplication()): Float {
    // scaledDensity also includes the user's font size setting, so sp results change with that
    // setting.
    return (sp * context.resources.displayMetrics.scaledDensity + 0.5f)
}

fun spToPx(sp: Int, context: Context = BaseApplication.getApplication()): Float {
    return spToPx(sp.toFloat(), context)
}

fun spToPx(sp: Float): Float {
    return spToPx(sp, BaseApplication.getApplication())
}

fun spToPx(sp: Int): Int {
    return spToPx(sp, BaseApplication.getApplication()).toInt()
}

/**
 * The JvmName keeps this extension's JVM signature apart from the top-level dpToPx(Float), which
 * would otherwise clash.
 */
@JvmName("floatDpToPx")
fun Float.dpToPx(): Float = dpToPx(this)

@JvmName("intDpToPx")
fun Int.dpToPx(): Int = dpToPx(this)

/**
 * Static forms for callers that write DimenUtils.x(...).
 */
object DimenUtils {
    @JvmStatic
    fun dpToPx(dp: Int): Int = app.util.dpToPx(dp)

    @JvmStatic
    fun pxToDp(px: Int): Int = app.util.pxToDp(px)

    @JvmStatic
    fun getColor(resId: Int): Int = ContextCompat.getColor(BaseApplication.getApplication(), resId)

    /** A dimension resource in pixels, or the fallback when it cannot be read. */
    @JvmStatic
    fun getDimension(context: Context?, resId: Int, fallback: Float): Float {
        // A null context uses the application; any exception, such as a missing resource, returns
        // the fallback.
        return try {
            (context ?: BaseApplication.getApplication()).resources.getDimension(resId)
        } catch (e: Exception) {
            fallback
        }
    }
}

fun Int.withAlpha(alpha: Int): Int {
    // An alpha outside 0..255 throws IllegalArgumentException.
    require(alpha in 0..255)
    // Replaces the top byte, e.g. 0xFF112233.withAlpha(128) gives 0x80112233.
    return (this and 0x00ffffff) or (alpha shl 24)
}

fun Int.opaque(): Int {
    // Forces alpha to 0xFF and keeps the RGB bits.
    return this or 0xff000000.toInt()
}
