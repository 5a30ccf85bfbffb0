/*
 * Handles phone login in two steps on PhoneLoginView: sendSmsCode asks for a code for the number,
 * and loginWithPhone sends the phone and code to verifyCode. On success the presenter converts the
 * response to UserInfoBean and passes it on, and each step reports errors through its own view
 * callback.
 */
package app.login.phone

import app.api.ApiService
import app.base.mvp.BasePresenter
import app.http.api.ApiClient
import com.dorromex.baselib.http2.model.BaseResponse
import com.dorromex.weather.bean.UserInfoBean

/**
 * 手机号登录 Presenter，继承框架 BasePresenter
 */
class PhoneLoginPresenter : BasePresenter<PhoneLoginView>() {

    fun loginWithPhone(phone: String, code: String) {
        ApiService.getInstanceLazy().verifyCode(phone, code, object : ApiClient.ApiCallback() {
            // Inside this callback, code is the error code from the server, which hides the SMS
            // code parameter.
            override fun onFailure(code: Int, msg: String?) {
                view?.onError(code, msg)
            }

            override fun onSuccess(response: BaseResponse?) {
                val bean = response?.convert(UserInfoBean::class.java)

                if (bean != null) {
                    view?.onUserInfo(bean)
                } else {
                    onFailure(-100, "解析数据异常")
                }
            }
        })
    }

    fun sendSmsCode(phone: String) {
        ApiService.getInstanceLazy().bindPhone(phone, object : ApiClient.ApiCallback() {
            override fun onFailure(code: Int, msg: String?) {
                view.onSendSmsCodeError(code, msg)
            }

            override fun onSuccess(response: BaseResponse?) {
                // A non-null response where isSuccess is false is handled like a request failure
                // and reaches onSendSmsCodeError with -100.
                if (response != null && response.isSuccess()) {
                    view.showSmsSent(response.msg ?: "发送成功")
                } else {
                    onFailure(-100, "数据解析异常")
                }
            }
        })
    }
}
