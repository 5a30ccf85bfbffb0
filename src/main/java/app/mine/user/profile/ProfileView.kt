/*
 * Callbacks for profile field updates and avatar uploads; each success receives the returned user,
 * each error a code and message.
 */
package app.mine.user.profile

import app.base.mvp.BaseView
import com.dorromex.weather.bean.UserInfoBean

/**
 * 编辑资料 View
 */
interface ProfileView : BaseView {
    fun showUserUpdated(user: UserInfoBean.User)
    fun showUpdateError(code: Int, msg: String?)
    fun showAvatarUpdated(user: UserInfoBean.User)
    fun showUploadError(code: Int, msg: String?)
}
