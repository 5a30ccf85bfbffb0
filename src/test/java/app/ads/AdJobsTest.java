/*
 * Drives the app's ad flows under Robolectric against one StandInServer started for the class. The
 * flows covered are the splash and hot-splash screens, an interstitial whose first source fails,
 * reward videos closed late or early, the tab interstitial's daily cap, the news feed's ad slot,
 * the two native containers, and slot logging. Each test first waits in awaitConfig for the ad
 * config, then loads through a controller or screen and polls with await, which alternates real
 * sleeps, so server threads can answer, with moves of the main looper's clock. The view helpers
 * walk the tree depth-first, and a Recorder turns listener callbacks into strings whose order the
 * tests compare. shownInterstitial, closeButton and findText are public so other tests can close
 * the ads that screens show.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.dorromex.weather.R;
import com.dorromex.weather.module.home.HomepageActivity;
import com.dorromex.weather.module.splash.HotSplashActivity;
import com.dorromex.weather.module.splash.SplashActivity;
import com.dorromex.weather.module.splash.SplashActivityTest;
import com.google.gson.JsonElement;
import com.icecream.adshell.http.AdBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import ad.sdk.core.load.AdParams;
import ad.sdk.core.load.AdPlatform;
import ad.sdk.core.load.AdPosition;
import ad.sdk.core.load.NoOpAdListener;
import ad.splash.InterstitialAdController;
import ad.splash.RewardAdController;
import app.ad.config.AdConfigManager;
import app.ad.news.api.NewsAdItem;
import f.r.a.news.NewsCallback;
import f.r.a.news.NewsManager;
import standin.StandInServer;

/** The ad jobs from the app's start: splash, waterfall fall-through, reward, reporting. */
@RunWith(AndroidJUnit4.class)
// a sandbox of its own: HomeTabAdManager is one per process and counts the day's interstitials, which the other
// tests' home screens would use up
@Config(instrumentedPackages = "app.home.tab")
public class AdJobsTest {
    /**
     * Set once in startServer and read by reported and the log checks for the requests it
     * received; nothing here stops it, so all tests share its records.
     */
    private static StandInServer server;

    /**
     * Runs once before any test, so every test's network calls reach the same server and its
     * record of received requests spans the class.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    /** Loops the main looper (and lets background threads answer) until the condition holds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds; each sleeps 10 ms of real time for background threads, then moves
        // the main looper 50 ms, so a wait covers about 5 s real and 25 s of looper time.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // The condition is checked once more after the loop, so a condition met on the last round
        // passes, and a timeout fails the test instead of returning quietly.
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    static void awaitConfig() throws InterruptedException {
        // Every test but the log one starts here: a non-null splash config list is taken as the
        // sign that AdConfigManager holds its config.
        await(() -> AdConfigManager.getInstance().getSplashConfigs() != null);
    }

    /** The text of the first placeholder ad under the view, or null. */
    static String adIn(View view) {
        // A placeholder ad is recognised as a TextView whose tag, as a string, contains a colon; a
        // null tag becomes the text null through String.valueOf and so never matches.
        View ad = find(view, v -> v instanceof TextView && String.valueOf(v.getTag()).contains(":"));
        return ad == null ? null : ((TextView) ad).getText().toString();
    }

    /** The first view under the given one, itself included, that matches, or null. */
    static View find(View view, Predicate<View> match) {
        // Pre-order and depth-first: the view is tested before its children, and children go in
        // index order, so the first match in that order wins.
        if (match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void launcherShowsSplashAdThenHome() throws Exception {
        awaitConfig();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash ad is awaited only after this click on Z2 in the view that
        // SplashActivityTest.agreementOf returns.
        SplashActivityTest.agreementOf(splash).findViewById(R.id.Z2).performClick();

        ViewGroup container = splash.findViewById(R.id.D7);
        await(() -> adIn(container) != null);
        assertEquals("广告 TT 887100001", adIn(container));
        // While the ad shows, no next activity may have started yet; the home screen is awaited
        // only afterwards.
        assertTrue(shadowOf(splash).peekNextStartedActivity() == null);

        // the splash stays its time, then the home screen opens
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        // Unlike peekNextStartedActivity, this takes the recorded intent off the queue.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomepageActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void backFromTheBackgroundShowsTheHotSplashOnlyAfterItsInterval() throws Exception {
        awaitConfig();
        // utilcode counts started activities in a static; the other tests leave theirs started
        java.lang.reflect.Field instance = Class.forName("com.blankj.utilcode.util.UtilsActivityLifecycleImpl").getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        java.lang.reflect.Field started = instance.getType().getDeclaredField("mForegroundCount");
        started.setAccessible(true);
        // Set to 0 before the home screen is built, so its own start and stop take the count from
        // 1 to 0 and each restart counts as a return from the background.
        started.setInt(instance.get(null), 0);
        org.robolectric.android.controller.ActivityController<HomepageActivity> home =
                Robolectric.buildActivity(HomepageActivity.class).setup();
        // The first round trip comes straight after launch, inside the interval, so no hot splash
        // may start.
        home.pause().stop().restart().start();
        assertTrue(shadowOf(home.get()).getNextStartedActivity() == null); // within the place's 30 s

        java.lang.reflect.Field interval = AdBean.AdPlace.class.getDeclaredField("intervalTime");
        interval.setAccessible(true);
        // intervalTime is changed through reflection on the AdPlace object that AdConfigManager
        // holds, so the controller reads 0 on the next return.
        interval.setInt(AdConfigManager.getInstance().getAdPlace(HotSplashActivity.PLACE_ID), 0);
        home.pause().stop();
        Thread.sleep(5); // more than the interval
        home.restart().start();
        Intent next = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(HotSplashActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A listener that records what reaches the caller. */
    static class Recorder extends NoOpAdListener {
        final List<String> events = new ArrayList<>();

        @Override
        public void onAdLoaded(AdPlatform platform) {
            events.add("shown " + platform);
        }

        @Override
        public void onAdError(AdPlatform platform, String code, String message, String errorMsg, boolean canRetry) {
            events.add("error " + platform);
        }

        @Override
        public void onAdFinished(AdPlatform platform, boolean completed) {
            events.add("finished " + platform + " " + completed);
        }

        @Override
        public void onRewardVerify(boolean rewardVerify) {
            events.add("reward " + rewardVerify);
        }

        @Override
        public void onAdResult(boolean success, String placeId, String source, String errorInfo) {
            events.add("result " + success);
        }
    }

    public static View closeButton(Dialog window) {
        // The close control is found by its text rather than by id; shownInterstitial relies on
        // this to tell an ad window from other dialogs.
        return findText(window.getWindow().getDecorView(), "关闭");
    }

    public static View findText(View view, String text) {
        // contentEquals compares with whatever CharSequence the TextView holds, which need not be
        // a String.
        return find(view, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    @Test
    public void failingSourceFallsThroughAndTheResultIsReported() throws Exception {
        awaitConfig();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Recorder recorder = new Recorder();
        // 10021table4M lists ks first: the app has no Kuaishou id, so that source fails
        new InterstitialAdController().load(activity, new AdParams.Builder().setPlaceId("10021table4M")
                .setPosition(AdPosition.INTERSTITIAL).build(), recorder);

        await(() -> recorder.events.contains("result true"));
        // An exact list, in order: the failing ks source must bring no error to the caller, only
        // the TT show and the final result.
        assertEquals(Arrays.asList("shown TT", "result true"), recorder.events);
        Dialog window = ShadowDialog.getLatestDialog();
        assertEquals("广告 TT 947100001", adIn(window.getWindow().getDecorView()));

        // the server got the FINISH report of this load, with the failed ks request in it
        await(() -> reported("10021table4M_INTERSTITIAL", "FINISH") != null);
        String data = reported("10021table4M_INTERSTITIAL", "FINISH");
        // The data string is the assertion message, so a failure prints the whole report.
        assertTrue(data, data.contains("\"adSource\":\"ks\"") && data.contains("\"result\":true"));
    }

    /** The "data" of the last report to the ad server with key = value, or null. */
    static String reported(String key, String value) {
        // Scans every recorded body and every entry of its events array; found is overwritten on
        // each match, so the last report wins. Each event is expected to carry a data object.
        String found = null;
        for (JsonElement event : server.received("/common/v1/report/data")) {
            for (JsonElement sub : event.getAsJsonObject().getAsJsonArray("events")) {
                com.google.gson.JsonObject data = sub.getAsJsonObject().getAsJsonObject("data");
                // The key's value is compared as a string, e.g. key 10021table4M_INTERSTITIAL with
                // value FINISH.
                if (data.has(key) && value.equals(data.get(key).getAsString())) {
                    found = data.get("data").getAsString();
                }
            }
        }
        return found;
    }

    @Test
    public void rewardCompletionReachesTheCaller() throws Exception {
        awaitConfig();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Recorder recorder = new Recorder();
        new RewardAdController().load(activity, new AdParams.Builder().setPlaceId("10021rewardVideoLV")
                .setPosition(AdPosition.REWARDVIDEOAD).setListener(recorder).build());

        await(() -> recorder.events.contains("shown gromore"));
        // The close comes after 6 s of looper time, in contrast to
        // rewardClosedEarlyIsNotCompleted, which closes at once; this run must end with reward
        // true and completed true.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        closeButton(ShadowDialog.getLatestDialog()).performClick();
        // Runs the callbacks the close posted before the events are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(recorder.events.toString(), recorder.events.contains("reward true"));
        assertTrue(recorder.events.toString(), recorder.events.contains("finished gromore true"));
    }

    @Test
    public void rewardClosedEarlyIsNotCompleted() throws Exception {
        awaitConfig();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Recorder recorder = new Recorder();
        new RewardAdController().load(activity, new AdParams.Builder().setPlaceId("10021rewardVideoLV")
                .setPosition(AdPosition.REWARDVIDEOAD).setListener(recorder).build());

        await(() -> recorder.events.contains("shown gromore"));
        closeButton(ShadowDialog.getLatestDialog()).performClick();
        // Time still passes after the early close, so a reward posted late would reach the events
        // before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        assertFalse(recorder.events.toString(), recorder.events.contains("reward true"));
        assertTrue(recorder.events.toString(), recorder.events.contains("finished gromore false"));
    }

    @Test
    public void tabSwitchInterstitialKeepsItsDailyCapAcrossADayChange() throws Exception {
        awaitConfig();
        HomepageActivity home = Robolectric.buildActivity(HomepageActivity.class).setup().get();
        // the launch interstitial is the first of the day (cap 2)
        await(() -> shownInterstitial() != null);
        closeButton(shownInterstitial()).performClick();

        // Two seconds pass after each close before the next tab switch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        home.switchTab("tab/fifteen");
        await(() -> shownInterstitial() != null);
        closeButton(shownInterstitial()).performClick();

        // the cap is reached: no third one today
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        home.switchTab("tab/forty");
        // One real second and half a second of looper time give a third interstitial its chance to
        // appear; none must.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(null, shownInterstitial());

        // the next day counts anew
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(1));
        home.switchTab("tab/aqi");
        await(() -> shownInterstitial() != null);
        // and each one was reported to the app's log server
        await(() -> server.received("/common/v1/log").stream()
                .anyMatch(log -> log.toString().contains("INTERSTITIAL_TAB_AD_tab/fifteen_SHOW")));
    }

    /** The interstitial window showing now, or null. */
    public static Dialog shownInterstitial() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Only a showing dialog with a close-text view counts, so other dialogs are passed
            // over; the first such dialog in ShadowDialog's order is returned.
            if (dialog.isShowing() && closeButton(dialog) != null) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void newsFeedHasItsAdsInserted() throws Exception {
        awaitConfig();
        List<NewsAdItem> loaded = new ArrayList<>();
        NewsManager news = new NewsManager(Robolectric.buildActivity(Activity.class).get(), new NewsCallback() {
            @Override
            public void onLoaded(List<NewsAdItem> data, int originSize, boolean canLoadMore) {
                // Collects every page delivered; the test waits only for the first non-empty one.
                loaded.addAll(data);
            }

            @Override
            public void onError() {
            }
        }, "10021newsFD");
        news.loadNews("meishi", true);

        // onError records nothing, so a failed load shows up as await timing out.
        await(() -> !loaded.isEmpty());
        // a page of five articles, with the ad slot of newsAd index 2 in between
        assertEquals(6, loaded.size());
        assertEquals(2001, loaded.get(2).getYYItemType());
        assertEquals("冬日炖菜三种做法", loaded.get(0).getYYTitle());
    }

    @Test
    public void operationSlotLogReachesTheServer() throws Exception {
        app.util3.LogReporter.reportPlace(2, "88160");
        // Both fields are read as strings at the server, so the check compares "88160" and "2" as
        // text.
        await(() -> server.received("/userLog/placeLogReport").stream()
                .anyMatch(log -> "88160".equals(log.get("placeId").getAsString()) && "2".equals(log.get("logType").getAsString())));
    }

    @Test
    public void templateAndTextSlotsShowInTheirContainers() throws Exception {
        awaitConfig();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        android.widget.FrameLayout template = new android.widget.FrameLayout(activity);
        android.widget.FrameLayout text = new android.widget.FrameLayout(activity);
        View slot = new View(activity);
        // The slot starts GONE; its turning VISIBLE is one of the two signs awaited below.
        slot.setVisibility(View.GONE);
        // Both containers are added to the root view beside the content, so they are attached and
        // laid out when the ads arrive.
        activity.setContentView(new android.widget.LinearLayout(activity));
        ((ViewGroup) activity.findViewById(android.R.id.content).getRootView()).addView(template);
        ((ViewGroup) activity.findViewById(android.R.id.content).getRootView()).addView(text);

        new ad.splash.BannerAdController().load(activity, slot, new AdParams.Builder().setPlaceId("10021templateA2")
                .setContainer(template).setPosition(AdPosition.NATIVE).build());
        new app.ads.core.AdTypeFactory().load(activity, new AdParams.Builder().setPlaceId("10021text4R")
                .setContainer(text).setPosition(AdPosition.NATIVE).build(), new NoOpAdListener());

        // The two loads run at once, so one wait covers both: the slot shown and the text ad found
        // by its exact text. The template ad is read only afterwards.
        await(() -> slot.getVisibility() == View.VISIBLE && findText(text, "广告 Baidu 7100002") != null);
        assertEquals("广告 TT 947100003", adIn(template));
    }
}
