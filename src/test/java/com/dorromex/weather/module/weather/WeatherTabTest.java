/*
 * Drives the home screen under Robolectric against a local StandInServer. It checks that the
 * weather tab, the fifteen-day, forty-day and air-quality tabs and the share card show what that
 * server answers for the stored area. setUp starts the server and stores an area through
 * addBeijingArea before each test. Expected values are fetched from the same server with
 * serverData rather than written into the test, so the assertions follow whatever the server
 * returns. Activities built through open are collected and destroyed in tearDown. Waits go through
 * LoginTest.await, and frame advances the main looper by one 16 ms frame.
 */
package com.dorromex.weather.module.weather;

import static app.login.LoginTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;
import androidx.viewpager.widget.ViewPager;

import com.dorromex.weather.R;
import com.dorromex.weather.module.aqi.AqiTabFragment;
import com.dorromex.weather.module.blessing.BlessingTest;
import com.dorromex.weather.module.city.ShareActivity;
import com.dorromex.weather.module.fifteen.FifteenTabFragment;
import com.dorromex.weather.module.forty.FortyTabFragment;
import com.dorromex.weather.module.home.HomepageActivity;
import com.dorromex.weather.module.weather.adapter.WeatherPageListAdapter;
import com.dorromex.weather.module.weather.adapter.viewholder.FifteenViewHolder;
import com.dorromex.weather.module.weather.adapter.viewholder.HeaderViewHolder3;
import com.dorromex.weather.module.weather.adapter.viewholder.VideoViewHolder;
import com.dorromex.weather.weight.EnableScrollViewPager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.ad.config.AdConfigManager;
import app.ads.AdJobsTest;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import standin.StandInServer;
import standin.WeatherEndpoints;
import weather.city.area.model.WeatherArea;
import weather.city.manager.AreaManager;

@RunWith(AndroidJUnit4.class)
public class WeatherTabTest {
    /**
     * Started again in each setUp; serverData reads from its baseUrl to get the expected values.
     */
    private StandInServer server;
    /**
     * Current area after addBeijingArea; its toMap pairs form every serverData query, and the rain
     * screen's "area" extra must equal it.
     */
    private WeatherArea area;
    /**
     * Every controller made by open, so tearDown can take each activity the test built through the
     * rest of its lifecycle.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void tearDown() {
        for (ActivityController<?> controller : opened) {
            // setup() leaves the activity resumed, so it is paused and stopped before destroy,
            // keeping the lifecycle in order.
            controller.pause().stop().destroy();
        }
    }

    /**
     * setup() runs create, start and resume before the instance is returned; a null intent lets
     * Robolectric build a default one for the class.
     */
    private <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    @Before
    public void setUp() throws Exception {
        // The returned handle is kept for serverData's base URL.
        server = StandInServer.start();
        // From here getCurrentArea returns the area the header city, the rain intent and every
        // serverData query are checked against.
        AreaManager.getInstance().addBeijingArea();
        area = AreaManager.getInstance().getCurrentArea();
    }

    /** What the stand-in server answers for an area: the envelope's data. */
    static JsonObject serverData(StandInServer server, String path, WeatherArea area) throws Exception {
        // Query string from the area's map, in its iteration order: the first pair gets '?', later
        // ones '&', and each value is URL-encoded as UTF-8, so pairs a=1 and b="x y" give
        // ?a=1&b=x+y.
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> e : area.toMap().entrySet()) {
            query.append(query.length() == 0 ? "?" : "&").append(e.getKey()).append('=')
                    .append(URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        // The stream is closed by try-with-resources; the body is read whole as UTF-8 and only the
        // "data" member of the top-level object is returned, which is null when that member is
        // absent.
        try (InputStream in = new URL(server.baseUrl() + path + query).openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("data");
        }
    }

    private static View header(HomepageActivity home) {
        // Row 0 of the page list is the header; null is returned while the list or that row is not
        // laid out yet, so callers can poll it inside await.
        RecyclerView list = home.findViewById(R.id.Yz);
        RecyclerView.ViewHolder holder = list == null ? null : list.findViewHolderForAdapterPosition(0);
        return holder == null ? null : holder.itemView;
    }

    private static String text(View root, int id) {
        // Throws NullPointerException when no view with this id is under root, and
        // ClassCastException when it is not a TextView.
        TextView view = root.findViewById(id);
        return view.getText().toString();
    }

    private HomepageActivity openHomeWithWeather() throws InterruptedException {
        HomepageActivity home = open(HomepageActivity.class, null);
        // Returns only once the header row exists and its fJ text is non-empty, which the tests
        // treat as the weather answer having been bound.
        await(() -> header(home) != null && !text(header(home), R.id.fJ).isEmpty());
        return home;
    }

    @Test
    public void weatherTabShowsTheStoredCitysWeatherFromTheServer() throws Exception {
        HomepageActivity home = openHomeWithWeather();
        JsonObject data = serverData(server, WeatherEndpoints.WEATHER, area);
        JsonObject now = data.getAsJsonObject("weather_real_time");
        JsonObject today = data.getAsJsonObject("weather_today");
        View header = header(home);
        // The server's temperature is read as a float and cast to int, which truncates toward
        // zero: 23.7 is expected as "23" and -1.5 as "-1".
        assertEquals(String.valueOf((int) now.get("temperature").getAsFloat()), text(header, R.id.fJ));
        assertEquals(now.get("weather_text").getAsString(), text(header, R.id.OJ));
        // Expected range is low~high°, so temp_low 3 and temp_high 12 give "3~12°".
        assertEquals(today.get("temp_low").getAsInt() + "~" + today.get("temp_high").getAsInt() + "°", text(header, R.id.rJ));
        // The city name sG sits in the title bar qA, not in the list header.
        assertEquals("北京市", text(home.findViewById(R.id.qA), R.id.sG));
        // the ° stands below the row's top padding, so the number beside it is not cut
        assertTrue(header.findViewById(R.id.gJ).getTop() >= header.findViewById(R.id.hs).getPaddingTop());

        // the voice button reads the day's forecast aloud when the engine has Chinese
        ShadowTextToSpeech.addLanguageAvailability(Locale.CHINA);
        header.findViewById(R.id.aa).performClick();
        RecyclerView list = home.findViewById(R.id.Yz);
        // Row 0 must be a HeaderViewHolder3; its voice player's engine is reached directly so the
        // init callback can be fired by hand below.
        TextToSpeech tts = ((HeaderViewHolder3) list.findViewHolderForAdapterPosition(0)).getVoicePlayer().tts;
        // onInit is called with SUCCESS through the shadow; speech is checked only after this
        // call, with Chinese made available beforehand.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // Spoken text must equal the server's "voice" field, taken from the last TextToSpeech
        // instance created.
        assertEquals(data.get("voice").getAsString(),
                shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());

        // the city name opens the drawer of stored cities
        home.findViewById(R.id.sG).performClick();
        DrawerLayout drawer = home.findViewById(R.id.k5);
        // At most 60 frames of 16 ms, about 960 ms of looper time; if the drawer is still closed
        // after that, the assertTrue below fails.
        for (int i = 0; i < 60 && !drawer.isDrawerOpen(GravityCompat.START); i++) {
            frame();
            drawer.computeScroll(); // the slide advances on each frame drawn
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        // the rain row opens the minute rain screen for the city
        header.findViewById(R.id.CA).performClick();
        // Consumes the next intent started on the application; the "area" extra is compared with
        // equals against the stored area.
        Intent rain = shadowOf(home.getApplication()).getNextStartedActivity();
        assertEquals(RainWarningActivity.class.getName(), rain.getComponent().getClassName());
        assertEquals(area, rain.getSerializableExtra("area"));
    }

    @Test
    public void withNoCityAndNoLocationTheTabShowsTheDefaultCity() throws Exception {
        // Removes every stored city so the home page has to pick a first city on its own.
        for (WeatherArea stored : AreaManager.getInstance().getAllAreas()) {
            AreaManager.getInstance().removeArea(stored);
        }
        // Location permission is granted so the locating path runs; per the comment below it fails
        // and the default city is chosen.
        shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext())
                .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // the device has no last location: locating fails and Beijing becomes the first city
        HomepageActivity home = openHomeWithWeather();
        assertEquals("北京市", text(home.findViewById(R.id.qA), R.id.sG));
    }

    @Test
    public void fifteenStripShowsListModeUnlessChartModeIsChosen() throws Exception {
        HomepageActivity home = openHomeWithWeather();
        RecyclerView list = home.findViewById(R.id.Yz);
        int at = 0;
        // Linear search for the first row of type TYPE_FIFTEEN; at has no upper bound, so such a
        // row must exist.
        while (list.getAdapter().getItemViewType(at) != WeatherPageListAdapter.TYPE_FIFTEEN) {
            at++;
        }
        // Copied into a final local so the await lambda can capture it.
        final int row = at;
        list.scrollToPosition(row);
        // scrollToPosition only requests a layout; the holder exists after that layout has run,
        // hence the wait.
        await(() -> list.findViewHolderForAdapterPosition(row) != null);
        FifteenViewHolder strip = (FifteenViewHolder) list.findViewHolderForAdapterPosition(row);
        // list mode by default: six days, the toggle shows all fifteen
        assertEquals(View.VISIBLE, strip.listContainer.getVisibility());
        // Six days before the toggle and 15 after it, counted through the inner list's adapter.
        assertEquals(6, strip.listRecycler.getAdapter().getItemCount());
        strip.toggleRow.performClick();
        assertEquals(15, strip.listRecycler.getAdapter().getItemCount());
        // Choosing chart mode must show the chart container and hide the list one entirely (GONE,
        // not INVISIBLE).
        strip.chartModeTab.performClick();
        assertEquals(View.VISIBLE, strip.chartContainer.getVisibility());
        assertEquals(View.GONE, strip.listContainer.getVisibility());
    }

    @Test
    public void headerTapsAndTabsShowFifteenFortyAndAirQuality() throws Exception {
        HomepageActivity home = openHomeWithWeather();

        // tomorrow in the header opens tomorrow's page of the 15-day tab
        header(home).findViewById(R.id.SA).performClick();
        // Tab fragments are found by their "tab/..." tags in the activity's fragment manager; the
        // header tap must have added this one.
        FifteenTabFragment fifteen = (FifteenTabFragment) home.getSupportFragmentManager().findFragmentByTag("tab/fifteen");
        assertNotNull(fifteen);
        // Index 1 is the page the tomorrow tap selects, matched below against element 1 of
        // weather_fifteen.
        await(() -> fifteen.getTabAdapter().getCount() == 15 && fifteen.getCurrentItem() == 1);
        JsonObject tomorrow = serverData(server, WeatherEndpoints.FIFTEEN, area).getAsJsonArray("weather_fifteen")
                .get(1).getAsJsonObject().getAsJsonObject("weather");
        ViewPager days = fifteen.getView().findViewById(R.id.rL);
        // instantiateItem on the pager adapter returns the fragment for page 1, whose view holds
        // that day's range in fJ.
        View tomorrowPage = ((androidx.fragment.app.Fragment) fifteen.getTabAdapter().instantiateItem(days, 1)).getView();
        await(() -> !text(tomorrowPage, R.id.fJ).isEmpty());
        assertEquals(tomorrow.get("temp_low").getAsInt() + "~" + tomorrow.get("temp_high").getAsInt() + "°",
                text(tomorrowPage, R.id.fJ));

        // switchTab reports whether the tab was switched; false fails the test.
        assertTrue(home.switchTab("tab/forty"));
        FortyTabFragment forty = (FortyTabFragment) home.getSupportFragmentManager().findFragmentByTag("tab/forty");
        JsonObject fortyData = serverData(server, WeatherEndpoints.FORTY, area);
        // The rain list must end up with one item per entry of the server's rain detail_list.
        int rainDays = fortyData.getAsJsonObject("rain").getAsJsonArray("detail_list").size();
        ViewPager fortyPager = forty.getView().findViewById(R.id.sL);
        // Ready once the forty pager has three pages and the rain adapter's count matches.
        await(() -> fortyPager.getAdapter().getCount() == 3 && forty.rainAdapter.getItemCount() == rainDays);

        // the AQI ring in the weather header switches to the air quality tab
        assertTrue(home.switchTab("tab/weather"));
        await(() -> header(home) != null); // a weather refresh may be laying the list out again
        // The wx view in the header is the AQI ring; clicking it must make the aqi fragment
        // visible.
        header(home).findViewById(R.id.wx).performClick();
        AqiTabFragment aqi = (AqiTabFragment) home.getSupportFragmentManager().findFragmentByTag("tab/aqi");
        assertNotNull(aqi);
        assertTrue(aqi.isVisible());
        await(() -> aqi.getAdapter().getItemCount() > 0);
        RecyclerView aqiList = aqi.getView().findViewById(R.id.recycler_aqi);
        await(() -> aqiList.findViewHolderForAdapterPosition(0) != null);
        JsonObject info = serverData(server, WeatherEndpoints.AQI, area).getAsJsonObject("aqi_info");
        // First row of the AQI list shows the server's aqi as an integer string.
        assertEquals(String.valueOf(info.get("aqi").getAsInt()),
                text(aqiList.findViewHolderForAdapterPosition(0).itemView, R.id.aqi_main_value));
    }

    @Test
    public void videoAndNewsRowsShowAndANewsTapOpensItsPage() throws Exception {
        await(() -> AdConfigManager.getInstance().getAdPlace("") != null);
        HomepageActivity home = openHomeWithWeather();
        RecyclerView list = home.findViewById(R.id.Yz);
        // Index of the last row; the page must end with a video row followed by a news row.
        int news = list.getAdapter().getItemCount() - 1;
        assertEquals(WeatherPageListAdapter.TYPE_VIDEO, list.getAdapter().getItemViewType(news - 1));
        assertEquals(WeatherPageListAdapter.TYPE_NEWS, list.getAdapter().getItemViewType(news));

        // the video row opens the server's video
        list.scrollToPosition(news - 1);
        await(() -> list.findViewHolderForAdapterPosition(news - 1) != null);
        ((VideoViewHolder) list.findViewHolderForAdapterPosition(news - 1)).playerView.performClick();
        // Tapping the player must start an activity whose data string is the server's video_url.
        assertEquals(serverData(server, WeatherEndpoints.WEATHER, area).getAsJsonObject("video").get("video_url").getAsString(),
                shadowOf(home.getApplication()).getNextStartedActivity().getDataString());

        // the news row lists its first channel's items; a tap opens the item's page
        list.scrollToPosition(news);
        // Uz exists only once the news row has been bound after the scroll.
        await(() -> home.findViewById(R.id.Uz) != null);
        View row = list.findViewHolderForAdapterPosition(news).itemView;
        assertEquals(0, row.getTop()); // at the page's end the row fills the page list, its strip on top
        RecyclerView items = home.findViewById(R.id.Uz);
        await(() -> items.getAdapter().getItemCount() > 0);
        BlessingTest.laidOut(items).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent page = shadowOf(home.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        // The started page is a WebActivity whose url extra must match the fixed address expected
        // for the first item.
        assertEquals("https://news.forecast.example/101/1", page.getStringExtra("url"));

        // the strip names both channels; a tap on 出行 shows its page
        assertNotNull(AdJobsTest.findText(row.findViewById(R.id.HD), "天气"));
        View travel = AdJobsTest.findText(row.findViewById(R.id.HD), "出行");
        // Climbs from the found text view to its enclosing CommonPagerTitleView, where the click
        // is handled; there must be one above it.
        while (!(travel instanceof CommonPagerTitleView)) {
            travel = (View) travel.getParent();
        }
        travel.performClick();
        // Tapping the second channel title selects page 1 of the channel pager oL.
        assertEquals(1, ((ViewPager) row.findViewById(R.id.oL)).getCurrentItem());
    }

    @Test
    public void backToTopFromThePagesEndShowsTheExpandedHeaderAndLetsTheCitiesSwipe() throws Exception {
        HomepageActivity home = openHomeWithWeather();
        RecyclerView list = home.findViewById(R.id.Yz);
        EnableScrollViewPager cities = home.findViewById(R.id.pL);
        // Smooth scrolling advances only as frames run; each await poll calls frame, which returns
        // true so it can lead the condition.
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        // Page swiping between cities is disabled while the list is scrolled into the collapsed
        // state.
        await(() -> frame() && !cities.isEnableScroller()); // the collapsed bar with 回到顶部
        // FJ is the back-to-top control shown on the collapsed bar.
        home.findViewById(R.id.FJ).performClick();
        await(() -> frame() && cities.isEnableScroller());
        // The list is back at the top, with the full title bar qA shown and the collapsed one xA
        // gone.
        assertFalse(list.canScrollVertically(-1));
        assertEquals(View.VISIBLE, home.findViewById(R.id.qA).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.xA).getVisibility());
    }

    /** Lets one frame of an animation run. */
    private static boolean frame() {
        // Advances the paused main looper clock by 16 ms, running whatever falls due; always true
        // so it can be joined with && in await conditions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        return true;
    }

    @Test
    public void fortyTabHeaderShowsTodayBeforeAnyTap() throws Exception {
        // Opened without openHomeWithWeather, since only the forty tab is checked and the weather
        // header need not be bound.
        HomepageActivity home = open(HomepageActivity.class, null);
        assertTrue(home.switchTab("tab/forty"));
        View forty = home.getSupportFragmentManager().findFragmentByTag("tab/forty").getView();
        // Element 0 of weather_list is the day the header must show before any day is tapped.
        JsonObject today = serverData(server, WeatherEndpoints.FORTY, area).getAsJsonArray("weather_list").get(0).getAsJsonObject();
        await(() -> !text(forty, R.id.MG).isEmpty());
        assertEquals(today.get("temp_low").getAsInt() + "~" + today.get("temp_high").getAsInt() + "°", text(forty, R.id.MG));
        assertEquals(today.get("weather_text").getAsString(), text(forty, R.id.KG));
    }

    @Test
    public void shareCardShowsTheTemperatureOfThePage() throws Exception {
        HomepageActivity home = openHomeWithWeather();
        // Range read from the page header before sharing; the card must show it with a "C" added,
        // so "3~12°" becomes "3~12°C".
        String pageRange = text(header(home), R.id.rJ);
        home.findViewById(R.id.P9).performClick();
        // P9 is the share control; the intent is taken from the activity's shadow and then used to
        // build the share screen.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), next.getComponent().getClassName());
        // Opened through open so tearDown also destroys the share activity.
        ShareActivity share = open(ShareActivity.class, next);
        View card = share.getWindow().getDecorView();
        await(() -> !text(card, R.id.II).isEmpty());
        assertEquals(pageRange + "C", text(card, R.id.II));

        // saving writes the card as a picture under DCIM/Camera
        card.findViewById(R.id.DI).performClick();
        await(() -> "图片保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one file is expected in DCIM/Camera under external storage, with a .png name and
        // a non-zero size.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png") && saved[0].length() > 0);
    }
}
