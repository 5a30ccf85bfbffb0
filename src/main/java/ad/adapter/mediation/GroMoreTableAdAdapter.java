/*
 * Loads a GroMore mediation ad and shows it as soon as it is available: a full-screen video when
 * the inherited fullScreen flag is set, an interstitial otherwise. performLoad checks the SDK
 * state and the context, then keeps only a weak reference to the context. The full-video path
 * waits for the mediation config through a registered callback if the config is not loaded yet.
 * Both load paths read that reference again, require a live Activity, attach the event listener
 * and then call loadAd. The load callback shows the ad itself, and the private helpers pass each
 * SDK event to a BaseAdLoader notification. release unregisters the config callback, destroys both
 * ad objects and drops the context.
 */
package ad.adapter.mediation;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdListener;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;
import com.icecream.adshell.http.AdBean;

import app.ads.core.init.AdSdkStatus;
import app.ad.helper.UserIdProvider;
import ad.sdk.core.load.AdPlatform;
import ad.sdk.core.load.BaseAdLoader;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.LogUtils;

import java.lang.ref.WeakReference;

/**
 * 穿山甲聚合广告
 */
public class GroMoreTableAdAdapter extends BaseAdLoader {

    /**
     * Weak so a pending load does not keep the Activity alive; the load methods can run later from
     * the config callback and then find it cleared.
     */
    private WeakReference<Context> mContext;
    private String LogTag = "TtGroMoreTableAd";

    private GMFullVideoAd mGroMoreTableAd;
    private GMInterstitialAd mInterstitialAd;

    public GroMoreTableAdAdapter(AdBean.AdSource source) {
        super(source);
    }

    @Override
    public void performLoad(Context context) {
        LogUtils.d("TT tableAd onError code:加载穿山甲广告");
        // The checks run in this order and each stops the load with its own message, so a
        // finishing Activity is only looked at once the SDK and the context have passed.
        if (!AdSdkStatus.isInitialized()) {
            notifyErrorMessage("广告SDK未初始化");
            return;
        }
        if (context == null) {
            notifyErrorMessage("上下文为空");
            return;
        }
        // Only Activities are checked here, so an Application context gets through and is rejected
        // later by the load methods.
        if ((context instanceof Activity) && ((Activity) context).isFinishing()) {
            notifyErrorMessage("Activity对象已销毁");
            return;
        }

        mContext = new WeakReference<>(context);

        // fullScreen comes from BaseAdLoader; only the full-video path waits for the mediation
        // config.
        if (fullScreen) {
            loadWhenConfigReady();
        } else {
            loadInterstitialAd();
        }
    }

    @Override
    public AdPlatform getAdType() {
        return AdPlatform.gromore;
    }

    @Override
    public void release() {
        // Unregistering first stops a late config callback from starting a load on an adapter that
        // has been released.
        GMMediationAdSdk.unregisterConfigCallback(configCallback);
        if (mGroMoreTableAd != null) {
            mGroMoreTableAd.destroy();
            mGroMoreTableAd = null;
        }

        if (mInterstitialAd != null) {
            mInterstitialAd.destroy();
            mInterstitialAd = null;
        }

        if (mContext != null) {
            mContext.clear();
            mContext = null;
        }
    }

    /**
     * Kept in a field so the same instance can be registered in loadWhenConfigReady and
     * unregistered in release.
     */
    private GMSettingConfigCallback configCallback = () -> onConfigLoaded();

    private void onConfigLoaded() {
        LogUtils.i(LogTag, "load ad 在config 回调中加载广告");
        loadFullVideoAd();
    }

    /**
     * With the config already present the load starts at once; otherwise it starts from
     * onConfigLoaded once the SDK delivers the config.
     */
    private void loadWhenConfigReady() {
        if (GMMediationAdSdk.configLoadSuccess()) {
            LogUtils.i(LogTag, "load ad 当前config配置存在，直接加载广告");
            loadFullVideoAd();
        } else {
            LogUtils.i(LogTag, "load ad 当前config配置不存在，正在请求config配置....");
            GMMediationAdSdk.registerConfigCallback(configCallback);
        }
    }

    private void loadFullVideoAd() {
        Activity context = null;
        if (mContext != null && mContext.get() != null && (mContext.get() instanceof Activity)) {
            context = (Activity) mContext.get();
        }

        // An empty reference, a cleared one, a non-Activity context or a finishing Activity all
        // end here with the same error. For example, an Application context passed to performLoad
        // fails at this point.
        if (context == null || context.isFinishing()) {
            notifyErrorMessage("not null Activity");
            return;
        }

        // 初始化全屏视频广告对象
        mGroMoreTableAd = new GMFullVideoAd(context, sdkPlaceId);
        // The slot adds the GDT and Baidu options, the user id, half volume and orientation 1 to
        // the request.
        GMAdSlotFullVideo adSlot = new GMAdSlotFullVideo.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setUserID(UserIdProvider.getUserId())
                .setVolume(0.5f)
                .setOrientation(1) // 设置期望视频播放的方向
                .build();

        // context is assigned twice above, so it is not effectively final and the anonymous
        // classes need this copy to capture it.
        Activity finalContext = context;
        // The listener is set before loadAd so no show, click or close event from the load is
        // missed.
        mGroMoreTableAd.setFullVideoAdListener(new GMFullVideoAdListener() {
            //广告关闭标志
            private boolean mIsClose = false;

            @Override
            public void onFullVideoAdShow() {
                // 广告展示回调
                notifyFullVideoShown();
            }

            @Override
            public void onFullVideoAdShowFail(@NonNull AdError adError) {
                // 广告展示失败回调
                if (adError != null) {
                    // Sends the numeric code, the message and the whole error as JSON, along with
                    // the flag, which is always true.
                    reportFullVideoShowFail(String.valueOf(adError.code), adError.message, GsonUtils.toJson(adError), getFullVideoShowFlag());
                }else{
                    // adError is annotated @NonNull but is still checked; a null error falls back
                    // to the plain notifyError with no details.
                    notifyFullVideoShowFailNoError();
                }
            }

            @Override
            public void onFullVideoAdClick() {
                // 广告点击回调
                notifyFullVideoClick();
            }

            @Override
            public void onFullVideoAdClosed() {
                // 广告关闭回调
                notifyFullVideoClosed(mIsClose);
            }

            @Override
            public void onVideoComplete() {
                // 视频播放完成回调
            }

            @Override
            public void onVideoError() {
                // 视频播放错误回调
                notifyFullVideoError();
            }

            @Override
            public void onSkippedVideo() {
                // 用户点击跳过广告回调
                mIsClose = false;
                notifyFullVideoSkipped();
            }
        });

        // 加载全屏视频广告
        mGroMoreTableAd.loadAd(adSlot, new GMFullVideoAdLoadCallback() {
            private boolean mIsReady = false;

            @Override
            public void onFullVideoLoadFail(@NonNull AdError adError) {
                //全屏视频广告加载失败
                if (adError != null) {
                    reportFullVideoLoadFail(String.valueOf(adError.code), adError.message, GsonUtils.toJson(adError), getFullVideoLoadFlag());
                }else{
                    notifyFullVideoLoadFailNoError();
                }
                mIsReady = false;
            }

            @Override
            public void onFullVideoCached() {
                //全屏视频广告缓存成功回调
                mIsReady = true;
                // Shows the ad at once on caching, on the Activity captured at load time.
                // getFullVideoAd reads the field, so after release it is null and the no-Activity
                // error is reported instead.
                if (getFullVideoAd() != null && finalContext != null) {
                    // Caching without a ready ad is reported as a plain error rather than shown.
                    if (getFullVideoAd().isReady()) {
                        getFullVideoAd().showFullAd(finalContext);
                    } else {
                        notifyFullVideoNotReady();
                    }
                } else {
                    notifyFullVideoCachedNoActivity();
                }
            }

            @Override
            public void onFullVideoAdLoad() {//广告加载成功
                mIsReady = true;
            }
        });
    }

    /**
     * Forwards to notifyErrorDetail unchanged. The full-video and interstitial failure helpers
     * below do the same.
     */
    private void reportFullVideoLoadFail(String code, String message, String json, boolean loadFlag) {
        notifyErrorDetail(code, message, json, loadFlag);
    }

    /**
     * All four load and show failure paths let the waterfall go on to the next source.
     */
    private boolean getFullVideoLoadFlag() {
        return true;
    }

    private void loadInterstitialAd() {
        Activity context = null;
        if (mContext != null && mContext.get() != null && (mContext.get() instanceof Activity)) {
            context = (Activity) mContext.get();
        }

        // Same Activity test as the full-video path, with the same message on failure.
        if (context == null || context.isFinishing()) {
            notifyErrorMessage("not null Activity");
            return;
        }

        // This is a square size 40 below the value of
        // SizeUtils.px2dp(ScreenUtils.getScreenWidth()). For example, 360 gives a 320 by 320 image.
        int expressWidth = SizeUtils.px2dp(ScreenUtils.getScreenWidth()) - 40;
        // An interstitial object is created on each call, replacing any earlier one without
        // destroying it.
        mInterstitialAd = new GMInterstitialAd(context, sdkPlaceId);
        GMAdSlotInterstitial interstitialSlot = new GMAdSlotInterstitial.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(expressWidth, expressWidth)
                .build();

        Activity finalContext = context;
        // The listener is attached before loadAd, like the full-video path.
        mInterstitialAd.setAdInterstitialListener(new GMInterstitialAdListener() {
            @Override
            public void onInterstitialAdClick() {
                // 广告点击回调
                notifyInterstitialClick();
            }

            @Override
            public void onInterstitialShow() {
                // 广告展示回调
                notifyInterstitialShown();
            }

            @Override
            public void onInterstitialShowFail(@NonNull AdError adError) {
                // 广告展示失败回调
                if (adError != null) {
                    reportInterstitialShowFail(String.valueOf(adError.code), adError.message, GsonUtils.toJson(adError), getInterstitialShowFlag());
                }else{
                    notifyInterstitialShowFailNoError();
                }
            }

            @Override
            public void onAdLeftApplication() {
                // 广告因点击跳到第三方应用时触发
            }

            @Override
            public void onAdOpened() {
                // 广告打开回调
            }

            // Unlike the full-video close, this always passes true to finishAd.
            @Override
            public void onInterstitialClosed() {
                // 广告关闭回调
                notifyInterstitialClosed(true);
            }
        });

        // 加载插全屏广告
        mInterstitialAd.loadAd(interstitialSlot, new GMInterstitialAdLoadCallback() {
            // Shows on load with no readiness check; if release cleared the ad first, the error
            // message is reported instead.
            @Override
            public void onInterstitialLoad() {
                //广告加载回调
                if (getInterstitialAd() != null && finalContext != null) {
                    getInterstitialAd().showAd(finalContext);
                } else {
                    reportNoActivity("mInterstitialAd is null");
                }
            }

            @Override
            public void onInterstitialLoadFail(@NonNull AdError adError) {
                //广告加载失败回调
                if (adError != null) {

                    // The flag getters all return true, so every detailed failure reaches
                    // notifyErrorDetail with true.
                    reportInterstitialLoadFail(String.valueOf(adError.code), adError.message, GsonUtils.toJson(adError), getInterstitialLoadFlag());
                }else{
                    notifyInterstitialLoadFailNoError();
                }
            }
        });
    }

    /**
     * The failure paths that have no error details all end in the plain notifyError.
     */
    private void notifyInterstitialLoadFailNoError() {
        notifyError();
    }

    private void notifyInterstitialClosed(boolean isClosed) {
        finishAd(isClosed);
    }

    private void reportInterstitialLoadFail(String code, String message, String json, boolean interstitialLoadFlag) {
        notifyErrorDetail(code, message, json, interstitialLoadFlag);
    }

    private boolean getInterstitialLoadFlag() {
        return true;
    }

    private void reportInterstitialShowFail(String code, String message, String json, boolean interstitialShowFlag) {
        notifyErrorDetail(code, message, json, interstitialShowFlag);
    }

    private boolean getInterstitialShowFlag() {
        return true;
    }

    private void reportFullVideoShowFail(String code, String message, String json, boolean fullVideoShowFlag) {
        notifyErrorDetail(code, message, json, fullVideoShowFlag);
    }

    private boolean getFullVideoShowFlag() {
        return true;
    }

    private void reportNoActivity(String message){
        notifyErrorMessage(message);
    }

    private void notifyFullVideoLoadFailNoError() {
        notifyError();

    }

    /**
     * Reads the field at call time rather than a captured value, so load callbacks see the effect
     * of release.
     */
    private GMFullVideoAd getFullVideoAd() {
        return mGroMoreTableAd;
    }

    private void notifyFullVideoCachedNoActivity() {
        notifyError();
    }

    private void notifyFullVideoNotReady() {
        notifyError();
    }

    private void notifyFullVideoShowFailNoError() {
        notifyError();
    }

    /**
     * Clicks from either ad type are passed to closeAd.
     */
    private void notifyFullVideoClick() {
        closeAd();
    }

    private void notifyFullVideoClosed(boolean closed) {
        finishAd(closed);
    }

    private void notifyFullVideoError() {
        notifyError();
    }

    /**
     * A skip is passed to notifyShow, while the show event itself goes to notifyLoaded.
     */
    private void notifyFullVideoSkipped() {
        notifyShow();
    }

    private GMInterstitialAd getInterstitialAd() {
        return mInterstitialAd;
    }

    /**
     * Both ad types report their show event through notifyLoaded.
     */
    private void notifyFullVideoShown() {
        notifyLoaded();
    }

    private void notifyInterstitialShown() {
        notifyLoaded();
    }

    private void notifyInterstitialClick() {
        closeAd();
    }

    private void notifyInterstitialShowFailNoError() {
        notifyError();
    }

}
