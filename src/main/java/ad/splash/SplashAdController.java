/*
 * Decides when to show a full-screen interstitial at cold launch, on return from background and
 * after tab switches, capping shows per day with a counter persisted through SPUtils. The
 * constructor picks an ad place, loads today's count and registers lifecycle callbacks on the
 * whole Application. setConfig must then supply the activity class names those callbacks compare
 * against. The three triggers each check their own conditions and converge on loadAndShowAd, which
 * creates an InterstitialAdController, blocks further attempts while one is in flight and bumps
 * the count.
 */
package ad.splash;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.icecream.adshell.http.AdBean;

import app.ad.config.AdConfigManager;
import ad.sdk.core.load.AdParams;
import ad.sdk.core.load.AdPlatform;
import ad.sdk.core.load.AdPosition;
import ad.sdk.core.load.NoOpAdListener;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;

import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class SplashAdController {

    /**
     * 启动页类型
     */
    private static final String LAUNCH_PAGE_TYPE = "LAUNCH";
    /**
     * 热启动页类型
     */
    private static final String HOT_SPLASH_PAGE_TYPE = "HOT-SPLASH";
    /**
     * 当日次数SP Key前缀
     */
    private static final String DAILY_COUNT_KEY_PREFIX = "TABLE_DAILY_";
    /**
     * 广告配置
     */
    private AdBean.AdPlace adPlace;
    /**
     * 启动页名称
     */
    private String launchActivityName;
    /**
     * 热启动广告页
     */
    private String hotSplashActivityName;
    /**
     * 除外页面列表，在热启动情况下，
     * 跳转指定页面时，不显示热启动广告页。
     */
    private List<String> excludedActivities;
    /**
     * 上次展示广告时间，仅控制tab切换插屏广告
     */
    private long lastShowTime = 0L;
    /**
     * Set by onActivityStopped when the app leaves the foreground and cleared on the first
     * foreground resume, so the return is handled once.
     */
    private boolean isInBackground = false;
    /**
     * 退入到后台的时间，单位ms
     */
    private long backgroundTime = 0L;
    /**
     * tab切换次数
     */
    private AtomicInteger tabSwitchCount = new AtomicInteger(0);
    /**
     * 当日展示次数
     */
    private AtomicInteger dailyShowCount = new AtomicInteger(0);
    /**
     * 当前广告加载请求信息
     */
    private AdParams adRequest;
    /**
     * 广告展示加载中
     */
    private boolean adLoading = false;
    /**
     * 当前是否是热启动页启动
     **/
    private boolean fromHotSplash = false;
    /**
     * 当前展示广告页标识
     **/
    private String pageType;

    private InterstitialAdController interstitialController;

    /**
     * A configured hot-splash place takes precedence, and its request is built dismissible; the
     * launch fallback does not set that option. Launch, hot-splash and tab ads all use this one
     * adPlace and adRequest, so they share a single daily cap.
     */
    public SplashAdController(String launchActivityId, String hotSplashActivityId) {

        // 自动加载启动广告配置
        if (AdConfigManager.getInstance().hasAdPlace(hotSplashActivityId)) {
            this.adPlace = AdConfigManager.getInstance().getAdPlace(hotSplashActivityId);
            this.adRequest = new AdParams.Builder().setDismissible(true).setPosition(AdPosition.INTERSTITIAL).setPlaceId(hotSplashActivityId).build();
        } else {
            this.adPlace = AdConfigManager.getInstance().getAdPlace(launchActivityId);
            this.adRequest = new AdParams.Builder().setPlaceId(launchActivityId).setPosition(AdPosition.INTERSTITIAL).build();
        }
        loadDailyCount();

        // 注册 Activity 生命周期回调
        Utils.getApp().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                // 启动页面 oncreate 时展示广告
                if (TextUtils.equals(activity.getClass().getName(), launchActivityName)) {
                    showLaunchAd();
                }
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {

            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {

                LogUtils.d("执行onActivityResumed:" + activity.getClass().getName() +
                        "  isRunInBackground:" + isInBackground +
                        "  fromHotSplash:" + fromHotSplash);

                // 从后台切到前台
                if (AppUtils.isAppForeground() && isInBackground) {
                    LogUtils.d("APP切换到前台，当前时间：" + System.currentTimeMillis());
                    isInBackground = false;
                    // Resuming on the hot-splash activity itself defers the ad until a later
                    // resume of an activity not in excludedActivities.
                    if (TextUtils.equals(activity.getClass().getName(), hotSplashActivityName)) {
                        /// 当前已在热启动页，不触发热启动广告展示
                        fromHotSplash = true;
                        LogUtils.d("当前从热启动页启动");
                    } else {
                        fromHotSplash = false;
                        showHotSplashAd();
                    }
                }
                // 非后台切到前台的resume 即为页面切换重新 resume
                else if (fromHotSplash == true) {
                    // While excludedActivities is null the deferred ad is not shown and
                    // fromHotSplash stays true.
                    if (excludedActivities == null) return;
                    // 判断是否在除外页面列表中
                    if (!excludedActivities.contains(activity.getClass().getName())) {
                        fromHotSplash = false;
                        showHotSplashAd();
                    }
                }
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                // 从前台切到后台
                if (!AppUtils.isAppForeground() && !isInBackground) {

                    // The !isInBackground guard keeps the time of the first stop, so further stops
                    // while away do not shorten the measured absence.
                    isInBackground = true;
                    backgroundTime = System.currentTimeMillis();
                    LogUtils.d("APP切换到后台，记录时间：" + backgroundTime);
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

    /**
     * 热启动广告展示逻辑
     */
    private void showHotSplashAd() {

        // A backgroundTime of 0 means the app has not yet left the foreground. Absence is counted
        // in whole seconds: leaving at 10,000 ms and returning at 45,500 ms gives 35, which meets
        // an interval of 30. A countDaily of 0 or less removes the cap; otherwise dailyShowCount
        // must be below it.
        LogUtils.d("执行back2App，判断是否显示广告");

        // 检查广告位配置和展示条件
        if (adPlace == null ||
                adPlace.getIntervalTime() <= 0 ||
                adRequest == null ||
                backgroundTime == 0L) {
            return;
        }

        // 检查时间间隔和当日展示次数
        long intervalTime = (System.currentTimeMillis() - backgroundTime) / 1000;
        // countDaily字段小于等于0表示无展示次数上限
        if (intervalTime >= adPlace.getIntervalTime() &&
                (adPlace.getCountDaily() <= 0 ||
                        (adPlace.getCountDaily() > 0 && dailyShowCount.get() < adPlace.getCountDaily()))) {

            LogUtils.d(String.format("满足热启动展示广告条件，当日展示次数：%d，热启动间隔时间：%d", dailyShowCount.get(), intervalTime));
            // pageType only labels the log line in loadAndShowAd. The ad goes to whatever activity
            // is on top, and loadAndShowAd drops it if that activity is not alive.
            pageType = HOT_SPLASH_PAGE_TYPE;
            Activity topActivity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
            loadAndShowAd(topActivity);
        } else {
            LogUtils.d(String.format("不满足热启动展示广告条件，当日展示次数：%d，热启动间隔时间：%d", dailyShowCount.get(), intervalTime));
        }
    }

    /**
     * 启动页广告展示逻辑
     */
    private void showLaunchAd() {

        // Only the daily cap applies here, with no interval check. With countDaily 3 and two shows
        // today the ad proceeds; at three it is skipped.
        if (adPlace == null || adRequest == null) {
            return;
        }

        // 检查当日展示次数
        if ((adPlace.getCountDaily() > 0 && dailyShowCount.get() < adPlace.getCountDaily())
                || adPlace.getCountDaily() <= 0) {
            LogUtils.d(String.format("当日广告展示次数未满，满足条件，显示广告，当前显示次数：%d", dailyShowCount.get()));
            pageType = LAUNCH_PAGE_TYPE;
            Activity topActivity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
            loadAndShowAd(topActivity);
        } else {
            LogUtils.d(String.format("广告展示次数达到上限，不展示广告，展示次数：%d", dailyShowCount.get()));
        }
    }

    /**
     * 加载并展示广告
     * 用于启动广告、热启动广告和tab切换广告
     */
    private void loadAndShowAd(Activity activity) {

        // A load already in flight blocks new attempts, so a trigger that arrives during another
        // ad is dropped rather than queued.
        if (!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(activity) || adLoading) return;

        // Stamped when the attempt starts, not when the ad shows; onTabSwitched measures its
        // spacing from here.
        lastShowTime = System.currentTimeMillis();

        releaseLoader(); // 确保每次创建新实例前都清理旧资源

        adLoading = true;
        interstitialController = new InterstitialAdController();

        LogUtils.d("当前展示广告页URL：" + pageType);
        // adLoading is cleared on error or finish but stays true on load, so a loaded ad that has
        // not finished keeps blocking further attempts.
        interstitialController.load(activity, adRequest, new NoOpAdListener() {
            @Override
            public void onAdError(AdPlatform platform, String adId, String errorCode, @Nullable String s, boolean fromCache) {
                super.onAdError(platform, adId, errorCode, s, fromCache);
                adLoading = false;
            }

            @Override
            public void onAdLoaded(AdPlatform platform) {
                super.onAdLoaded(platform);
                adLoading = true;
            }

            @Override
            public void onAdFinished(AdPlatform platform, boolean isOnline) {
                super.onAdFinished(platform, isOnline);
                adLoading = false;
            }
        });

        // 更新展示计数
        dailyShowCount.incrementAndGet();
        // The count rises as soon as the request is issued, before any callback, so a request that
        // later errors still counts toward countDaily.
        saveDailyCount();
    }

    /**
     * The key is the prefix plus the date as yyyy/MM/dd, so each calendar day has its own tally,
     * starting at 0 when none is stored.
     */
    private void loadDailyCount() {
        String key = DAILY_COUNT_KEY_PREFIX + TimeUtils.date2String(new Date(), "yyyy/MM/dd");
        int count = SPUtils.getInstance().getInt(key, 0);
        dailyShowCount.set(count);
    }

    private void saveDailyCount() {
        String key = DAILY_COUNT_KEY_PREFIX + TimeUtils.date2String(new Date(), "yyyy/MM/dd");
        SPUtils.getInstance().put(key, dailyShowCount.get());
    }

    /**
     * Besides destroying the current interstitial, it zeroes tabSwitchCount. This restarts tab
     * spacing after every attempt that passes the guard in loadAndShowAd.
     */
    public void releaseLoader() {
        tabSwitchCount.set(0);
        if (interstitialController != null) {
            interstitialController.destroy();
            interstitialController = null;
        }
    }

    /**
     * Tab ads are off unless intervalTabTimes and intervalInterstitialTime are both positive, and
     * only switches with isClickJump "1" count. With values 3 and 60, the third counted switch
     * shows an ad if 60 s have passed since lastShowTime and the cap allows. lastShowTime starts
     * at 0, so the time test passes before the first ad. When loadAndShowAd rejects the attempt
     * the counter is not reset, so the next switch retries.
     */
    public void onTabSwitched(String pageType, String isClickJump) {
        if (adPlace == null || adPlace.getIntervalTabTimes() <= 0 || adPlace.getIntervalInterstitialTime() <= 0) {
            LogUtils.d("未配置tab切换插屏广告");
            return;
        }
        if (TextUtils.equals("1", isClickJump)) {
            tabSwitchCount.incrementAndGet();
            // 检查时间间隔
            long intervalTime = (System.currentTimeMillis() - lastShowTime) / 1000;
            // 如果当日插屏展示次数已达上限，不展示广告
            if (tabSwitchCount.get() >= adPlace.getIntervalTabTimes() &&
                    (adPlace.getCountDaily() <= 0 ||
                            (adPlace.getCountDaily() > 0 && dailyShowCount.get() < adPlace.getCountDaily())) &&
                    intervalTime >= adPlace.getIntervalInterstitialTime()) {
                this.pageType = pageType;
                LogUtils.d(String.format("满足tab切换展示插屏广告，当前tab间隔次数：%d，当日插屏展示次数：%d，广告展示时间间隔：%d", tabSwitchCount.get(), dailyShowCount.get(), intervalTime));
                loadAndShowAd(com.blankj.utilcode.util.ActivityUtils.getTopActivity());
            } else {
                LogUtils.d(String.format("不满足tab切换展示插屏广告，当前tab间隔次数：%d，当日插屏展示次数：%d，广告展示时间间隔：%d", tabSwitchCount.get(), dailyShowCount.get(), intervalTime));
            }
        }
    }

    /**
     * Names are matched against activity.getClass().getName(), so they must be fully qualified
     * class names.
     */
    public interface SplashConfig {
        // 配置启动页
        String getLaunchActivityName();

        // 配置热启动页
        String getHotSplashActivityName();

        // 配置热启动除外页面列表
        List<String> getExcludedActivities();
    }

    /**
     * 配置启动页、热启动页
     *
     * @param config 配置接口
     */
    public void setConfig(SplashConfig config) {
        // A null config keeps the previous names; otherwise all three fields are replaced by
        // whatever the config returns.
        if (config != null) {
            this.launchActivityName = config.getLaunchActivityName();
            this.hotSplashActivityName = config.getHotSplashActivityName();
            this.excludedActivities = config.getExcludedActivities();
        }
    }
}
