/*
 * Loads a GDT unified interstitial and shows it as soon as it renders, but only when the GDT
 * manager is initialized and the context is an Activity. If either check fails, one error message
 * is reported and no ad object is created. The listener maps exposure, click and close to the base
 * loader's notifications, and turns a no-ad or render failure into an error message. Display
 * happens in onRenderSuccess after a validity check on the field. release closes and destroys that
 * same field, then sets it to null.
 */
package ad.adapter.mediation;

import android.app.Activity;
import android.content.Context;

import com.icecream.adshell.http.AdBean;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.util.AdError;

import app.lib.common.util.JsonUtils;
import ad.sdk.core.load.AdPlatform;
import ad.sdk.core.load.BaseAdLoader;

/**
 * 广点通插屏广告实现类
 */
public class GdtInterstitialAdapter extends BaseAdLoader {

    private UnifiedInterstitialAD interstitialAd;

    public GdtInterstitialAdapter(AdBean.AdSource adSource) {
        super(adSource);
    }

    @Override
    public void performLoad(Context activity) {
        if (!GDTADManager.getInstance().isInitialized()) {
            //初始化未完成
            notifyErrorMessage("广告SDK未初始化");
            return;
        }

        // UnifiedInterstitialAD needs an Activity, so a plain Context such as the application is
        // rejected here rather than failing at the cast.
        if (!(activity instanceof Activity)) {
            notifyErrorMessage("context not to Activity");
            return;
        }

        this.interstitialAd = new UnifiedInterstitialAD((Activity) activity, sdkPlaceId, new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
            }

            @Override
            public void onVideoCached() {
            }

            @Override
            public void onNoAD(AdError adError) {
                // The whole AdError is serialized to JSON, so its code and message reach the error
                // string together.
                notifyErrorMessage(JsonUtils.toJson(adError));
            }

            @Override
            public void onADLeftApplication() {
            }

            @Override
            public void onADOpened() {
            }

            @Override
            public void onADExposure() {
                notifyAdShown();
            }

            @Override
            public void onADClicked() {
                notifyAdClicked();
            }

            @Override
            public void onADClosed() {
                notifyAdClosed();
            }

            @Override
            public void onRenderFail() {
                notifyErrorMessage("广告加载失败");
            }

            @Override
            public void onRenderSuccess() {
                // The field is null if release ran before rendering finished, and an expired ad
                // fails isValid; both cases are reported instead of shown.
                if (interstitialAd != null && interstitialAd
                        .isValid()) {
                    interstitialAd.show();;
                } else {
                    notifyErrorMessage("无效的广告资源");
                }
            }
        });
        this.interstitialAd.loadAD();
    }

    @Override
    public AdPlatform getAdType() {
        return AdPlatform.GDT;
    }

    @Override
    public void release() {
        if (this.interstitialAd != null) {
            // close runs before destroy, so a showing ad is dismissed before its resources are
            // freed.
            this.interstitialAd.close();
            this.interstitialAd.destroy();
            this.interstitialAd = null;
        }
    }
}
