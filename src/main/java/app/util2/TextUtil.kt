/*
 * String helpers that read one value from a JSON object string and check an 11-digit phone number
 * format.
 */
package app.util2

import android.text.TextUtils
import org.json.JSONObject

/**
 * des  根据指定 key  ,动态获取json 字符串中的value
 */
fun String?.getJsonValue(key: String): String? {
    var text: String? = null
    if (TextUtils.isEmpty(key) || TextUtils.isEmpty(this) || this == null) {
        return text
    }
    try {
        val jsonObject = JSONObject(this)
        // getString throws when the key is missing or the text is not a JSON object, and the catch
        // leaves text null, so any failure returns null.
        text = jsonObject.getString(key)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return text
}

/**
 * 验证手机号
 * @return Boolean
 */
fun String?.isPhoneNumber(): Boolean {
    if (this == null) return false
    // 定义 Kotlin 正则表达式
    val regex = "^1[3456789]\\d{9}$".toRegex()
    // 验证手机号码格式
    return if (!TextUtils.isEmpty(this)) {
        // The number must have 11 digits, starting with 1 and a second digit from 3 to 9, so
        // 13812345678 passes and 12812345678 fails.
        this.matches(regex)
    } else {
        false
    }
}

object TextUtil {
    @JvmStatic
    fun getJsonValue(json: String?, key: String): String? = json.getJsonValue(key)
}
