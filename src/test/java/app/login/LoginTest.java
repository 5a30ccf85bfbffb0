/*
 * Exercises both login paths end to end against StandInServer. Without a carrier token, login
 * opens the SMS screen, which must refuse a missing code and a wrong code and accept the code the
 * server sent. With a carrier token, one-key login signs in directly. After that, a name edit must
 * round-trip through the server, and an expired token must log the user out. setUp clears the
 * session and the carrier token so each test starts logged out.
 */
package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.dorromex.weather.R;
import com.dorromex.weather.bean.UserInfoBean;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import app.device.UserSession;
import app.login.phone.PhoneLoginActivity;
import app.mine.MineInfoActivity;
import app.onekey.login.core.OneKeyLoginManager;
import app.util2.LoginUtils;
import standin.StandInServer;
import standin.UserEndpoints;

@RunWith(AndroidJUnit4.class)
public class LoginTest {

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        UserSession.INSTANCE.clear();
        // With no carrier token, the first test relies on login falling back to the SMS screen.
        OneKeyLoginManager.setCarrierToken(null);
    }

    /**
     * Polls up to 500 times at 10 ms, running main-looper work each round, then fails if the
     * condition still does not hold.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Reads the user stored in the session, parsed as UserInfoBean.User.
     */
    static UserInfoBean.User storedUser() {
        return UserSession.INSTANCE.getUserInfo(new TypeToken<UserInfoBean.User>() {
        }.getType());
    }

    @Test
    public void withoutACarrierNumberTheSmsScreenOpensAndRefusesAWrongCode() throws Exception {
        PhoneLoginActivity host = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        LoginUtils.login(host);
        shadowOf(Looper.getMainLooper()).idle();
        // Login is expected to start PhoneLoginActivity again, this time as the SMS screen.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(PhoneLoginActivity.class.getName(), next.getComponent().getClassName());

        // Launching with the captured intent builds the screen the app asked for.
        PhoneLoginActivity sms = Robolectric.buildActivity(PhoneLoginActivity.class, next).setup().get();
        EditText mobile = sms.findViewById(R.id.edit_mobile);
        EditText code = sms.findViewById(R.id.edit_sms_code);
        mobile.setText("13900000002");
        sms.findViewById(R.id.mobile_login_btn).performClick();
        // A number without a code is refused locally with a toast.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        sms.findViewById(R.id.btn_get_verify_code).performClick();
        await(() -> UserEndpoints.smsCode("13900000002") != null);
        String sent = UserEndpoints.smsCode("13900000002");
        // Picks a code that is certain to differ from the one sent.
        code.setText(sent.equals("000000") ? "111111" : "000000");
        sms.findViewById(R.id.mobile_login_btn).performClick();
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserSession.INSTANCE.isLogin());
        // A wrong code must keep the screen open and the user logged out.
        assertFalse(sms.isFinishing());

        code.setText(sent);
        sms.findViewById(R.id.mobile_login_btn).performClick();
        // The screen finishing is the signal that login succeeded.
        await(sms::isFinishing);
        assertTrue(UserSession.INSTANCE.isLogin());
        assertEquals("云上观天", storedUser().getName());
    }

    @Test
    public void oneKeyLoginStoresTheUserAndAProfileEditComesBackFromTheServer() throws Exception {
        // A carrier token for this number lets login skip the SMS screen.
        OneKeyLoginManager.setCarrierToken(UserEndpoints.carrierToken("13700000003"));
        PhoneLoginActivity host = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        LoginUtils.login(host);
        await(() -> UserSession.INSTANCE.isLogin());
        // The expected name ends with the number's last four digits, 0003.
        assertEquals("用户0003", storedUser().getName());
        assertEquals("13700000003", storedUser().getMobile());

        MineInfoActivity info = Robolectric.buildActivity(MineInfoActivity.class).setup().get();
        TextView nameValue = info.findViewById(R.id.mine_info_name_layout).findViewById(R.id.Iu);
        assertEquals("用户0003", nameValue.getText().toString());
        info.findViewById(R.id.mine_info_name_layout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.mine_info_edit_content)).setText("雨后彩虹");
        dialog.findViewById(R.id.mine_info_edit_confirm).performClick();
        // The label changes only after the server accepts the edit, and the stored user must then
        // carry the new name as well.
        await(() -> "雨后彩虹".contentEquals(nameValue.getText()));
        assertEquals("雨后彩虹", storedUser().getName());

        // an expired session: the server answers 10100, which logs the user out
        UserSession.INSTANCE.clear();
        UserSession.INSTANCE.saveToken("expired");
        info.findViewById(R.id.mine_info_sex_layout).performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.mine_sex_select_nv).performClick();
        dialog.findViewById(R.id.mine_sex_select_confirm).performClick();
        // The wait ends only once the 10100 answer to the sex change has cleared the login.
        await(() -> !UserSession.INSTANCE.isLogin());
    }
}
