/*
 * Drives the blessing-video flow under Robolectric: from the mine tab's tool list into
 * MineBlessingActivity, through a login gate, and into BlessingDetailActivity, whose player and
 * save button are then checked. The server is started once per class, and its issued token and
 * base URL feed the later assertions. laidOut is shared with other tests, because a RecyclerView
 * has no bound view holders until it is measured and laid out. Before building the home screen,
 * the test waits until the reward ad place is known. It later closes the reward dialog that a
 * granted save brings up.
 */
package com.dorromex.weather.module.blessing;

import static app.ads.AdJobsTest.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.dorromex.weather.R;
import com.dorromex.weather.module.blessing.detail.BlessingDetailActivity;
import com.dorromex.weather.module.home.HomepageActivity;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import app.ad.config.AdConfigManager;
import app.ads.AdJobsTest;
import app.device.UserSession;
import app.login.phone.PhoneLoginActivity;
import app.onekey.login.core.OneKeyLoginManager;
import standin.StandInServer;

@RunWith(AndroidJUnit4.class)
public class BlessingTest {
    /**
     * Kept from startServer so the test can ask it for a login token and its base URL.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    /**
     * Measures with exact 1080x1920 specs, then lays out at that size, so that
     * findViewHolderForAdapterPosition returns bound holders instead of null. Returns the same
     * list so calls can chain.
     */
    public static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void theMineToolOpensTheListWhoseItemPlaysAndSavesItsVideoOnceLoggedIn() throws Exception {
        // Starts logged out by clearing the stored session and setting the carrier token to null.
        // The first click on an item below relies on this.
        UserSession.INSTANCE.clear();
        OneKeyLoginManager.setCarrierToken(null);
        await(() -> AdConfigManager.getInstance().getAdPlace("10021rewardVideo8U") != null);
        HomepageActivity home = Robolectric.buildActivity(HomepageActivity.class).setup().get();
        assertTrue(home.switchTab("tab/mine"));
        RecyclerView tools = home.findViewById(R.id.mine_tab_tool_recycler);
        // The tool list fills asynchronously, so its count of 4 must be reached before position 0
        // can be clicked.
        await(() -> tools.getAdapter().getItemCount() == 4);
        laidOut(tools).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MineBlessingActivity.class.getName(), next.getComponent().getClassName());

        MineBlessingActivity list = Robolectric.buildActivity(MineBlessingActivity.class, next).setup().get();
        RecyclerView groups = list.findViewById(R.id.mine_tool_blessing_recycler);
        await(() -> groups.getAdapter().getItemCount() == 3);
        // Each of the 3 group rows holds its own nested RecyclerView. The outer list is laid out
        // first, and the inner list is then taken from the first group's item view.
        RecyclerView first = laidOut(groups).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tool_blessing_recycler);
        View item = first.findViewHolderForAdapterPosition(0).itemView;
        // logged out: the login opens, not the detail
        item.performClick();
        // Idling the main looper lets work posted by the click run before the started activity is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PhoneLoginActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        // With a token for id 10001 saved, the same item view now starts the detail activity
        // instead of the login screen.
        UserSession.INSTANCE.saveToken(server.issueToken("10001"));
        item.performClick();
        next = shadowOf(list).getNextStartedActivity();
        BlessingDetailActivity detail = Robolectric.buildActivity(BlessingDetailActivity.class, next).setup().get();
        Player player = ((StyledPlayerView) detail.findViewById(R.id.blessing_player_view)).getPlayer();
        // The detail's player must hold the server's blessing_101.mp4, be set to play, and have
        // left STATE_IDLE.
        assertEquals(server.baseUrl() + "/files/blessing_101.mp4", player.getCurrentMediaItem().playbackProperties.uri.toString());
        assertTrue(player.getPlayWhenReady());
        assertNotEquals(Player.STATE_IDLE, player.getPlaybackState());

        // storage denied: the save button takes taps again
        detail.findViewById(R.id.blessing_detail_save).performClick();
        // Answers request code 1 with both storage permissions denied. The save button must be
        // enabled again afterward so the user can retry.
        detail.onRequestPermissionsResult(1, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertTrue(detail.findViewById(R.id.blessing_detail_save).isEnabled());

        // After both permissions are granted, a second tap on save shows a reward dialog, and the
        // test waits until that dialog and its close button exist.
        shadowOf(detail.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        detail.findViewById(R.id.blessing_detail_save).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && AdJobsTest.closeButton(ShadowDialog.getLatestDialog()) != null);
        Dialog reward = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        AdJobsTest.closeButton(reward).performClick();
        // The target path under external storage is fixed. Its bytes are read only after the
        // completion text shows in the latest dialog.
        File saved = new File(Environment.getExternalStorageDirectory(), "mp4/comexamplecloudweather101");
        await(() -> AdJobsTest.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "视频保存完成") != null);
        // The saved copy must match the server's data file byte for byte.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/data/files/blessing_101.mp4")), Files.readAllBytes(saved.toPath()));
    }
}
