/*
 * Parsing goes through JsonHelper's Gson, while toJson and getGson use a local Gson that writes
 * dates as yyyy-MM-dd HH:mm:ss.
 */
package app.util

import upload.JsonHelper
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.lang.reflect.Type

private val gson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()

inline fun <reified T> String?.fromJsonAny(): T? {
    // Null or empty input returns null without parsing; parse errors are printed and also return
    // null.
    if (this.isNullOrEmpty()) return null
    return try {
        // T::class.java carries only the raw class, so generic arguments are lost; use fromJson2
        // with a Type for those.
        JsonHelper.getGson().fromJson(this, T::class.java)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

@Suppress("UNCHECKED_CAST")
fun <T> String?.fromJson2(type: Type): T? {
    return try {
        JsonHelper.fromJson2<Any>(this, type) as T?
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun getGson(): Gson {
    return gson
}

fun Any?.toJson(): String {
    // Null yields an empty string rather than the JSON text null.
    if (this == null) return ""
    return gson.toJson(this)
}

object GsonUtils {
    @JvmStatic
    fun getGson(): Gson = gson

    @JvmStatic
    fun toJson(any: Any?): String = any.toJson()
}
