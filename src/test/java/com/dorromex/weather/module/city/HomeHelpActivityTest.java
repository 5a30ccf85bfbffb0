/*
 * Checks that the ARouter path /weather/weather_module opens HomeHelpActivity, and that its player
 * is set to play a video under the server's base URL. The URL must answer over HTTP with status
 * 200 and type video/mp4. Pressing the h8 view must finish the activity.
 */
package com.dorromex.weather.module.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorromex.weather.R;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.login.phone.PhoneLoginActivity;
import standin.StandInServer;

@RunWith(AndroidJUnit4.class)
public class HomeHelpActivityTest {

    @Test
    public void theHelpRouteOpensAPlayerOnThePackagesVideoFromTheServer() throws Exception {
        // Any started activity serves as the navigation context, and the route's intent is then
        // read from its shadow.
        PhoneLoginActivity from = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        ARouter.getInstance().build("/weather/weather_module").navigation(from);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(HomeHelpActivity.class.getName(), next.getComponent().getClassName());

        HomeHelpActivity help = Robolectric.buildActivity(HomeHelpActivity.class, next).setup().get();
        Player player = ((StyledPlayerView) help.findViewById(R.id.i8)).getPlayer();
        assertTrue(player.getPlayWhenReady());
        String url = player.getCurrentMediaItem().playbackProperties.uri.toString();
        // The base URL is read from the system property named by StandInServer.BASE_URL_PROPERTY,
        // so no server object is held here.
        assertEquals(System.getProperty(StandInServer.BASE_URL_PROPERTY) + "/common/video/shuxin_weather.mp4", url);
        // A real connection to the player's URL proves the file is served, not just named.
        HttpURLConnection video = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, video.getResponseCode());
        assertEquals("video/mp4", video.getContentType());

        help.findViewById(R.id.h8).performClick();
        assertTrue(help.isFinishing());
    }
}
