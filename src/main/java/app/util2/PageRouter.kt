/*
 * Opens a page from a route path through Navigator, showing a toast and returning early when the
 * path is null or empty. The callback variant hands setValue to Navigator so callers can adjust
 * the ARouter Postcard, and PageRouter exposes both for Java.
 */
package app.util2

import android.content.Context
import app.config.Navigator
import com.alibaba.android.arouter.facade.Postcard

/**
 * des 根据路由地址打开页面
 */
fun String?.openPage(context: Context? = null) {
    // The isNullOrEmpty check lets the compiler treat this as non-null at the navigate call.
    if (this.isNullOrEmpty()) {
        "页面地址为空".showToast(context)
        return
    }
    Navigator.navigate(this, context)
}

fun String?.openPageWithCallback(context: Context? = null, setValue: ((postcard: Postcard) -> Postcard?)? = null){
    if (this.isNullOrEmpty()) {
        "页面地址为空".showToast(context)
        return
    }
    Navigator.navigateWithPostcard(this, context, setValue)
}

object PageRouter {
    @JvmStatic
    @JvmOverloads
    fun openPage(path: String?, context: Context? = null) = path.openPage(context)

    @JvmStatic
    @JvmOverloads
    fun openPageWithCallback(path: String?, context: Context? = null, setValue: ((postcard: Postcard) -> Postcard?)? = null) =
        path.openPageWithCallback(context, setValue)
}
