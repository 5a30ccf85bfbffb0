/*
 * Declares the callbacks a login screen receives when a login request finishes.
 */
package app.login

import app.base.mvp.BaseView
import com.dorromex.weather.bean.UserInfoBean

/**
 * 登录 View 回调接口
 */
interface LoginView : BaseView {
    fun onUserInfo(bean: UserInfoBean)
    fun onError(code: Int, msg: String?)
}
