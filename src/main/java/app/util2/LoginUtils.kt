/*
 * Login and logout helpers on a nullable Context, with LoginUtils exposing them as static methods
 * for Java callers. When no callback is passed, login supplies one that shows a success toast and
 * ignores failures.
 */
package app.util2

import android.content.Context
import app.device.UserSession
import app.util3.LoginHelper
import com.dorromex.weather.bean.UserInfoBean

/**
 * des  登录
 */
fun Context?.login(callback:LoginHelper.LoginCallback? = null) {
    LoginHelper.login(this,callback?:object:LoginHelper.LoginCallback{
        override fun onLoginSuccess(bean: UserInfoBean) {
            "登录成功".showToast(this@login)
        }

        override fun onLoginFailure(code: Int, msg: String?) {

        }
    })
}

/**
 * des退出登录
 */
fun Context?.logout() {
    // Logging out clears the session and resets the one-key SDK, then initialises it again.
    UserSession.clear()
    LoginHelper.resetAliLogin()
    LoginHelper.initAliLogin(this)
}

object LoginUtils {
    @JvmStatic
    @JvmOverloads
    fun login(context: Context?, callback: LoginHelper.LoginCallback? = null) = context.login(callback)

    @JvmStatic
    fun logout(context: Context?) = context.logout()
}
