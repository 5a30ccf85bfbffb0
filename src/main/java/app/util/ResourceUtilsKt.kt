/*
 * Extension helpers on a nullable Int: one computes a 3% amount for values of at least 100, and
 * the other resolves a string resource, returning an empty string for null or on failure.
 */
package app.util

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.StringRes
import app.AppContext

/**
 * 数值不小于100时返回其3%，否则返回0
 * @receiver Int?
 * @return Double
 */
fun Int?.calculateDiscount(): Double {
    if (this == null) return 0.0
    // For example, 250 gives 7.5 and 99 gives 0.0.
    return if (this >= 100) this * 0.03 else 0.0
}

/**
 * 获取字符串资源，context为null时使用应用的context，失败时返回空字符串
 * @receiver Int?
 * @param context Context?
 * @return String
 */
@StringRes
@SuppressLint("SupportAnnotationUsage")
fun Int?.getResourceString(context: Context? = null): String {
    return if (this == null) "" else try {
        (context ?: AppContext.getContext()).resources.getString(this)
    } catch (e: Exception) {
        ""
    }
}
