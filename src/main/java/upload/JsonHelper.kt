/*
 * Wraps one shared Gson instance. All reads funnel into fromJson, and any exception from Gson is
 * printed and turned into null.
 */
package upload

import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * The app's one Gson helper. Reads return null for empty input or input that does not parse.
 */
object JsonHelper {
    private val gson = Gson()

    @JvmStatic
    fun getGson(): Gson = gson

    @JvmStatic
    fun toJson(any: Any?): String? {
        if (any == null) return null
        return try {
            gson.toJson(any)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    @JvmStatic
    fun <T> parseJson(json: String?, clazz: Class<T>): T? = fromJson(json, clazz as Type)

    @JvmStatic
    fun <T> toBean(json: String?, type: Type): T? = fromJson(json, type)

    @JvmStatic
    fun <T> fromJson2(json: String?, type: Type): T? = fromJson(json, type)

    @JvmStatic
    fun <T> fromJson(json: String?, type: Type): T? {
        // Null and empty strings return null without reaching Gson.
        if (json.isNullOrEmpty()) return null
        return try {
            gson.fromJson<T>(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
