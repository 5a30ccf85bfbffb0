/*
 * Adds SMS-code send callbacks to the login result callbacks of LoginView.
 */
package app.login.phone

import app.login.LoginView

/**
 * 手机号登录 View：登录结果沿用 LoginView，另有验证码发送结果
 */
interface PhoneLoginView : LoginView {
    fun onSendSmsCodeError(code: Int, msg: String?)
    fun showSmsSent(msg: String)
}
