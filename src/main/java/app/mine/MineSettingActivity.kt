/*
 * The settings screen has a switch for the resident weather notification and, for signed-in users,
 * a logout entry. The switch stores 1 or 0 as the resident flag, then starts or stops
 * ResidentNotificationService to match. Logout is confirmed in a dialog, then calls
 * LoginUtils.logout and closes the screen.
 */
package app.mine

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import app.device.UserSession
import app.notification.ResidentNotificationService
import app.util2.LoginUtils
import app.util3.ResidentNotification
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorromex.weather.databinding.ActivityAboutBinding
import com.dorromex.weather.databinding.DialogExitLoginBinding

/**
 * 设置：常驻通知栏天气开关；登录后可退出登录
 */
@Route(path = MineSettingActivity.PATH)
class MineSettingActivity : AppCompatActivity() {
    companion object {
        const val PATH = "/weather/mine_setting"
    }

    private lateinit var binding: ActivityAboutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only a stored flag of exactly 1 shows the switch as on.
        binding.switchView.isChecked = ResidentNotification.getInstance().getResidentFlag(this) == 1
        binding.switchView.setOnCheckedChangeListener { _, checked ->
            ResidentNotification.getInstance().saveResidentFlag(this, if (checked) 1 else 0)
            // The flag is written before this check, because startIfEnabled returns without
            // starting anything while the flag reads 0.
            if (checked) {
                ResidentNotificationService.startIfEnabled(this)
            } else {
                // Turning off both stops the service and cancels the notification by the same id
                // the service posts it with.
                stopService(Intent(this, ResidentNotificationService::class.java))
                NotificationManagerCompat.from(this).cancel(ResidentNotification.NOTIFICATION_ID)
            }
        }
        // Visibility is decided once here, so it reflects the login state at the time the screen
        // opens.
        binding.secondLayout.visibility = if (UserSession.isLogin()) View.VISIBLE else View.GONE
        binding.secondLayout.setOnClickListener { showLogoutDialog() }
    }

    private fun showLogoutDialog() {
        val exit = DialogExitLoginBinding.inflate(layoutInflater)
        val d = Dialog(this).apply {
            setContentView(exit.root)
            show()
        }
        exit.cancelText.setOnClickListener { d.dismiss() }
        exit.confirmText.setOnClickListener {
            d.dismiss()
            // The dialog is dismissed before logging out, and the screen then finishes, so the
            // logout entry is never shown to a signed-out user.
            LoginUtils.logout(this)
            finish()
        }
    }
}
