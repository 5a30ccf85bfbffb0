package app.util

import android.content.Context
import android.text.TextUtils
import android.widget.Toast
import app.AppContext

/**
 * 账号阅读保护，把手机号码中间4位星号替换
 * eg: 186****2345
 * @receiver String?
 * @param isAddBlank Boolean
 * @return String
 */
fun String?.maskSensitive(isAddBlank: Boolean = true): String {
    if (this == null) return ""
    // Input that already contains an asterisk is returned untouched, so masking twice is harmless.
    if (this.contains('*')) return this
    var value = this
    // Strings of 7 characters or fewer are returned unmasked; characters 3 to 6 are replaced.
    if (value.length > 7) {
        value = value.substring(0, 3) + (if (isAddBlank) " **** " else "****") + value.substring(7, value.length)
    }
    return value
}

/**
 * 提取字符串中↑与↓之间的内容
 * eg: 你好↑世界↓呀  _____-> 返回：世界
 * @receiver String?
 * @return String?
 */
fun String?.extractBetweenArrows(): String? {
    if (this == null) return null
    return when {
        this.contains("↑") and this.contains("↓") -> {
            // Only the first ↑ and first ↓ count; if ↓ comes before ↑, substring throws.
            this.substring(this.indexOf("↑") + 1, this.indexOf("↓"))
        }
        else -> null
    }
}

/**
 *  判断字符串为空
 * @receiver String?
 * @return Boolean
 */
fun String?.isEmptyString(): Boolean {
    return TextUtils.isEmpty(this)
}


/**
 * 校验身份证格式
 * @receiver String?
 * @return Boolean
 */
fun String?.isIdCardNumber(): Boolean {
    // Accepts 15 digits, 18 digits, or 17 digits followed by a digit or one of X, x, Y, y.
    return this?.matches("(^\\d{15}$)|(^\\d{18}$)|(^\\d{17}(\\d|X|x|Y|y)\$)".toRegex()) ?: false
}

/**
 * 显示toast消息
 * @receiver String?
 */
fun String?.showToast(context: Context? = null, duration: Int = Toast.LENGTH_SHORT, gravity: Int? = null) {
    // Null or empty messages show nothing.
    if (TextUtils.isEmpty(this).not()) {
        Toast.makeText(context ?: AppContext.getContext(), this, duration).apply {
            gravity?.let { setGravity(gravity, 0, 0) }
        }.show()
    }
}
