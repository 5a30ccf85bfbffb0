package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.blankj.utilcode.util.SPUtils;
import com.dorromex.weather.R;
import com.dorromex.weather.module.splash.SplashActivity;

import net.grandcentrix.tray.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import weather.city.manager.AreaManager;

@RunWith(AndroidJUnit4.class)
public class ResidentNotificationTest {

    /**
     * With the resident setting on, the service shows the cached weather of the current city as
     * notification 30002, and a tap on it opens the app. (The service joins the build with
     * WeatherBean; until then the test is skipped.)
     */
    @Test
    @SuppressWarnings("unchecked")
    public void showsCachedTemperatureAndTapOpensTheApp() throws Exception {
        Class<? extends Service> type;
        try {
            type = (Class<? extends Service>) Class.forName("app.notification.ResidentNotificationService");
        } catch (ClassNotFoundException e) {
            assumeTrue("ResidentNotificationService is not in the build yet", false);
            return;
        }
        Application app = ApplicationProvider.getApplicationContext();
        AreaManager.getInstance().addBeijingArea();
        SPUtils.getInstance().put("sp_key_weather_data北京市", "{\"weather_real_time\":{\"temperature\":23.8,"
                + "\"weather_text\":\"多云\",\"weather_code\":5,\"aqi\":57.9,\"aqi_text\":\"良\"},"
                + "\"weather_today\":{\"temp_low\":12.4,\"temp_high\":20.9}}");
        new AppPreferences(app).put("SP_NOTIFY_RESIDENT", 1);

        type.getMethod("startIfEnabled", Context.class).invoke(null, app);
        Intent start = shadowOf(app).getNextStartedService();
        assertNotNull("the resident service was not started", start);
        Service service = Robolectric.buildService(type, start).create().startCommand(0, 1).get();
        assertEquals(30002, shadowOf(service).getLastForegroundNotificationId());
        Notification notification = shadowOf(service).getLastForegroundNotification();
        View shown = notification.contentView.apply(app, null);
        assertEquals("23°", ((TextView) shown.findViewById(R.id.eJ)).getText().toString());
        assertEquals("57", ((TextView) shown.findViewById(R.id.LF)).getText().toString());
        assertEquals("12°/20°", ((TextView) shown.findViewById(R.id.dJ)).getText().toString());

        notification.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull("the tap opened nothing", opened);
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
    }

    /** With the setting off the service is not started. */
    @Test
    public void settingOffStartsNothing() throws Exception {
        Class<?> type;
        try {
            type = Class.forName("app.notification.ResidentNotificationService");
        } catch (ClassNotFoundException e) {
            assumeTrue("ResidentNotificationService is not in the build yet", false);
            return;
        }
        Application app = ApplicationProvider.getApplicationContext();
        type.getMethod("startIfEnabled", Context.class).invoke(null, app);
        assertEquals(null, shadowOf(app).getNextStartedService());
    }
}
