/*
 * Runs the SMS-code login screen. The user enters a phone number, requests a code, then submits
 * the phone number and code to PhoneLoginPresenter. Results come back through the PhoneLoginView
 * callbacks. A successful login stores the user and token in UserSession and closes the screen.
 * The code button is disabled while a send is pending and during a sixty-second countdown after
 * the code is sent. It is enabled again on a send error or when the countdown ends.
 */
package app.login.phone

import android.os.Bundle
import android.os.CountDownTimer
import app.device.UserSession
import app.util2.showToast
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorromex.baselib.base.mvp.BaseMVPActivity
import com.dorromex.weather.bean.UserInfoBean
import com.dorromex.weather.databinding.ActivityLoginSmsBinding

/**
 * 验证码登录：一键登录切换方式或失败时打开
 */
@Route(path = "/weather/mine_login_code")
class PhoneLoginActivity : BaseMVPActivity<PhoneLoginPresenter>(), PhoneLoginView {
    private lateinit var binding: ActivityLoginSmsBinding
    private var countDown: CountDownTimer? = null

    override fun createPresenter(): PhoneLoginPresenter {
        return PhoneLoginPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginSmsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnGetVerifyCode.setOnClickListener {
            // Surrounding spaces are trimmed, so a number made only of spaces counts as empty and
            // is rejected with a toast.
            val phone = binding.editMobile.text?.toString()?.trim().orEmpty()
            if (phone.isEmpty()) {
                "请输入手机号".showToast(this)
                return@setOnClickListener
            }
            // Disabled before the request so repeated taps can't send twice; only
            // onSendSmsCodeError or the countdown's onFinish turns it back on.
            binding.btnGetVerifyCode.isEnabled = false
            presenter?.sendSmsCode(phone)
        }
        binding.mobileLoginBtn.setOnClickListener {
            val phone = binding.editMobile.text?.toString()?.trim().orEmpty()
            val code = binding.editSmsCode.text?.toString()?.trim().orEmpty()
            if (phone.isEmpty()) {
                "请输入手机号".showToast(this)
                return@setOnClickListener
            }
            if (code.isEmpty()) {
                "请输入验证码".showToast(this)
                return@setOnClickListener
            }
            presenter?.loginWithPhone(phone, code)
        }
    }

    override fun onUserInfo(bean: UserInfoBean) {
        UserSession.saveUserInfo(bean.user)
        UserSession.saveToken(bean.token)
        "登录成功".showToast(this)
        finish()
    }

    override fun onError(code: Int, msg: String?) {
        (msg ?: "登录失败").showToast(this)
    }

    override fun onSendSmsCodeError(code: Int, msg: String?) {
        binding.btnGetVerifyCode.isEnabled = true
        (msg ?: "验证码发送失败").showToast(this)
    }

    override fun showSmsSent(msg: String) {
        msg.showToast(this)
        // Ticks once a second for 60 s; onTick gets the remaining milliseconds and integer
        // division drops the fraction, so 42,500 ms left shows as 42s. The timer is kept in a
        // field so onDestroy can cancel it.
        countDown = object : CountDownTimer(60_000, 1_000) {
            override fun onTick(left: Long) {
                binding.btnGetVerifyCode.text = "${left / 1000}s"
            }

            override fun onFinish() {
                binding.btnGetVerifyCode.isEnabled = true
                binding.btnGetVerifyCode.text = "获取验证码"
            }
        }.start()
    }

    override fun onDestroy() {
        // Cancelled first so no further tick writes to the button after the activity is gone.
        countDown?.cancel()
        super.onDestroy()
    }
}
