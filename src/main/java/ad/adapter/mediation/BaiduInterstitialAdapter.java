/*
 * Loads a Baidu interstitial ad and shows it as soon as the SDK reports it ready, passing show,
 * click, dismissal and failure events to the base loader's notify methods. performLoad creates the
 * ad object, attaches the listener before calling loadAd so that no early callback is lost, and
 * then starts the request. The instance is kept in a field that the ready callback reads and
 * release destroys. After release clears that field, a late ready callback takes the error branch
 * instead of showing the ad.
 */
package ad.adapter.mediation;

import android.content.Context;

import com.baidu.mobads.sdk.api.InterstitialAd;
import com.baidu.mobads.sdk.api.InterstitialAdListener;
import com.icecream.adshell.http.AdBean;

import com.blankj.utilcode.util.Utils;
import ad.common.util.tools.AppInitUtils;
import ad.common.util.tools.LogUtils;
import ad.sdk.core.load.AdPlatform;
import ad.sdk.core.load.BaseAdLoader;

/**
 * Baidu插屏广告
 */
public class BaiduInterstitialAdapter extends BaseAdLoader {

    private InterstitialAd interstitialAd;

    public BaiduInterstitialAdapter(AdBean.AdSource adSource) {
        super(adSource);
    }

    @Override
    public void performLoad(Context context) {
        AppInitUtils.init(Utils.getApp());
        interstitialAd = new InterstitialAd(context, sdkPlaceId);
        // The listener must be attached before loadAd, because every result, including the ready
        // signal that triggers display, arrives only through it.
        interstitialAd.setListener(new InterstitialAdListener() {
            @Override public void onAdPresent() {
                // 插屏广告成功展示回调
                LogUtils.log("BaiduTable", "onAdPresent");
                notifyAdShown();
            }
            // The parameter shadows the field of the same name, and this callback ignores both.
            @Override public void onAdClick(InterstitialAd interstitialAd) {
                // 插屏广告点击回调
                LogUtils.log("BaiduTable", "onAdClick");
                notifyAdClicked();
            }

            @Override public void onAdDismissed() {
                // 插屏广告关闭时回调
                LogUtils.log("BaiduTable", "onAdDismissed");
                notifyAdClosed();
            }

            @Override public void onAdFailed(String reason) {
                // 插屏广告失败时回调
                LogUtils.log("BaiduTable", "onAdFailed" + reason);
                notifyErrorMessage(reason);

            }
            @Override public void onAdReady() {
                // 插屏广告就绪准备完成回调，需要调用 InterstitialAd#showAd 接口来展示广告
                LogUtils.log("BaiduTable", "onAdReady");
                // This reads the field rather than a callback argument, so it is null if release
                // ran while the load was in flight.
                if (interstitialAd != null && interstitialAd
                        .isAdReady()) {
                    interstitialAd.showAd();
                } else {
                    notifyErrorMessage("mInterAd == null | ad ready false");
                }
            }
        });
        interstitialAd.loadAd();
        LogUtils.log("BaiduTable", "onLoadAd");
    }

    @Override
    public AdPlatform getAdType() {
        return AdPlatform.BAIDU;
    }

    @Override
    public void release() {
        // The null check lets release be called more than once, or before any load, without error.
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
    }
}
