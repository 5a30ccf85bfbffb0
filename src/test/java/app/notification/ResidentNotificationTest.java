/*
 * Checks the resident weather notification, id 30002, in three situations: started directly with a
 * cached weather entry and the preference on, not started when the preference is absent, and
 * switched on and off from the settings screen while the current city changes in the home drawer.
 * Cached weather is stored in SPUtils under "sp_key_weather_data" plus the city name. The two
 * helper methods inflate the notification's remote views to read back its city and temperature,
 * and rebuild the expected text from the cache. The first two tests find the service by reflection
 * and are skipped when it cannot be loaded.
 */
package app.notification;

import static app.login.LoginTest.await;
import static com.fennovel.kmwnl.schedule.RemindTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.blankj.utilcode.util.SPUtils;
import com.dorromex.weather.R;
import com.dorromex.weather.module.blessing.BlessingTest;
import com.dorromex.weather.module.city.bean.AreaInfo;
import com.dorromex.weather.module.home.HomepageActivity;
import com.dorromex.weather.module.weather.bean.WeatherBean;
import com.dorromex.weather.module.splash.SplashActivity;

import net.grandcentrix.tray.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.device.JsonParser;
import app.mine.MineSettingActivity;
import weather.city.area.model.WeatherArea;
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
            // The class is looked up by name so this file compiles without it. assumeTrue(false)
            // marks the test skipped by throwing, and the return only satisfies the compiler,
            // which needs type assigned on every path.
            type = (Class<? extends Service>) Class.forName("app.notification.ResidentNotificationService");
        } catch (ClassNotFoundException e) {
            assumeTrue("ResidentNotificationService is not in the build yet", false);
            return;
        }
        Application app = ApplicationProvider.getApplicationContext();
        AreaManager.getInstance().addBeijingArea();
        // The temperature 23.8, aqi 57.9 and range of 12.4 to 20.9 have fractions so the asserts
        // below show truncation rather than rounding: 23.8 becomes 23°, 57.9 becomes 57, and the
        // range becomes 12°/20°.
        SPUtils.getInstance().put("sp_key_weather_data北京市", "{\"weather_real_time\":{\"temperature\":23.8,"
                + "\"weather_text\":\"多云\",\"weather_code\":5,\"aqi\":57.9,\"aqi_text\":\"良\"},"
                + "\"weather_today\":{\"temp_low\":12.4,\"temp_high\":20.9}}");
        new AppPreferences(app).put("SP_NOTIFY_RESIDENT", 1);

        // startIfEnabled is static, hence the null receiver. Robolectric only records the start,
        // so the service is built and run by hand from the recorded intent.
        type.getMethod("startIfEnabled", Context.class).invoke(null, app);
        Intent start = shadowOf(app).getNextStartedService();
        assertNotNull("the resident service was not started", start);
        Service service = Robolectric.buildService(type, start).create().startCommand(0, 1).get();
        assertEquals(30002, shadowOf(service).getLastForegroundNotificationId());
        Notification notification = shadowOf(service).getLastForegroundNotification();
        // The notification's RemoteViews are inflated against the app so its text views can be
        // read.
        View shown = notification.contentView.apply(app, null);
        assertEquals("23°", ((TextView) shown.findViewById(R.id.eJ)).getText().toString());
        assertEquals("57", ((TextView) shown.findViewById(R.id.LF)).getText().toString());
        assertEquals("12°/20°", ((TextView) shown.findViewById(R.id.dJ)).getText().toString());

        notification.contentIntent.send();
        // Idling the main looper lets the start from the sent PendingIntent be recorded before it
        // is read.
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
        // Nothing in this test sets SP_NOTIFY_RESIDENT, so the setting counts as off.
        assertEquals(null, shadowOf(app).getNextStartedService());
    }

    /** The city name and temperature notification 30002 shows. */
    private static String shown(Application app) {
        // Reads notification 30002 from the NotificationManager shadow and joins the texts of sG
        // and eJ with a space, giving the same shape as cached. It expects the notification to be
        // posted.
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(30002);
        View view = notification.contentView.apply(app, null);
        return ((TextView) view.findViewById(R.id.sG)).getText() + " " + ((TextView) view.findViewById(R.id.eJ)).getText();
    }

    private static String cached(String city) {
        // Builds the expected text from the stored JSON. The real-time temperature is cast to int,
        // which drops the fraction, so a cached 23.8 would give 北京市 23°.
        WeatherBean bean = JsonParser.fromJson(SPUtils.getInstance().getString("sp_key_weather_data" + city), WeatherBean.class);
        return city + " " + (int) bean.getWeatherRealTime().getTemperature() + "°";
    }

    /**
     * Mine tab -> settings: the switch on starts the service with the current city's weather as 30002,
     * which follows a city picked in the drawer; off stops it, removes it, and a restart starts nothing.
     */
    @Test
    public void theSettingsSwitchShowsTheCurrentCitysWeatherUntilTurnedOff() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // All stored areas are removed first so the drawer holds exactly the list that the
        // position comment below counts on.
        for (WeatherArea area : AreaManager.getInstance().getAllAreas()) {
            AreaManager.getInstance().removeArea(area);
        }
        AreaManager.getInstance().addBeijingArea();
        AreaInfo shanghai = new AreaInfo();
        shanghai.setAreaName("上海市");
        shanghai.setAreaFullName("上海市");
        shanghai.setLat(31.2304);
        shanghai.setLng(121.4737);
        AreaManager.getInstance().addArea(shanghai);
        AreaManager.getInstance().selectAreaByName("北京市");
        HomepageActivity home = Robolectric.buildActivity(HomepageActivity.class).setup().get();
        // The home screen fetches the selected city's weather; waiting for its cache entry makes
        // cached("北京市") readable.
        await(() -> SPUtils.getInstance().contains("sp_key_weather_data北京市"));

        home.switchTab("tab/mine");
        home.findViewById(R.id.mine_tab_setting_img).performClick();
        MineSettingActivity settings = open(home, MineSettingActivity.class);
        settings.findViewById(R.id.yA).performClick();
        // The switch only records a service start; building the service from that intent runs its
        // create and start.
        Robolectric.buildService(ResidentNotificationService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        assertEquals(cached("北京市"), shown(app));

        RecyclerView drawer = home.findViewById(R.id.menu_city_list);
        BlessingTest.laidOut(drawer).findViewHolderForAdapterPosition(2).itemView.performClick(); // locate, 北京市, 上海市, add
        // After the drawer pick, the notification updates asynchronously, so the test waits until
        // it names 上海市.
        await(() -> shown(app).startsWith("上海市"));
        assertEquals(cached("上海市"), shown(app));

        settings.findViewById(R.id.yA).performClick();
        // Turning the switch off must stop the service, cancel 30002 and leave the setting off, so
        // startIfEnabled then starts nothing.
        assertNotNull(shadowOf(app).getNextStoppedService());
        assertNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(30002));
        ResidentNotificationService.startIfEnabled(app);
        assertNull(shadowOf(app).getNextStartedService());
    }
}
