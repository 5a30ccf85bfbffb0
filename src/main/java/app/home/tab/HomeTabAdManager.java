/*
 * Decides when to show an interstitial ad from the home screen: at launch, when the app comes back
 * from the background, or after several tab switches. One shared instance picks its ad-place
 * settings once, preferring the "10021table4M" place over "10021tableDM". It also registers
 * lifecycle callbacks that record when the app went to the background. Each public entry point
 * sets currentPosition, reloads today's show count, checks the place's interval and daily cap, and
 * then calls showInterstitial. showInterstitial loads the ad, reports each ad event under
 * currentPosition and stores the increased daily count; isInterstitialShowing blocks a second load
 * until the first ad finishes or fails.
 */
package app.home.tab;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.sdk.core.load.AdParams;
import ad.sdk.core.load.AdPlatform;
import ad.sdk.core.load.AdPosition;
import ad.splash.InterstitialAdController;
import app.ad.config.AdConfigManager;
import app.adreport.AdAction;
import app.adreport.AdReporter;
import app.debug.log.LogTool;
import app.util3.DateUtils;
import app.util3.PrefsHelper;
import com.icecream.adshell.http.AdBean;
import com.dorromex.weather.bean.BottomTabItem;
import com.dorromex.weather.module.home.HomepageActivity;

import app.AppContext;
import upload.JsonHelper;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * <p>
 * 主页Tab广告管理
 */
public class HomeTabAdManager {
    private static final String LOG_TAG = "HomeTabAdManager";
    private static final String DAILY_KEY_PREFIX = "TABLE_DAILY_";
    private static final HomeTabAdManager INSTANCE = new HomeTabAdManager();

    /**
     * Counts qualifying tab switches since the last show attempt; showTabSwitchAd compares it with
     * getIntervalTabTimes.
     */
    private AtomicInteger tabClickCount = new AtomicInteger(0);
    /**
     * Ads requested today, kept in preferences under DAILY_KEY_PREFIX plus the slash-formatted
     * date so the count survives a process restart.
     */
    private AtomicInteger dailyShowCount = new AtomicInteger(0);
    /**
     * Set by onActivityStopped when no activity is in the foreground and cleared again on resume.
     */
    private boolean isInBackground = false;
    /**
     * Set before a load and cleared only in onAdFinished or onAdError, so while it is set, later
     * calls return before loading.
     */
    private boolean isInterstitialShowing = false;
    private AdBean.AdPlace adPlace;
    private InterstitialAdController interstitialAd;
    /**
     * Epoch milliseconds of the last show attempt; it starts at 0, so the first tab check passes
     * on the time interval.
     */
    private long lastInterstitialTime;
    /**
     * Epoch milliseconds when the app last moved to the background; the hot-start check measures
     * its interval from here.
     */
    private long lastSplashTime;
    /**
     * Label sent with every ad report; each entry point overwrites it, so callbacks of an ad still
     * in flight report the newest caller's label.
     */
    private String currentPosition;

    /**
     * Runs once, because INSTANCE is created eagerly; adPlace is never reassigned, so the
     * configuration found here holds for the life of the process.
     */
    private HomeTabAdManager() {
        if (AdConfigManager.getInstance().hasAdPlace("10021table4M")) {
            adPlace = AdConfigManager.getInstance().getAdPlace("10021table4M");
            LogTool.shared.debug(LOG_TAG, "广告id:10021table4M");
        } else {
            adPlace = AdConfigManager.getInstance().getAdPlace("10021tableDM");
            LogTool.shared.debug(LOG_TAG, "广告id:10021tableDM");
        }
        LogTool.shared.debug(LOG_TAG, "当前广告配置：" + JsonHelper.toJson(adPlace));
        // Loads today's stored count before any ad decision is made.
        refreshDailyCount();
        // The callbacks stay registered for the life of the application, because the singleton
        // never unregisters them.
        AppContext.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {

            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                LogTool.shared.debug(LOG_TAG,"应用切换回前台：" + com.blankj.utilcode.util.AppUtils.isAppForeground() + "  " + isInBackground);
                // The flag resets only once AppUtils.isAppForeground() reports true again.
                if (com.blankj.utilcode.util.AppUtils.isAppForeground() && isInBackground) {
                    isInBackground = false;
                }
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                LogTool.shared.debug(LOG_TAG, "APP切换到后台，时间：" + isInBackground);
                // A stop that still leaves a foreground activity is not a background switch, and
                // !isInBackground keeps the first background time instead of later ones.
                if (!com.blankj.utilcode.util.AppUtils.isAppForeground() && !isInBackground) {
                    isInBackground = true;
                    lastSplashTime = System.currentTimeMillis();
                    LogTool.shared.debug(LOG_TAG, "APP切换到后台，时间：" + lastSplashTime);
                }
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {

            }
        });
    }

    /** The day dailyShowCount counts; on a new day the count starts from what is stored for it. */
    private String countDay;

    /**
     * Reloads the counter only when the date string changes. Example: countDay holds yesterday and
     * 2 is stored for today, so dailyShowCount becomes 2 and countDay becomes today.
     */
    private void refreshDailyCount() {
        String day = DateUtils.formatSlashDate(System.currentTimeMillis());
        if (!day.equals(countDay)) {
            countDay = day;
            dailyShowCount.set(PrefsHelper.getDefaultInt(DAILY_KEY_PREFIX + day, 0));
        }
    }

    public static HomeTabAdManager getInstance() {
        return INSTANCE;
    }

    /**
     * A zero or negative interval turns hot-start ads off. Example: with an interval of 30,
     * lastSplashTime 100000 and now 125000, 25000 is less than 30000 ms, so no ad is shown. A
     * daily cap of zero or less means no cap.
     */
    private void tryShowHotSplashAd(Activity activity) {
        currentPosition = "HOT_SPLASH";
        refreshDailyCount();
        if (adPlace == null || adPlace.getIntervalTime() <= 0.0F) {
            return;
        }
        long now = System.currentTimeMillis();
        // getIntervalTime is compared as a float of seconds, so multiplying by 1000 gives
        // milliseconds.
        if ((now - lastSplashTime) >= (adPlace.getIntervalTime() * 1000)
                && (adPlace.getCountDaily() <= 0 || (adPlace.getCountDaily() > 0 && dailyShowCount.get() < adPlace.getCountDaily()))) {
            LogTool.shared.debug(LOG_TAG, String.format("满足热启动条件，显示广告，当日显示次数：%d,启动间隔：%s", dailyShowCount.get(), now - lastSplashTime));
            showInterstitial(activity);
        } else {
            LogTool.shared.debug(LOG_TAG, String.format("不满足热启动条件，不显示广告，当日显示次数：%d,启动间隔：%s", dailyShowCount.get(), now - lastSplashTime));
        }
    }


    /**
     * Does nothing for a null or finishing activity. Otherwise the timestamp and the tab counter
     * are reset before the showing check, so even a blocked attempt restarts the tab interval.
     */
    private void showInterstitial(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            lastInterstitialTime = System.currentTimeMillis();
            tabClickCount.set(0);
            if (interstitialAd != null) {
                interstitialAd.destroy();
                interstitialAd = null;
            }
            // Returns before the request report and before the daily count is incremented.
            if (isInterstitialShowing) {
                return;
            }
            isInterstitialShowing = true;
            interstitialAd = new InterstitialAdController();
            // The request is reported before the place is chosen, with no platform known yet.
            AdReporter.INSTANCE.reportTabAd(AdPlatform.NULL, AdAction.REQUEST, currentPosition, "");
            // Uses the same preference order as the constructor; only this place is built with
            // setDismissible(true).
            if (AdConfigManager.getInstance().hasAdPlace("10021table4M")) {
                AdParams.Builder builder = new AdParams.Builder();

                AdParams param = builder.setPlaceId("10021table4M")
                        .setDismissible(true)
                        .setPosition(AdPosition.INTERSTITIAL)
                        .build();
                // Each callback forwards to the base reporter and then sends a tab-ad report with
                // the action paired to that event.
                interstitialAd.load(activity, param, new app.weather.main.adconfig.AdReporter(AdPosition.INTERSTITIAL) {
                    @Override
                    public void onAdShow(@Nullable AdPlatform platform) {
                        super.onAdShow(platform);
                        AdReporter.INSTANCE.reportTabAd(platform, AdAction.SKIPCLICK, currentPosition, "");
                    }

                    @Override
                    public void onAdLoaded(@Nullable AdPlatform platform) {
                        super.onAdLoaded(platform);
                        AdReporter.INSTANCE.reportTabAd(platform, AdAction.SHOW, currentPosition, "");
                    }

                    @Override
                    public void onAdClose(@Nullable AdPlatform platform) {
                        super.onAdClose(platform);
                        AdReporter.INSTANCE.reportTabAd(platform, AdAction.CLICK, currentPosition, "");
                    }

                    @Override
                    public void onAdFinished(@Nullable AdPlatform platform, boolean jump) {
                        super.onAdFinished(platform, jump);
                        AdReporter.INSTANCE.reportTabAd(platform, AdAction.CLOSECLICK, currentPosition, "");
                        // Finishing the ad is one of the two points where the next load is allowed
                        // again.
                        isInterstitialShowing = false;
                    }

                    @Override
                    public void onAdError(@Nullable AdPlatform platform, @Nullable String adPosId, @Nullable String adScene, @Nullable String message, boolean finish) {
                        super.onAdError(platform, adPosId, adScene, message, finish);
                        AdReporter.INSTANCE.reportTabAd(platform, AdAction.ERROR, currentPosition, message);
                        isInterstitialShowing = false;
                    }
                });
            } else if (AdConfigManager.getInstance().hasAdPlace("10021tableDM")) {
                AdParams param = new AdParams.Builder()
                        .setPlaceId("10021tableDM")
                        .setPosition(AdPosition.INTERSTITIAL)
                        .build();
                interstitialAd.load(activity, param, new app.weather.main.adconfig.AdReporter(AdPosition.INTERSTITIAL) {
                    @Override
                    public void onAdShow(@Nullable AdPlatform platform) {
                        super.onAdShow(platform);
                        AdReporter.INSTANCE.reportTabAd(platform, AdAction.SKIPCLICK, currentPosition, "");
                    }

                    @Override
                    public void onAdLoaded(@Nullable AdPlatform platform) {
                        super.onAdLoaded(platform);
                        AdReporter.INSTANCE.reportTabAd(platform, AdAction.SHOW, currentPosition, "");
                    }

                    @Override
                    public void onAdClose(@Nullable AdPlatform platform) {
                        super.onAdClose(platform);
                        AdReporter.INSTANCE.reportTabAd(platform, AdAction.CLICK, currentPosition, "");
                    }

                    @Override
                    public void onAdFinished(@Nullable AdPlatform platform, boolean jump) {
                        super.onAdFinished(platform, jump);
                        AdReporter.INSTANCE.reportTabAd(platform, AdAction.CLOSECLICK, currentPosition, "");
                        isInterstitialShowing = false;
                    }

                    @Override
                    public void onAdError(@Nullable AdPlatform platform, @Nullable String adPosId, @Nullable String adScene, @Nullable String message, boolean finish) {
                        super.onAdError(platform, adPosId, adScene, message, finish);
                        AdReporter.INSTANCE.reportTabAd(platform, AdAction.ERROR, currentPosition, message);
                        isInterstitialShowing = false;
                    }
                });
            }
            // The count goes up once a load has started, not when the ad is displayed, and is
            // saved under today's date key.
            dailyShowCount.incrementAndGet();
            PrefsHelper.putDefaultInt(
                    DAILY_KEY_PREFIX + DateUtils.formatSlashDate(System.currentTimeMillis()), dailyShowCount.get());
        }

    }

    /**
     * Uses the first HomepageActivity found in the activity list; if there is none, nothing
     * happens.
     */
    public void showAdOnHomepage() {
        Activity current = null;
        final List<Activity> activityList = com.blankj.utilcode.util.ActivityUtils.getActivityList();
        if (activityList != null) {
            for (Activity ac : activityList) {
                if (ac instanceof HomepageActivity) {
                    current = ac;
                    break;
                }
            }
            if (current != null) {
                tryShowHotSplashAd(current);
            }
        }
    }

    /**
     * Applies only the daily cap, with no time interval. Example: with a cap of 3 and a count of
     * 3, the ad is not shown; with a cap of 0 it is always attempted.
     */
    public void showLaunchAd(Activity activity) {
        currentPosition = "LAUNCH";
        refreshDailyCount();
        if (adPlace == null) {
            return;
        }
        if ((adPlace.getCountDaily() > 0
                && dailyShowCount.get() < adPlace.getCountDaily())
                || adPlace.getCountDaily() <= 0) {
            LogTool.shared.debug(LOG_TAG, "当日广告次数未满，显示广告，当前显示次数：" + dailyShowCount.get());
            showInterstitial(activity);
        }else{
            LogTool.shared.debug(LOG_TAG, "广告次数已满，不显示广告");
        }
    }

    /**
     * Only items whose isInterstitial is "1" are counted, and either interval being zero or less
     * turns the feature off.
     */
    public void showTabSwitchAd(BottomTabItem item, Activity activity) {
        currentPosition = item.getUrl();
        refreshDailyCount();
        if (adPlace == null ||
                adPlace.getIntervalTabTimes() <= 0
                || adPlace.getIntervalInterstitialTime() <= 0
                || !TextUtils.equals(item.getIsInterstitial(), "1")) {
            return;
        }
        tabClickCount.incrementAndGet();
        final long now = System.currentTimeMillis();
        // Example: with 3 tab switches and 60 s, the third qualifying click shows an ad only if
        // 60000 ms have passed since the last attempt. Otherwise the counter keeps growing, so a
        // later click qualifies once the time has passed.
        if (tabClickCount.get() >= adPlace.getIntervalTabTimes()
                && (adPlace.getCountDaily() <= 0 || (adPlace.getCountDaily() > 0 && dailyShowCount.get() < adPlace.getCountDaily()))
                && (now - lastInterstitialTime) >= (adPlace.getIntervalInterstitialTime() * 1000L)) {
            LogTool.shared.debug(LOG_TAG, String.format("满足tab插屏广告，当前tab间隔：%d，当日显示次数：%d,时间间隔：%s", tabClickCount.get(), dailyShowCount.get(), now - lastInterstitialTime));
            showInterstitial(activity);
        } else {
            LogTool.shared.debug(LOG_TAG, String.format("不满足广告条件，当前tab间隔：%d,当日显示次数：%d,时间间隔：%s", tabClickCount.get(), dailyShowCount.get(), now - lastInterstitialTime));
        }
    }
}
