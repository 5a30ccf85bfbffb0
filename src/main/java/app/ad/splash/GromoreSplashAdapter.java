/*
 * Loads a GroMore splash ad through GMSplashAd, then shows it in adContainer once its material has
 * loaded. performLoad needs an initialized SDK, a container and an Activity context. It builds a
 * Pangle request info from the configured app id and csjPlaceId, together with a splash slot. The
 * show listener is attached before loadAd. A successful load calls showAd, showing reports loaded,
 * skipping calls notifyShow and dismissal finishes silently. Errors pass their code, message and
 * JSON to notifyErrorDetail.
 */
package app.ad.splash;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.icecream.adshell.http.AdBean;

import app.ads.core.init.AdSdkStatus;
import app.ad.config.AdConfigManager;
import com.blankj.utilcode.util.GsonUtils;
import ad.sdk.core.load.AdPlatform;
import ad.sdk.core.load.BaseAdLoader;

/**
 * Description:
 * 聚合开屏广告
 */
public class GromoreSplashAdapter extends BaseAdLoader {

    public GMSplashAd splashAd;

    public GromoreSplashAdapter(AdBean.AdSource adSource) {
        super(adSource);
    }

    @Override
    public void performLoad(Context context) {
        if (!AdSdkStatus.isInitialized()) {
            notifyErrorMessage("广告SDK未初始化");
            return;
        }
        if (adContainer == null) {
            notifyErrorMessage("mAdContainer为空");
            return;
        }
        // GMSplashAd needs an Activity. With any other Context, notifyError is called without a
        // message and no ad is created.
        if (context instanceof Activity) {
            splashAd = new GMSplashAd((Activity) context, sdkPlaceId);
        } else {
            notifyError();
            return;
        }
        PangleNetworkRequestInfo requestInfo = new PangleNetworkRequestInfo(AdConfigManager.getInstance().getTtGromoreAppId(), csjPlaceId);
        // The user id and the preload, button type and download type settings are fixed values
        // passed as given.
        GMAdSlotSplash.Builder builder = new GMAdSlotSplash.Builder()
                .setUserID("123456")//用户id,必传参数
                .setSplashPreLoad(true)
                .setSplashButtonType(1)
                .setDownloadType(1);
        // The size is used only when both dimensions are positive; otherwise it falls back to 1080
        // by 1920, as in the Baidu adapter.
        if (width > 0 && height > 0) {
            builder.setImageAdSize(width, height);
        } else {
            builder.setImageAdSize(1080, 1920);
        }
        GMAdSlotSplash gmAdSlotSplash = builder.build();

        // The listener is set before loadAd, so the callbacks caused by showAd in the load
        // callback reach it.
        splashAd.setAdSplashListener(new GMSplashAdListener() {
            @Override
            public void onAdClicked() {
                closeAd();
            }

            @Override
            public void onAdShow() {
                notifyLoaded();
            }

            @Override
            public void onAdShowFail(@NonNull AdError adError) {
                // The error code becomes a string, the whole error is serialized as the detail,
                // and the final flag is passed as true. A null error falls back to notifyError.
                if (adError != null) {
                    notifyErrorDetail(String.valueOf(adError.code), adError.message, GsonUtils.toJson(adError), true);
                } else {
                    notifyError();
                }
            }

            // Skipping reports notifyShow instead of finishing; the ad finishes only on
            // onAdDismiss.
            @Override
            public void onAdSkip() {
                notifyShow();
            }

            @Override
            public void onAdDismiss() {
                finishAdSilently();
            }
        });
        // Showing happens only after the material has loaded. Load failures use the same error
        // mapping as show failures, and a timeout reports a fixed message.
        splashAd.loadAd(gmAdSlotSplash, requestInfo, new GMSplashAdLoadCallback() {
            @Override
            public void onSplashAdLoadSuccess() {
                //广告物料加载成功的回调
                splashAd.showAd(adContainer);
            }

            @Override
            public void onSplashAdLoadFail(@NonNull AdError adError) {
                //广告物料加载失败的回调
                if (adError != null) {
                    notifyErrorDetail(String.valueOf(adError.code), adError.message, GsonUtils.toJson(adError), true);
                } else {
                    notifyError();
                }
            }

            @Override
            public void onAdLoadTimeout() {
                //开屏超时的回调
                notifyErrorMessage("onAdLoadTimeout()");
            }
        });
    }

    @Override
    public AdPlatform getAdType() {
        return AdPlatform.gromore;
    }

    @Override
    public void release() {
        // Destroying and then nulling makes repeated release calls harmless.
        if (splashAd != null) {
            splashAd.destroy();
            splashAd = null;
        }
    }
}
