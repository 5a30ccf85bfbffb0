/*
 * Drives the mine tab of the home screen under Robolectric against StandInServer. One test signs
 * in through the head image, waits for the user name and opens a tool. The other signs in, logs
 * out from settings, and checks the head label after the home screen resumes. Each test starts
 * from a running server and an empty UserSession, which setUp prepares before every test. Both
 * tests sign in with a carrier token for the same number.
 */
package app.mine;

import static com.fennovel.kmwnl.schedule.RemindTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.dorromex.weather.R;
import com.dorromex.weather.module.city.HomeHelpActivity;
import com.dorromex.weather.module.home.HomepageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.device.UserSession;
import app.onekey.login.core.OneKeyLoginManager;
import standin.StandInServer;
import standin.UserEndpoints;

import static app.login.LoginTest.await;


@RunWith(AndroidJUnit4.class)
public class MineTabTest {

    @Before
    public void setUp() throws Exception {
        // Each test starts with the server up and the session cleared, so the head shows the
        // logged-out label until the head image is clicked.
        StandInServer.start();
        UserSession.INSTANCE.clear();
    }

    @Test
    public void theMineTabLogsInShowsTheUserAndOpensATool() throws Exception {
        OneKeyLoginManager.setCarrierToken(UserEndpoints.carrierToken("13800000001"));
        HomepageActivity home = Robolectric.buildActivity(HomepageActivity.class).setup().get();
        assertTrue(home.switchTab("tab/mine"));
        // Running queued main-thread work lets the tab's views exist before they are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        TextView name = home.findViewById(R.id.mine_tab_head_name);
        assertEquals(home.getString(R.string.mine_tab_login), name.getText().toString());
        RecyclerView tools = home.findViewById(R.id.mine_tab_tool_recycler);
        // The tool list fills asynchronously, so the test waits for its four items instead of
        // reading the count once.
        await(() -> tools.getAdapter().getItemCount() == 4);

        home.findViewById(R.id.mine_tab_head_img).performClick();
        await(() -> "晴天小满".contentEquals(name.getText()));

        // Robolectric does not lay out this list by itself; without a measure and a 1080 by 400
        // layout, no view holder is bound and position 1 would come back null.
        tools.measure(0, 0);
        tools.layout(0, 0, 1080, 400);
        tools.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(HomeHelpActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingsLogsOutOnlyOnConfirm() throws Exception {
        OneKeyLoginManager.setCarrierToken(UserEndpoints.carrierToken("13800000001"));
        ActivityController<HomepageActivity> controller = Robolectric.buildActivity(HomepageActivity.class).setup();
        HomepageActivity home = controller.get();
        home.switchTab("tab/mine");
        shadowOf(Looper.getMainLooper()).idle();
        TextView name = home.findViewById(R.id.mine_tab_head_name);
        home.findViewById(R.id.mine_tab_head_img).performClick();
        await(() -> "晴天小满".contentEquals(name.getText()));

        home.findViewById(R.id.mine_tab_setting_img).performClick();
        MineSettingActivity settings = open(home, MineSettingActivity.class);
        settings.findViewById(R.id.BA).performClick();
        // Cancel in the latest dialog must leave the session logged in; only the confirm below
        // logs out and finishes settings.
        ShadowDialog.getLatestDialog().findViewById(R.id.exit_login_cancel).performClick();
        assertTrue(UserSession.INSTANCE.isLogin());
        settings.findViewById(R.id.BA).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.exit_login_confirm).performClick();
        assertFalse(UserSession.INSTANCE.isLogin());
        assertTrue(settings.isFinishing());

        // The head label is read only after a pause and resume, so the tab's update on returning
        // to the screen is what must show the logged-out text.
        controller.pause().resume();
        assertEquals("点击登录", name.getText().toString());
    }
}
