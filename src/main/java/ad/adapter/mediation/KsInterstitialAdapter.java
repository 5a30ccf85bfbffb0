/*
 * Requests a Kuaishou interstitial and shows the first ad returned on the calling Activity,
 * matching that Activity's requested orientation. performLoad checks SDK initialization, the
 * context and whether the Activity is finishing, then parses the numeric placement id. requestAd
 * sends the request, and on success showInterstitial attaches the interaction listener and
 * displays the ad. Failures are reported either as notifyErrorMessage strings or as
 * notifyErrorData maps with "code" and "msg" keys. When the ad is closed, notifyAdFinished reports
 * whether the video played to the end.
 */
package ad.adapter.mediation;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.Log;

import androidx.annotation.Nullable;

import com.icecream.adshell.http.AdBean;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import app.ads.core.AdSdkInitializer;
import ad.common.util.tools.LogUtils;
import ad.sdk.core.load.AdPlatform;
import ad.sdk.core.load.BaseAdLoader;

import java.util.HashMap;
import java.util.List;

/**
 * 快手插屏广告层 实现类
 */
public class KsInterstitialAdapter extends BaseAdLoader {

    /**
     * Holds the first ad from the latest successful load. showInterstitial reads it and release
     * clears it.
     */
    private KsInterstitialAd interstitialAd;

    public KsInterstitialAdapter(AdBean.AdSource adSource) {
        super(adSource);
    }

    /**
     * This tag is used only by the Log.i call in onPageDismiss; every other log goes through
     * LogUtils.
     */
    private String logTag = "KsTableAd";

    @Override
    public void performLoad(Context activity) {
        if (!AdSdkInitializer.getInitResult()) {
            notifyErrorMessage("快手SDK未初始化");
            return;
        }

        if (activity == null) {
            notifyErrorMessage("上下文对象为空");
            return;
        }

        // The finishing check applies only to an Activity. Any other non-null Context passes here
        // and is rejected later in onInterstitialAdLoad with "context not equal to Activity".
        if (activity instanceof Activity && (((Activity) activity).isFinishing())) {
            notifyErrorMessage("not null activity");
            return;
        }

        // The placement id must parse as a decimal long: "123456" becomes 123456L, while "abc"
        // throws. Because the catch is for Exception, anything thrown synchronously by requestAd
        // is also reported with the same NumberFormatException message.
        try {
            long placeId = Long.parseLong(this.sdkPlaceId);
            requestAd(placeId, activity);
        } catch (Exception e) {
            e.printStackTrace();
            notifyErrorMessage("mPlaceId ==> NumberFormatException");
        }
    }

    private void requestAd(long placeId, Context context) {
        KsScene scene = new KsScene.Builder(placeId).build();
        KsAdSDK.getLoadManager().loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {

            @Override
            public void onError(int code, String msg) {
                LogUtils.log("插屏广告请求失败" + code + msg);
                // The error is sent as structured data, not a formatted string, so the receiver
                // gets the numeric code unchanged.
                HashMap<String, Object> data = new HashMap<>();
                data.put("code", code);
                data.put("msg", msg);
                notifyErrorData(data);
            }

            @Override
            public void onRequestResult(int adNumber) {
                LogUtils.log("插屏广告请求填充个数 " + adNumber);

            }

            @Override
            public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> list) {
                // A null or empty list is an error. When several ads are returned, only index 0 is
                // used and the rest are dropped.
                if (list != null && list.size() > 0) {
                    interstitialAd = list.get(0);
                    LogUtils.log("插屏广告请求成功");
                    if (context instanceof Activity) {
                        // Landscape is chosen only for exactly SCREEN_ORIENTATION_LANDSCAPE.
                        // Sensor or reverse landscape requests get the portrait config.
                        boolean showLandscape = ((Activity) context).getRequestedOrientation()
                                == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                        KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder()
                                .videoSoundEnable(true)
                                .showLandscape(showLandscape)
                                .build();
                        showInterstitial(videoPlayConfig, (Activity) context);
                    } else {
                        notifyErrorMessage("context not equal to Activity");
                    }
                } else {
                    notifyErrorMessage("not null List<KsInterstitialAd> adList");
                }
            }
        });
    }

    @Override
    public AdPlatform getAdType() {
        return AdPlatform.KS;
    }

    @Override
    public void release() {
        // The base cleanup runs first, then the ad reference is dropped. This class makes no SDK
        // destroy call.
        super.release();
        if (interstitialAd != null) {
            // 释放引用
            this.interstitialAd = null;
        }
    }

    private void showInterstitial(KsVideoPlayConfig videoPlayConfig, Activity activity) {
        // If release already cleared the field, this branch reports that no ad is available.
        if (interstitialAd != null) {
            interstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {

                // Each show gets a new listener, so this flag starts false for every ad.
                // onVideoPlayEnd sets it, onSkippedAd resets it, and onAdClosed reads it. Play to
                // the end and then close gives true; skip and then close gives false, with
                // notifySkipped already sent.
                boolean playedToEnd = false;

                @Override
                public void onAdClicked() {
                    LogUtils.log("插屏广告点击");
                    notifyAdClicked();
                }

                @Override
                public void onPageDismiss() {
                    // A page dismissal is only logged; the completion notice comes from
                    // onAdClosed.
                    Log.i(logTag, "插屏广告关闭");
                    LogUtils.log("插屏广告关闭");
                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                    LogUtils.log("插屏广告播放出错");
                    HashMap<String, Object> data = new HashMap<>();
                    data.put("code", code);
                    // The integer extra is stored under "msg" so this map has the same keys as the
                    // load-error map.
                    data.put("msg", extra);
                    notifyErrorData(data);
                }

                @Override
                public void onVideoPlayEnd() {
                    playedToEnd = true;
                    LogUtils.log("插屏广告播放完成");
                }

                @Override
                public void onVideoPlayStart() {
                    LogUtils.log("插屏广告播放开始");
                }

                @Override
                public void onSkippedAd() {
                    LogUtils.log("插屏广告播放跳过");
                    playedToEnd = false;
                    notifySkipped();
                }

                @Override
                public void onAdShow() {
                    LogUtils.log("插屏广告曝光");
                    notifyAdShown();
                }

                @Override
                public void onAdClosed() {
                    LogUtils.log("用户点击插屏关闭按钮");
                    notifyAdFinished(playedToEnd);
                }

            });
            interstitialAd.showInterstitialAd(activity, videoPlayConfig);
        } else {
            LogUtils.log("暂无可用插屏广告，请等待缓存加载或者重新刷新");
            notifyErrorMessage("暂无可用插屏广告，请等待缓存加载或者重新刷新");
        }
    }
}
