/*
 * Robolectric tests of the home screen's constellation tab, with a StandInServer started before
 * each test to answer its requests. The first test saves a profile, opens the tab, waits for its
 * pager to fill, lays out the first page and checks each detail row against the label and desc
 * that the server itself returns for taurus. The second test destroys the activity while the
 * request is still out, then runs the main looper so the late answer lands with no tab left.
 */
package com.fennovel.kmwnl.module.constellation;

import static app.login.LoginTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.ext.junit.runners.AndroidJUnit4;
import androidx.viewpager.widget.ViewPager;

import com.dorromex.weather.R;
import com.dorromex.weather.module.home.HomepageActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import app.home.tab.TabPaths;
import app.zodiac.ConstellationManager;
import standin.StandInServer;

@RunWith(AndroidJUnit4.class)
public class ConstellationTabTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // A new server per test; fortuneOf reads its baseUrl, so this must run first.
        server = StandInServer.start();
    }

    /**
     * Fetches the constellation endpoint for the key, decodes the body as UTF-8 and returns its
     * "data" object; try-with-resources closes the stream.
     */
    private JsonObject fortuneOf(String key) throws Exception {
        try (InputStream in = new URL(server.baseUrl() + "/weather/v1/constellation?key=" + key).openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data");
        }
    }

    @Test
    public void theTabShowsTheFortuneOfTheSavedSign() throws Exception {
        // Born on 1 May: Taurus (the sign the code used to send for this day was Gemini).
        assertTrue(ConstellationManager.getInstance().saveProfile("小明", ConstellationManager.SEX_MALE, "1990年05月01日"));
        // setup() drives the activity through create, start and resume.
        HomepageActivity home = Robolectric.buildActivity(HomepageActivity.class).setup().get();
        assertTrue(home.switchTab(TabPaths.CONSTELLATION_TAB));
        ConstellationTabFragment tab = (ConstellationTabFragment) home.getSupportFragmentManager().findFragmentByTag(TabPaths.CONSTELLATION_TAB);
        ViewPager pager = tab.viewPager;
        // The adapter is set with three pages only once the fortune has arrived, so this also
        // waits for the server's answer.
        await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        assertEquals(View.VISIBLE, tab.resultLayout.getVisibility());
        assertEquals("小明", tab.resultDate.getText().toString());
        assertEquals("今日", tab.tabLayout.getTabAt(0).getText().toString());

        View decor = home.getWindow().getDecorView();
        // Views are not laid out without this, so the decor gets a real 1080 by 1920 size and
        // idle() runs the work that was posted.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = ((ConstellationTabFragment.ConstellationAdapter) pager.getAdapter()).getItem(0);
        RecyclerView rows = page.requireView().findViewById(R.id.Ez);
        rows.measure(0, 0);
        // A 4000 px height gives every row room to be bound, because
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        rows.layout(0, 0, 1080, 4000);

        JsonObject today = fortuneOf("taurus").getAsJsonArray("fortunes").get(0).getAsJsonObject();
        // Detail rows follow the summary rows, so with 2 summaries detail 0 sits at position 2.
        int summaries = today.getAsJsonArray("summary").size();
        for (int i = 0; i < today.getAsJsonArray("detail").size(); i++) {
            View row = rows.findViewHolderForAdapterPosition(summaries + i).itemView;
            JsonObject detail = today.getAsJsonArray("detail").get(i).getAsJsonObject();
            assertEquals(detail.get("label").getAsString(), ((TextView) row.findViewById(R.id.UG)).getText().toString());
            assertEquals(detail.get("desc").getAsString(), ((TextView) row.findViewById(R.id.wH)).getText().toString());
        }
    }

    @Test
    public void leavingTheHomeBeforeTheFortuneArrivesDoesNotCrash() throws Exception {
        assertTrue(ConstellationManager.getInstance().saveProfile("小明", ConstellationManager.SEX_MALE, "1990年05月01日"));
        ActivityController<HomepageActivity> controller = Robolectric.buildActivity(HomepageActivity.class).setup();
        assertTrue(controller.get().switchTab(TabPaths.CONSTELLATION_TAB));
        // The request from switchTab is still pending when the activity is destroyed.
        controller.pause().stop().destroy();
        // the fortune request is still out; its answer arrives after the tab is gone
        for (int i = 0; i < 20; i++) {
            // Sleeping lets the request finish in real time, and idleFor then runs due main-thread
            // tasks; 20 rounds give about one second, and the test passes if nothing throws.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
