/*
 * Builds a splash screen from the remote splash configs. show() takes at most two configs and
 * stacks one FrameLayout slot per ad inside a vertical LinearLayout added to the caller's
 * container. It sizes each slot by the mix of ad types and starts one AdTypeFactory load per slot.
 * Load callbacks go to the per-position AdListener from the Listener and also end the session: the
 * first loaded ad adds a skip button with a countdown. finish(), dismissDone() and
 * notifyCancelled() null the Listener after calling it, so only the first of them reaches it, and
 * release() stops the timer and destroys the loaders.
 */
package ad.splash;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.icecream.adshell.http.AdBean;
import com.dorromex.ad.R;

import app.ads.core.AdTypeFactory;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import ad.sdk.core.load.AdListener;
import ad.sdk.core.load.AdParams;
import ad.sdk.core.load.AdPlatform;
import ad.sdk.core.load.AdPosition;
import ad.sdk.core.load.NoOpAdListener;

import app.ad.config.AdConfigManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/* 开屏广告管理器 */
public class SplashAdManager {

    private static final String DEFAULT_SKIP_TEXT = "跳过广告"; // 默认跳过文本
    private static final int DEFAULT_COLOR = 0xFFD80303;        // 默认文字颜色（红色）

    /**
     * Held weakly so the manager does not keep the Activity alive; show() cancels when it is gone,
     * and onAdLoaded skips its work when it is gone.
     */
    private WeakReference<Activity> activityRef;   // Activity弱引用
    private int width;                             // 广告宽度
    private int height;                            // 广告高度
    private ViewGroup container;                   // 广告容器
    private Listener listener;                     // 事件监听器
    private int duration;                          // 倒计时时长（秒）
    private String placeId;                        // 广告位ID
    private String skipLabel;                      // 跳过文本
    private int color;                             // 文字颜色
    /**
     * Countdown subscription; showSkipButton disposes any previous one before starting a new one,
     * and release() disposes it.
     */
    private Disposable disposable;                   // 计时器Disposable
    /**
     * Cleared when the only config is "splash", which stops onAdLoaded from adding the skip button
     * and countdown.
     */
    private boolean showable = true;               // 是否显示跳过按钮（单个splash类型时不显示）
    private StringBuilder typesBuilder = new StringBuilder(); // 广告类型构建器
    private List<AdTypeFactory> loaders = new ArrayList<>();        // 广告加载器列表
    /**
     * Shared by every slot's onAdError; when it reaches adCount the session ends with dismissDone.
     * With two slots, the second error makes it 2 >= 2.
     */
    private AtomicInteger finishedCount = new AtomicInteger(0); // 加载失败计数
    /**
     * Set in show() to the number of configs used, capped at 2.
     */
    private AtomicInteger adCount = new AtomicInteger(0);      // 广告总数
    /**
     * Counts loaded ads only while showable is true, so only the first onAdLoaded adds a skip
     * button.
     */
    private AtomicInteger shownCount = new AtomicInteger(0);

    /* 构建器 */
    public static class Builder {
        private Activity activity;
        private ViewGroup container;
        private int width;
        private int height;
        private String placeId;
        private String skipLabel;
        private int color = DEFAULT_COLOR;
        private Listener listener;
        /**
         * Becomes duration; the countdown emits timeout + 1 ticks, for example 5, 4, 3, 2, 1, 0
         * for the default.
         */
        private int timeout = 5;                  // 默认5秒倒计时

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setPlaceId(String id) {
            this.placeId = id;
            return this;
        }
        public Builder setContainer(ViewGroup c) {
            this.container = c;
            return this;
        }
        public Builder setSize(int w, int h) {
            this.width = w;
            this.height = h;
            return this;
        }
        public Builder setSkipLabel(String label) {
            this.skipLabel = label;
            return this;
        }
        public Builder setColor(int color) {
            this.color = color;
            return this;
        }
        public Builder setListener(Listener l) {
            this.listener = l;
            return this;
        }
        public Builder setTimeout(int t) {
            this.timeout = t;
            return this;
        }
        /**
         * Does no validation; a missing activity or container is handled later by show() reporting
         * onDismiss(false).
         */
        public SplashAdManager build() {
            return new SplashAdManager(this);
        }
    }

    private SplashAdManager() {
    }

    /**
     * An empty or null skip label falls back to DEFAULT_SKIP_TEXT; every other builder value is
     * copied as given.
     */
    private SplashAdManager(Builder builder) {
        this.activityRef = new WeakReference<>(builder.activity);
        this.width = builder.width;
        this.height = builder.height;
        this.container = builder.container;
        this.duration = builder.timeout;
        this.placeId = builder.placeId;
        this.skipLabel = TextUtils.isEmpty(builder.skipLabel) ? DEFAULT_SKIP_TEXT : builder.skipLabel;
        this.color = builder.color;
        this.listener = builder.listener;
    }

    /* 释放资源 */
    public void release() {
        // The timer is disposed first so no countdown tick reaches finish() afterwards, and
        // clearing listener makes finish, dismissDone and notifyCancelled report nothing from
        // later ad callbacks.
        disposeTimer();
        container = null;
        listener = null;
        if (loaders != null) {
            for (AdTypeFactory loader : loaders) {
                loader.destroy();
            }
        }
    }

    /* 获取广告类型组合字符串 */
    public String getTypes() {
        // Config types joined with "-" by show(), e.g. "banner-template"; empty before show()
        // runs.
        return typesBuilder.toString();
    }
    /* 获取广告位ID */
    public String getPlaceId() {
        return placeId;
    }

    /* 广告类型常量 */
    public static final String TYPE_SPLASH = "SPLASH";          // 开屏
    public static final String TYPE_HOT_SPLASH = "HOT-SPLASH";     // 热开屏

    /**
     * Source retention means the marker is dropped at compile time and cannot be read at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SplashMarker {
    }

    /* 显示广告 */
    public void show() {
        // 检查Activity有效性
        if (activityRef == null || activityRef.get() == null) {
            // Each early return reports onDismiss(false) and adds no views.
            notifyCancelled();
            return;
        }
        // 检查广告容器
        if (container == null) {
            notifyCancelled();
            return;
        }
        // 获取开屏配置
        List<AdBean.SplashConfig> configs = AdConfigManager.getInstance().getSplashConfigs();
        LogUtils.d("TAG", "开屏配置信息：" + GsonUtils.toJson(configs));
        // A null or empty config list also cancels before anything is added to the container.
        if (configs == null || configs.isEmpty()) {
            notifyCancelled();
            return;
        }
        // 记录屏幕尺寸
        int screenWidth = ScreenUtils.getScreenWidth();
        int screenHeight = ScreenUtils.getScreenHeight();
        // Three configs, for example, become the view subList(0, 2) and adCount 2.
        adCount.set(configs.size());
        // 最多展示两个广告
        if (adCount.get() > 2) {
            configs = configs.subList(0, 2);
            adCount.set(configs.size());
        }

        // 第一个广告类型
        String type = configs.get(0).getType();

        // Only set when there are two configs; the two-ad sizing branch compares the first and
        // second types.
        String type1 = adCount.get() == 2 ? configs.get(1).getType() : null;

        LinearLayout linearLayout = new LinearLayout(activityRef.get());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER);
        // Full-size wrapper centred in the container; every ad slot is added to it.
        ViewGroup.LayoutParams linearParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ((FrameLayout.LayoutParams) linearParams).gravity = Gravity.CENTER;
        container.addView(linearLayout, linearParams);

        for (AdBean.SplashConfig config : configs) {
            // Joins types with "-" and then removes the trailing dash: "splash" and "banner" give
            // "splash-banner".
            typesBuilder.append(config.getType()).append("-");
        }
        if (typesBuilder.length() > 0) {
            typesBuilder.deleteCharAt(typesBuilder.length() - 1);
        }

        // Each pass creates its own factory, params builder and FrameLayout slot, so each config
        // loads separately.
        for (int i = 0; i < adCount.get(); i++) {

            AdBean.SplashConfig splashConfig = configs.get(i);

            AdTypeFactory loader = new AdTypeFactory();
            AdParams.Builder builder = new AdParams.Builder();

            int width;
            int height;

            FrameLayout frameLayout = new FrameLayout(activityRef.get());
            ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER;
            // SPLASH stays the position for a "splash" type and for unknown single types; those
            // get no explicit builder size.
            AdPosition position = AdPosition.SPLASH;
            // With one config, "template" loads as NATIVE at the manager size, "banner" loads as
            // BANNER at manager width and 250 dp tall, and any other type except "splash" gets a 0
            // x 0 slot. Builder sizes are in dp converted from px, so a 1080 px width at density
            // 3.0 becomes 360 dp.
            if (adCount.get() == 1) {
                switch (splashConfig.getType()) {
                    case "template":
                        width = this.width;
                        height = this.height;
                        position = AdPosition.NATIVE;
                        builder.setWidth(SizeUtils.px2dp(width))
                                .setHeight(SizeUtils.px2dp(height));
                        break;
                    case "splash":
                        width = this.width;
                        height = this.height;
                        showable = false;
                        break;
                    case "banner":
                        width = this.width;
                        height = SizeUtils.dp2px(250f);
                        position = AdPosition.BANNER;
                        builder.setWidth(SizeUtils.px2dp(width))
                                .setHeight(SizeUtils.px2dp(height));
                        break;
                    default:
                        width = 0;
                        height = 0;
                        break;
                }
            } else {// 配置多于一个
                // Two banners each take full screen width and 200 dp of height.
                if (TextUtils.equals(type, type1) && TextUtils.equals(type, "banner")) { // 两个banner
                    position = AdPosition.BANNER;
                    width = screenWidth;
                    height = SizeUtils.dp2px(200f);
                    builder.setWidth(SizeUtils.px2dp(width))
                            .setHeight(SizeUtils.px2dp(height));
                } else if (TextUtils.equals(type, "banner") && TextUtils.equals(type1, "template") ||
                        TextUtils.equals(type1, "banner") && TextUtils.equals(type, "template")) { // 一个banner占20%，一个template占80%
                    // A banner with a template splits the screen height 80/20, truncated to int:
                    // on a 2400 px screen the template gets 1920 px and the banner 480 px.
                    if (TextUtils.equals(splashConfig.getType(), "template")) {
                        width = screenWidth;
                        height = (int) (screenHeight * 0.8f);
                        position = AdPosition.NATIVE;
                        builder.setWidth(SizeUtils.px2dp(width))
                                .setHeight(SizeUtils.px2dp(height));
                    } else if (TextUtils.equals(splashConfig.getType(), "banner")) {
                        width = screenWidth;
                        height = (int) (screenHeight * 0.2f);
                        position = AdPosition.BANNER;
                        builder.setWidth(SizeUtils.px2dp(width))
                                .setHeight(SizeUtils.px2dp(height));
                    } else {
                        height = 0;
                        width = screenWidth;
                    }

                    // The container is stretched to full screen height so the 80/20 slots fill it;
                    // ConstraintLayout params also get a percent height of 1.
                    if (container.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) container.getLayoutParams();
                        layoutParams.height = screenHeight;
                        layoutParams.matchConstraintPercentHeight = 1;
                        container.setLayoutParams(layoutParams);
                    } else {
                        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
                        layoutParams.height = screenHeight;
                        container.setLayoutParams(layoutParams);
                    }
                } else {
                    // Any other pair, such as two templates or a splash with a template, loads as
                    // NATIVE with half the manager height each, e.g. 1600 px becomes 800 px per
                    // slot, and sets no builder size.
                    width = this.width;
                    height = this.height / 2;
                    position = AdPosition.NATIVE;
                }
            }
            ((LinearLayout.LayoutParams) params).width = width;
            ((LinearLayout.LayoutParams) params).height = height;

            // The slot FrameLayout is the ad container, which onAdLoaded later paints white.
            builder.setPlaceId(splashConfig.getPlaceId())
                    .setPosition(position)
                    .setInteractive(false)
                    .setContainer(frameLayout);
            linearLayout.addView(frameLayout, params);
            AdParams params1 = builder.build();
            // Fires once per slot, so twice when two configs are used.
            if (listener != null)
                listener.onLoadStart();
            this.loaders.add(loader);

            // Looked up once per slot by position and captured in finalAdListener, so forwarding
            // continues even after finish or dismissDone has cleared the listener field.
            AdListener adListener = null;
            if (listener != null) {
                adListener = listener.getAdListener(params1.getPosition());
            }
            AdListener finalAdListener = adListener;
            // Every callback calls super first and then forwards to the per-position listener if
            // there is one; some callbacks also drive the session end.
            loader.load(activityRef.get(), params1, new NoOpAdListener() {
                @Override
                public void onAdRequest(String platformName) {
                    super.onAdRequest(platformName);
                    if (finalAdListener != null) {
                        finalAdListener.onAdRequest(platformName);
                    }
                }

                @Override
                public void onAdShow(AdPlatform platform) {
                    super.onAdShow(platform);
                    if (finalAdListener != null) {
                        finalAdListener.onAdShow(platform);
                    }
                    // An ad being shown ends the splash through onFinish; since that clears the
                    // listener, a later onAdFinished or error no longer reports onDismiss.
                    finish();
                }

                @Override
                public void onAdClose(AdPlatform platform) {
                    super.onAdClose(platform);
                    if (finalAdListener != null) {
                        finalAdListener.onAdClose(platform);
                    }
                }

                @Override
                public void onAdResult(boolean isSuccess, String msg, String placeId, String tid) {
                    super.onAdResult(isSuccess, msg, placeId, tid);
                    if (finalAdListener != null) {
                        finalAdListener.onAdResult(isSuccess, msg, placeId, tid);
                    }
                }

                @Override
                public void onAdClick(AdPlatform platform, String placeId) {
                    super.onAdClick(platform, placeId);
                    if (finalAdListener != null) {
                        finalAdListener.onAdClick(platform, placeId);
                    }
                }

                @Override
                public void onAdError(AdPlatform platform, String placeId, String adType, @Nullable String errorMessage, boolean isC2SBidError) {
                    super.onAdError(platform, placeId, adType, errorMessage, isC2SBidError);
                    LogUtils.e("开屏广告加载失败：" + errorMessage);
                    if (finalAdListener != null) {
                        finalAdListener.onAdError(platform, placeId, adType, errorMessage, isC2SBidError);
                    }
                    // Errors from all slots share one counter, so the session is dismissed only
                    // after every slot has failed.
                    if (finishedCount.incrementAndGet() >= adCount.get()) {
                        dismissDone();
                    }
                }

                @Override
                public void onAdRendered(View adView, AdPlatform platform, String placeId) {
                    super.onAdRendered(adView, platform, placeId);
                    if (finalAdListener != null) {
                        finalAdListener.onAdRendered(adView, platform, placeId);
                    }
                }

                @Override
                public void onAdLoaded(AdPlatform platform) {
                    super.onAdLoaded(platform);
                    // Returns before forwarding onAdLoaded when the slot container or the Activity
                    // is gone.
                    if (params1.getContainer() == null) return;
                    if (activityRef == null || activityRef.get() == null) return;
                    params1.getContainer().setBackgroundColor(0xffffffff);
                    if (finalAdListener != null) {
                        finalAdListener.onAdLoaded(platform);
                    }
                    // The showable check comes first, so a lone "splash" type never increments
                    // shownCount; the button is added to the outer container, not the slot.
                    if (showable && shownCount.incrementAndGet() <= 1) {
                        showSkipButton(activityRef.get(), container);
                    }
                }

                @Override
                public void onAdFinished(AdPlatform platform, boolean isTrueFinished) {
                    super.onAdFinished(platform, isTrueFinished);
                    if (finalAdListener != null) {
                        finalAdListener.onAdFinished(platform, isTrueFinished);
                    }
                    // The end of any ad reports onDismiss(true), unless finish or another end call
                    // has already cleared the listener.
                    dismissDone();
                }

                @Override
                public void onRewardVerify(boolean isRewardValid) {
                    super.onRewardVerify(isRewardValid);
                    if (finalAdListener != null) {
                        finalAdListener.onRewardVerify(isRewardValid);
                    }
                }
            });
        }
    }

    /* 添加跳过按钮 */
    private void showSkipButton(Activity activity, ViewGroup container) {
        // A top-right TextView on the container that ends the splash when clicked; the countdown
        // then rewrites its text every second.
        TextView skipView = new TextView(activity);
        skipView.setText(skipLabel);
        skipView.setBackgroundResource(R.drawable.Pa);
        skipView.setTextSize(14f);
        skipView.setGravity(Gravity.CENTER);
        skipView.setTextColor(Color.WHITE);
        skipView.setOnClickListener(this::onSkipClick);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.TOP | Gravity.RIGHT;
        params.rightMargin = SizeUtils.dp2px(18f);
        params.topMargin = SizeUtils.dp2px(34f);
        container.addView(skipView, params);

        // Disposes any previous timer so only one countdown updates the view.
        disposeTimer();
        // The first tick has no delay. With duration 5, ticks 0 to 5 map to 5 down to 0, produced
        // on the io scheduler and applied on the main thread.
        disposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(duration + 1)
                .map(aLong -> remainingSeconds(aLong))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Integer remaining) -> updateCountdown(skipView, remaining));
    }

    private Integer remainingSeconds(Long aLong) throws Throwable {
        // Remaining seconds equal duration minus the tick index, so tick 2 of 5 shows 3.
        return duration - aLong.intValue();
    }

    private void updateCountdown(TextView skipView, Integer remaining) throws Throwable {
        if (skipView != null) {
            skipView.setText(buildSkipText(String.valueOf(remaining)));
        }
        // The last tick, 0, ends the splash through finish().
        if (remaining <= 0) {
            finish();
        }
    }

    /* 构建带颜色的跳过文本 */
    private CharSequence buildSkipText(String time) {
        // Only the number is coloured, giving e.g. "3" in the configured colour followed by a
        // space and the skip label.
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(time);
        ssb.setSpan(new ForegroundColorSpan(color), 0, time.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(" ").append(skipLabel);
        return ssb;
    }

    /* 跳过按钮点击处理 */
    private void onSkipClick(View v) {
        finish(); // 点击跳过
    }

    /* 结束开屏（点击跳过、倒计时结束或广告展示） */
    private void finish() {
        // Reports onFinish once; clearing the listener turns a later finish, dismissDone or
        // notifyCancelled into a no-op.
        if (listener != null) {
            listener.onFinish();
            listener = null;
        }
    }

    /* 标记广告结束（全部加载失败或广告结束） */
    private void dismissDone() {
        // Reports onDismiss(true) once, after all slots fail or an ad finishes.
        if (listener != null) {
            listener.onDismiss(true);
            listener = null;
        }
    }

    /**
     * Reports onDismiss(false) when show() stops before any load starts.
     */
    private void notifyCancelled() {
        if (listener != null) {
            listener.onDismiss(false);
            listener = null;
        }
    }

    /* 停止计时器 */
    private void disposeTimer() {
        // Stops further ticks, so updateCountdown no longer runs.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    /* 事件监听器接口 */
    public interface Listener {
        void onLoadStart();           // 开始加载广告

        void onFinish();                 // 开屏结束（跳过、倒计时结束或广告展示）

        void onDismiss(boolean isFromUser);  // 广告流程结束（false-未开始加载即取消）

        /**
         * Called once per slot with that slot's position; returning null just stops forwarding for
         * that slot.
         */
        AdListener getAdListener(AdPosition position);
    }
}
