/*
 * Callbacks for three results: the user info bean, a single user and the tool list. Each has an
 * error callback taking a code and message.
 */
package app.mine.user

import app.base.mvp.BaseView
import com.dorromex.weather.bean.MineToolBean
import com.dorromex.weather.bean.UserInfoBean

/**
 * 个人页 View：用户信息与工具列表各有成功和失败回调
 */
interface UserInfoView : BaseView {
    fun showUserInfo(bean: UserInfoBean)
    fun showUserInfoError(code: Int, msg: String?)
    fun showUser(user: UserInfoBean.User)
    fun showUserError(code: Int, msg: String?)
    fun showTools(tools: List<MineToolBean>)
    fun showToolsError(code: Int, msg: String?)
}
