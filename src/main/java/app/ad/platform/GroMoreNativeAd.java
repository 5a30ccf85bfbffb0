/*
 * Loads one template-rendered native ad through the GMMediationAdSdk mediation layer and places
 * its express view into the inherited adContainer. performLoad checks SDK initialisation and the
 * container, and drops any config callback still pending from an earlier call. It then calls
 * loadOrRegisterConfig, which either loads at once when the SDK config is ready or registers a
 * callback that loads later. loadGroMoreAd builds the slot and requests one ad, wires show, click
 * and dislike events to the base class notifications, and sends failures to reportError. The
 * configCallback and unifiedAd fields hold the pending callback and the current loader, so release
 * can unregister and destroy them.
 */
package app.ad.platform;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.icecream.adshell.http.AdBean;

import app.ads.core.init.AdSdkStatus;
import ad.sdk.core.load.AdPlatform;
import ad.sdk.core.load.BaseAdLoader;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.LogUtils;

import java.util.List;

public class GroMoreNativeAd extends BaseAdLoader {

    /**
     * The config-ready callback still registered with the SDK, or null. It is kept so a later
     * performLoad or release can unregister it and an old callback does not start a second load.
     */
    private GMSettingConfigCallback configCallback;
    /**
     * The loader of the most recent request. loadGroMoreAd replaces it on each call, and release
     * destroys it and sets it to null.
     */
    private GMUnifiedNativeAd unifiedAd;

    public GroMoreNativeAd(AdBean.AdSource source) {
        super(source);
    }

    @Override
    public AdPlatform getAdType() {
        return AdPlatform.gromore;
    }

    @Override
    public void performLoad(Context activity) {
        LogUtils.d("TT NewsTemplate onError:", "onLoadAd");
        // When the shared init status reports not ready, no SDK call is made and the failure goes
        // only to notifyErrorMessage.
        if (!AdSdkStatus.isInitialized()) {
            notifyErrorMessage("广告SDK未初始化");
            return;
        }
        if (adContainer == null) {
            notifyErrorMessage("mAdContainer为空");
            return;
        }
        // 移除上一次尚未触发的配置回调
        if (configCallback != null) {
            GMMediationAdSdk.unregisterConfigCallback(configCallback);
            configCallback = null;
        }
        // The load may run now or later from the SDK's config callback, so performLoad can return
        // before any result or error arrives.
        loadOrRegisterConfig(activity);
    }

    @Override
    public void release() {
        // Destroys the current loader, then unregisters any pending config callback so the SDK no
        // longer holds it after release.
        if (unifiedAd != null) {
            unifiedAd.destroy();
            unifiedAd = null;
        }
        if (configCallback != null) {
            GMMediationAdSdk.unregisterConfigCallback(configCallback);
            configCallback = null;
        }
    }

    /**
     * This is the target of the config callback and only forwards to loadGroMoreAd.
     */
    private void loadWithContext(Context activity) {
        loadGroMoreAd(activity);
    }

    private void loadGroMoreAd(final Context activity) {

        ViewGroup.LayoutParams layoutParams = null;
        // In skip mode the container's existing params get width and height converted by
        // SizeUtils.dp2px, and a centred FrameLayout.LayoutParams of the same pixel size is built.
        // This happens only when the parent is a LinearLayout or FrameLayout. Any other parent, or
        // no parent, leaves layoutParams null.
        if (skipEnabled) {
            if (adContainer.getParent() != null) {
                if (adContainer.getParent() instanceof LinearLayout) {
                    LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) adContainer.getLayoutParams();
                    layoutParams1.width = SizeUtils.dp2px(width);
                    layoutParams1.height = SizeUtils.dp2px(height);
                    layoutParams = new FrameLayout.LayoutParams(layoutParams1.width, layoutParams1.height, Gravity.CENTER);
                } else if (adContainer.getParent() instanceof FrameLayout) {
                    FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) adContainer.getLayoutParams();
                    layoutParams1.width = SizeUtils.dp2px(width);
                    layoutParams1.height = SizeUtils.dp2px(height);
                    layoutParams = new FrameLayout.LayoutParams(layoutParams1.width, layoutParams1.height, Gravity.CENTER);
                }
            }

        }
        // Each call creates a new loader for sdkPlaceId and overwrites the field.
        unifiedAd = new GMUnifiedNativeAd(activity, sdkPlaceId);

        // The logo params given to the GDT slot option reuse the container-sized, centred params
        // from the skip branch when they were built. Otherwise they fall back to a 40 x 13 dp box
        // at top centre.
        FrameLayout.LayoutParams gdtLogoParam = (FrameLayout.LayoutParams) layoutParams;
        if (gdtLogoParam == null) {
            gdtLogoParam = new FrameLayout.LayoutParams(SizeUtils.dp2px(40.0F), SizeUtils.dp2px(13.0F), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        }

        // The slot asks for a single ad at image size width x height, passed as raw values rather
        // than through dp2px. Each network's options are built from the GMAdOptionUtil defaults.
        GMAdSlotNative adSlot = new GMAdSlotNative.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().setNativeAdLogoParams(gdtLogoParam).build())
                .setAdmobNativeAdOptions(GMAdOptionUtil.getAdmobNativeAdOptions())
                .setAdStyleType(1) //期望信息流的样式
                .setDownloadType(1)
                .setImageAdSize(width, height) //单图期望大小
                .setAdCount(1) //请求广告的数量
                .build();

        unifiedAd.loadAd(adSlot, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(@androidx.annotation.NonNull List<GMNativeAd> gmNativeAds) {
                // The list is annotated non-null but is still checked, and an empty result is
                // reported as an error.
                if (gmNativeAds == null || gmNativeAds.isEmpty()) {
                    notifyErrorMessage("未拉取到广告列表");
                    return;
                }
                // Only the first ad is used, even if more were returned.
                GMNativeAd gmNativeAd = gmNativeAds.get(0);
                //模板渲染
                gmNativeAd.setNativeAdListener(new GMNativeAdListener() {
                    @Override
                    public void onAdShow() {
                        notifyAdShown();
                    }

                    @Override
                    public void onAdClick() {
                        notifyAdClicked();
                    }
                });

                // When expressView is null nothing is added to the container, but render and
                // bindExpressView below still run.
                View expressView = gmNativeAd.getExpressView();
                if (expressView != null) {
                    adContainer.removeAllViews();
                    adContainer.setVisibility(View.VISIBLE);
                    // In skip mode the fixed pixel size set earlier is replaced by WRAP_CONTENT on
                    // both axes, so the container follows the rendered view. A missing
                    // LayoutParams throws inside the try and is ignored.
                    if (skipEnabled) {
                        try {
                            ViewGroup.LayoutParams params = adContainer.getLayoutParams();
                            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                            adContainer.setLayoutParams(params);
                        } catch (Exception ignored) {
                        }
                    }
                    adContainer.addView(expressView);
                }
                // render runs after the express view has already been attached to the container.
                gmNativeAd.render();
                bindExpressView(expressView, null);
                // setDislikeCallback needs an Activity, so when only a plain Context was passed,
                // no dislike handling is set.
                if (activity instanceof Activity) {
                    gmNativeAd.setDislikeCallback((Activity) activity, new GMDislikeCallback() {
                        @Override
                        public void onShow() {
                        }

                        @Override
                        public void onSelected(int i, @Nullable String s) {
                            if (adContainer != null) {
                                adContainer.removeAllViews();
                                adContainer.setVisibility(View.GONE);
                            }
                            notifyAdClosed();
                        }

                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onRefuse() {
                        }
                    });
                }
            }

            @Override
            public void onAdLoadedFail(@androidx.annotation.NonNull AdError adError) {
                //加载广告失败
                if (adError != null) {
                    // A non-null error sends its code, its message and the whole error as JSON. A
                    // null error only signals a plain load failure.
                    reportError(String.valueOf(adError.code), adError.message, GsonUtils.toJson(adError), true);
                } else {
                    notifyLoadFailed();
                }
            }
        });
    }


    /**
     * Loads at once when the SDK config has already loaded. Otherwise it registers a callback that
     * starts the load when the config arrives.
     */
    private void loadOrRegisterConfig(Context context) {
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadGroMoreAd(context);
        } else {
            GMMediationAdSdk.registerConfigCallback(getConfigCallback(context));
        }
    }

    /**
     * Returns the pending callback if one exists, so repeated calls register the same instance.
     * The lambda keeps the context from the call that created it.
     */
    private GMSettingConfigCallback getConfigCallback(final Context context) {
        if (configCallback != null) {
            return configCallback;
        }
        configCallback = () -> loadWithContext(context);
        return configCallback;
    }
}
