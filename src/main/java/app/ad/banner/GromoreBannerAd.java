/*
 * Loads a GroMore mediation banner once the mediation config is available. performLoad checks
 * init, keeps the context weakly and calls loadWhenReady, which loads at once or registers
 * configCallback to load later. loadBannerAd builds a GMBannerAd on the Activity, maps show to
 * notifyLoaded, close to finishAd(true) and click to closeAd, then requests a slot whose refresh
 * time is at least 30 s and adds the banner view to adContainer on load. release unregisters the
 * callback, destroys the ad and clears the context.
 */
package app.ad.banner;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;
import com.icecream.adshell.http.AdBean;

import app.ads.core.init.AdSdkStatus;
import com.blankj.utilcode.util.GsonUtils;

import ad.sdk.core.load.AdPlatform;
import ad.sdk.core.load.BaseAdLoader;

import java.lang.ref.WeakReference;

public class GromoreBannerAd extends BaseAdLoader {
    private GMBannerAd bannerAd;
    /**
     * Held weakly so a pending config callback does not keep the context reachable; loadBannerAd
     * may find it already cleared.
     */
    private WeakReference<Context> contextRef;

    public GromoreBannerAd(AdBean.AdSource adSource) {
        super(adSource);
    }

    /**
     * Kept in a field so release can unregister the same instance loadWhenReady registered.
     */
    private GMSettingConfigCallback configCallback = () -> {
        onConfigReady();
    };

    private void onConfigReady() {
        loadBannerAd();
    }

    private void loadBannerAd() {
        // GMBannerAd needs an Activity; if the context was collected or is not an Activity, the
        // load fails over to the next source.
        if (contextRef == null || contextRef.get() == null || !(contextRef.get() instanceof Activity)) {
            notifyErrorMessage("not null Activity");
            return;
        }
        bannerAd = new GMBannerAd((Activity) contextRef.get(), sdkPlaceId);
        bannerAd.setAdBannerListener(new GMBannerAdListener() {
            // Open and leave-application events are ignored; a show failure reports the AdError as
            // JSON.
            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClosed() {
                finishAd(true);
            }

            @Override
            public void onAdShow() {
                notifyLoaded();
            }

            @Override
            public void onAdShowFail(@NonNull AdError e) {
                notifyErrorMessage(GsonUtils.toJson(e));
            }

            @Override
            public void onAdClicked() {
                closeAd();
            }
        });
        // The slot hides the close button and sizes the image from the inherited width and height.
        GMAdSlotBanner.Builder builder = new GMAdSlotBanner.Builder()
                .setAllowShowCloseBtn(false)
                .setBannerSize(6)
                .setImageAdSize(width, height)
                .setDownloadType(1);

        // Same clamp as the CSJ banner: a refresh below 30000 ms is raised to 30000, so 20000
        // becomes 30000 while 60000 is kept.
        if (bannerInterval >= 30 * 1000) {
            builder.setRefreshTime(bannerInterval);
        } else {
            builder.setRefreshTime(30 * 1000);
        }

        GMAdSlotBanner mGMAdSlotBanner = builder.build();

        bannerAd.loadAd(mGMAdSlotBanner, new GMBannerAdLoadCallback() {
            @Override
            public void onAdLoaded() {
                // Success here only places the view, full width and wrap_content height, centered;
                // loaded is reported later from onAdShow.
                adContainer.removeAllViews();
                if (bannerAd != null) {
                    View bannerView = bannerAd.getBannerView();
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    params.gravity = Gravity.CENTER;
                    if (bannerView != null) {
                        adContainer.addView(bannerView, params);
                    }
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdError e) {
                // A null error still reports a failure, with an empty message.
                if (e != null) {
                    notifyErrorDetail(String.valueOf(e.code), e.message, GsonUtils.toJson(e), true);
                } else {
                    notifyErrorMessage("");
                }

            }
        });
    }

    private void loadWhenReady() {
        // When the config is not yet loaded, configCallback calls loadBannerAd later through
        // onConfigReady.
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadBannerAd();
        } else {
            GMMediationAdSdk.registerConfigCallback(configCallback);
        }
    }

    @Override
    public void performLoad(Context context) {

        // Stops before storing the context when AdSdkStatus reports the SDK as not initialized.
        if (!AdSdkStatus.isInitialized()) {
            notifyErrorMessage("广告SDK未初始化");
            return;
        }

        contextRef = new WeakReference<>(context);
        loadWhenReady();
    }

    @Override
    public AdPlatform getAdType() {
        return AdPlatform.gromore;
    }

    @Override
    public void release() {

        // Unregisters the callback from loadWhenReady before destroying the ad and clearing the
        // context.
        GMMediationAdSdk.unregisterConfigCallback(configCallback);

        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (contextRef != null) {
            contextRef.clear();
            contextRef = null;
        }
        super.release();
    }
}
