/*
 * Loads and shows a Baidu splash ad in one step inside adContainer and maps the SDK callbacks to
 * BaseAdLoader notifications. Presenting the ad reports loaded, a click calls closeAd, and
 * dismissal or the closing of the landing page finishes silently. Failures forward the SDK
 * message. The SplashAd is kept in a field so that release can destroy it.
 */
package app.ad.splash;

import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.icecream.adshell.http.AdBean;

import com.blankj.utilcode.util.LogUtils;
import ad.sdk.core.load.AdPlatform;
import ad.sdk.core.load.BaseAdLoader;

public class BaiduSplashAdapter extends BaseAdLoader {

    public SplashAd splashAd;

    public BaiduSplashAdapter(AdBean.AdSource adSource) {
        super(adSource);
    }

    @Override
    public void performLoad(Context context) {
        if (adContainer == null) {
            notifyErrorMessage("mAdContainer为空");
            return;
        }
        RequestParameters.Builder builder = new RequestParameters.Builder();
        // The requested size is used only when both dimensions are positive. Otherwise it falls
        // back to 1080 wide by 1920 high, e.g. width 720 with height 0 gives 1080x1920.
        if (width > 0 && height > 0) {
            builder.setHeight(height).setWidth(width);
        } else {
            builder.setHeight(1920).setWidth(1080);
        }

        RequestParameters parameters = builder.build();
        SplashInteractionListener splashInteractionListener = new SplashInteractionListener() {

            // Loading alone reports nothing; notifyLoaded waits for onAdPresent.
            @Override
            public void onADLoaded() {
                //ad can be shown by calling loadAndShow
                LogUtils.d("BaiduSplash", "onADLoaded");
            }

            @Override
            public void onAdPresent() {
                //called when the ad is successfully shown
                LogUtils.d("BaiduSplash", "onAdPresent");
                notifyLoaded();
            }

            @Override
            public void onAdClick() {
                //called when content is clicked
                LogUtils.d("BaiduSplash", "onAdClick");
                closeAd();
            }

            @Override
            public void onAdDismissed() {
                // called when the ad is closed
                LogUtils.d("BaiduSplash", "onAdDismissed");
                finishAdSilently();
            }

            @Override
            public void onAdFailed(String s) {
                LogUtils.d("BaiduSplash", "onAdFailed");
                notifyErrorMessage(s);
            }

            @Override
            public void onLpClosed() {
                LogUtils.d("BaiduSplash", "lp页面关闭");
                finishAdSilently();
            }

            @Override
            public void onAdCacheSuccess() {
            }

            @Override
            public void onAdCacheFailed() {
            }

        };

        // loadAndShow both fetches the ad and displays it in the container, so there is no
        // separate show step. This adapter makes no SDK initialization check before the request.
        splashAd = new SplashAd(context, sdkPlaceId, parameters, splashInteractionListener);
        splashAd.loadAndShow(adContainer);
    }

    @Override
    public AdPlatform getAdType() {
        return AdPlatform.BAIDU;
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
