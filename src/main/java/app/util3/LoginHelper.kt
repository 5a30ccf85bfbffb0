/*
 * Runs a one-key login and turns its token into a saved user session. login shows a loading dialog
 * and starts the one-key flow. A returned token goes to requestLoginByToken, which exchanges it
 * with the server for user info. The loginInProgress flag makes any login call made during a
 * running flow queue its callback in listenerList instead of starting a second flow.
 * notifyLoginResult clears the flag, reports the result to the direct callback and then to every
 * queued one, and empties the queue. initAliLogin initializes the one-key manager once, until
 * resetAliLogin releases it and clears the guard.
 */
package app.util3

import android.content.Context
import app.api.ApiService
import app.device.UserSession
import app.debug.log.LogTool
import app.dialog.LoadingDialog
import app.http.api.ApiClient.ApiCallback
import app.onekey.login.OneKeyLogin
import app.onekey.login.core.OneKeyLoginManager
import app.util2.PageRouter
import com.dorromex.baselib.http2.model.BaseResponse
import com.dorromex.weather.bean.UserInfoBean

object LoginHelper {
    /**
     * Failure code sent when the user picks another login method, so callers can tell it apart
     * from the generic -100.
     */
    const val CUT_LOGIN_MANNER_CODE: Int = 700001
    /**
     * Holds callbacks from login calls made while a flow is running; they get the same result and
     * are then removed.
     */
    private val listenerList: ArrayList<LoginCallback> by lazy { arrayListOf() }

    private var loadingDialog: LoadingDialog? = null
    private fun dismissLoading() {
        loadingDialog?.let {
            it.dismiss()
            loadingDialog = null
        }
    }

    private fun showLoading(context: Context?) {
        // Closing any previous dialog first keeps at most one loading dialog open from this
        // object.
        dismissLoading()
        context?.let {
            loadingDialog = LoadingDialog(it).apply {
                setMessage("登录加载中请稍后...")
                show()
            }
        }
    }

    // 登录标识
    private var loginInProgress = false

    interface LoginCallback {
        fun onLoginSuccess(bean: UserInfoBean)
        fun onLoginFailure(code: Int, msg: String?)
    }

    /**
     * A non-null bean selects success; otherwise failure uses code, or -100 if it is null. For
     * example, code=null and msg=null gives onLoginFailure(-100, null) to the callback and to each
     * queued listener. The flag is cleared before any callback runs, so a callback can start a new
     * login.
     */
    private fun notifyLoginResult(
        bean: UserInfoBean? = null,
        code: Int? = null,
        msg: String? = null,
        listener: LoginCallback
    ) {
        loginInProgress = false
        if (bean != null) {
            listener.onLoginSuccess(bean)
        } else {
            listener.onLoginFailure(code ?: -100, msg)
        }
        if (listenerList.isNotEmpty()) {
            listenerList.forEach {
                if (bean != null) {
                    it.onLoginSuccess(bean)
                } else {
                    it.onLoginFailure(code ?: -100, msg)
                }
            }
            listenerList.clear()
        }
    }

    // 根据token登录用户信息，放入数据服务中
    private fun requestLoginByToken(token: String, callback: LoginCallback) {
        ApiService.getInstanceLazy().loginWithToken(token, object : ApiCallback() {
            override fun onFailure(code: Int, msg: String?) {
                dismissLoading()
                notifyLoginResult(code = code, msg = msg, listener = callback)
            }

            override fun onSuccess(response: BaseResponse?) {
                // A null response or failed conversion goes through onFailure(-100, ...), so
                // callers still get a result. User and token are saved before notifying.
                response?.convert(UserInfoBean::class.java)?.let { bean ->
                    dismissLoading()
                    UserSession.saveUserInfo(bean.user)
                    UserSession.saveToken(bean.token)
                    notifyLoginResult(bean = bean, listener = callback)
                } ?: run {
                    onFailure(-100, "用户信息解析失败")
                }
            }
        })
    }

    fun login(context: Context?, callback: LoginCallback) {
        // A queued callback is answered only when notifyLoginResult runs for the running flow.
        if (loginInProgress) {
            listenerList.add(callback)
            return
        }
        if (context != null) {
            loginInProgress = true
            showLoading(context)
            OneKeyLoginManager.getInstance().login(context, object : OneKeyLogin.Listener {
                override fun onSwitchLoginWay() {
                    PageRouter.openPage("/weather/mine_login_code", context)
                    notifyLoginResult(
                        code = CUT_LOGIN_MANNER_CODE,
                        msg = "切换登录方式",
                        listener = callback
                    )
                    dismissLoading()
                }

                // Cancel only clears the dialog and the flag; it invokes no callback.
                override fun onCancel() {
                    dismissLoading()
                    loginInProgress = false
                }

                override fun onError(code: String, msg: String?, data: String?) {
                    LogTool.debug("阿里一键登录异常", "$code-$msg-$data")
                    PageRouter.openPage("/weather/mine_login_code", context)
                    notifyLoginResult(
                        code = -100,
                        msg = "登录异常请使用验证码登录",
                        listener = callback
                    )
                    dismissLoading()
                }

                override fun onSuccess(token: String) {
                    requestLoginByToken(token, callback)
                }

                override fun onStart() {
                }
            })
        } else {
            // A null context fails at once, leaving the flag and the queue untouched.
            callback.onLoginFailure(-100, "context not null")
        }
    }

    private var isAliInitialized = false
    fun resetAliLogin() {
        isAliInitialized = false
        OneKeyLoginManager.getInstance().release()
    }

    fun initAliLogin(context: Context?) {
        // The guard makes repeated calls no-ops. A null context leaves it false, so a later call
        // can still initialize.
        if (!isAliInitialized) {
            context?.let {
                isAliInitialized = true
                OneKeyLoginManager.getInstance().init(it)
            }
        }
    }

}
