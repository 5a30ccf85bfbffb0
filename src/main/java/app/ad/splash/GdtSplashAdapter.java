/*
 * Shows a GDT splash ad in adContainer after checking that the SDK is initialized and the
 * container exists. fetchAndShowIn loads and displays the ad in one call. Presentation reports
 * loaded, a click calls closeAd, and dismissal finishes silently. When no ad is available, the
 * whole error object is sent on as JSON.
 */
package app.ad.splash;

import android.content.Context;

import com.icecream.adshell.http.AdBean;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.util.AdError;

import com.blankj.utilcode.util.GsonUtils;
import f.r.a.log.LogUtil;
import ad.sdk.core.load.AdPlatform;
import ad.sdk.core.load.BaseAdLoader;

public class GdtSplashAdapter extends BaseAdLoader {

    /**
     * release only drops this reference; destroy is never called on the SplashAD.
     */
    private SplashAD splashAd;

    public GdtSplashAdapter(AdBean.AdSource adSource) {
        super(adSource);
    }

    @Override
    public void performLoad(Context context) {
        if (!GDTADManager.getInstance().isInitialized()) {
            notifyErrorMessage("广告SDK未初始化");
            return;
        }
        if (adContainer == null) {
            notifyErrorMessage("mAdContainer为空");
            return;
        }
        splashAd = new SplashAD(context, sdkPlaceId, new SplashADListener() {

            @Override
            public void onADDismissed() {
                LogUtil.debug("TX SplashAd onADDismissed");
                finishAdSilently();
            }

            @Override
            public void onNoAD(AdError adError) {
                LogUtil.debug("TX SplashAd onNoAD : " + adError.getErrorMsg());
                // The whole error object is passed through GsonUtils.toJson as the message.
                notifyErrorMessage(GsonUtils.toJson(adError));
            }

            @Override
            public void onADPresent() {
                LogUtil.debug("TX SplashAd onADPresent");
                notifyLoaded();
            }

            // Load, tick and exposure events are only logged. Loaded is reported later, on
            // onADPresent.
            @Override
            public void onADLoaded(long l) {
                LogUtil.debug("TX SplashAd onADLoaded");
            }

            @Override
            public void onADClicked() {
                LogUtil.debug("TX SplashAd onADClicked");
                closeAd();
            }

            @Override
            public void onADTick(long millisUntilFinished) {
                LogUtil.debug("TX SplashAd onADTick");
            }

            @Override
            public void onADExposure() {
                LogUtil.debug("TX SplashAd onADExposure");
            }

        });
        // The listener passed to the constructor receives every callback that follows from this
        // call.
        splashAd.fetchAndShowIn(adContainer);
    }

    @Override
    public AdPlatform getAdType() {
        return AdPlatform.GDT;
    }

    @Override
    public void release() {
        splashAd = null;
    }
}
