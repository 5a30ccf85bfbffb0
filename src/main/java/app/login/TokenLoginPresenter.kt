/*
 * Logs a user in with an existing token through ApiService. It converts the response to
 * UserInfoBean and passes it to the LoginView through onUserInfo, or reports the problem through
 * onError.
 */
package app.login

import app.api.ApiService
import app.base.mvp.BasePresenter
import app.http.api.ApiClient
import com.dorromex.baselib.http2.model.BaseResponse
import com.dorromex.weather.bean.UserInfoBean

/**
 * Token 登录 Presenter，继承框架 BasePresenter
 */
class TokenLoginPresenter : BasePresenter<LoginView>() {

    fun loginWithToken(token: String) {
        ApiService.getInstanceLazy().loginWithToken(token, object : ApiClient.ApiCallback() {
            override fun onFailure(code: Int, msg: String?) {
                view?.onError(code, msg)
            }

            override fun onSuccess(response: BaseResponse?) {
                val bean = response?.convert(UserInfoBean::class.java)

                if (bean != null) {
                    view?.onUserInfo(bean)
                } else {
                    // Calling onFailure here sends a null bean through the same onError path as
                    // request errors, with code -100.
                    onFailure(-100, "用户信息解析失败")
                }
            }
        })
    }
}
