/*
 * Loads and shows one express banner through TTAdSdk. performLoad checks SDK init and adContainer,
 * requests a single ad sized to the inherited width and height, then in the load callback sets the
 * slide interval and an interaction listener and calls render. A successful render moves the view
 * into adContainer, and onAdShow reports loaded. Load and render errors both go to
 * notifyErrorDetail with code and message packed as JSON. expressAd and adNative are shared
 * between those callbacks and release, which destroys the ad before the base release.
 */
package app.ad.banner;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.icecream.adshell.http.AdBean;

import com.blankj.utilcode.util.GsonUtils;

import ad.sdk.core.load.AdPlatform;
import ad.sdk.core.load.BaseAdLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public  class CsjBannerAd extends BaseAdLoader {
    private TTAdNative adNative;
    /**
     * Set to the first ad of the load result; release destroys it and nulls it.
     */
    private TTNativeExpressAd expressAd;

    public CsjBannerAd(AdBean.AdSource adSource) {
        super(adSource);
    }

    @Override
    public void performLoad(Context context) {
        // Both checks fail fast before any request is made, since the rendered view must end up in
        // adContainer.
        if (!TTAdSdk.isInitSuccess()) {
            notifyErrorMessage("广告SDK未初始化");
            return;
        }

        if (adContainer == null) {
            notifyErrorMessage("mAdContainer为空");
            return;
        }

        adNative = TTAdSdk.getAdManager().createAdNative(context);

        // Asks for exactly one ad; sdkPlaceId, width and height are inherited fields, with width
        // and height used as the accepted express size.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(sdkPlaceId).setSupportDeepLink(true).setAdCount(1).setExpressViewAcceptedSize(width, height).build();
        adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Map ext = new HashMap();
                ext.put("code", code);
                ext.put("msg", message);
                // ext holds the same code and message, so code 5 with message m is sent as a JSON
                // object with "code" 5 and "msg" m.
                notifyErrorDetail(String.valueOf(code), message, GsonUtils.toJson(ext), true);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list counts as a failure, so ads.get(0) below never runs on an
                // empty list.
                if (ads == null || ads.isEmpty()) {
                    notifyErrorMessage("未拉取到广告列表");
                    return;
                }
                //获取返回的广告
                expressAd = ads.get(0);

                //设置轮播间隔 最少30s
                if (bannerInterval >= 30 * 1000) {
                    // bannerInterval is in milliseconds and is clamped to at least 30000: 45000
                    // passes through, 10000 becomes 30000.
                    expressAd.setSlideIntervalTime(bannerInterval);
                } else {
                    expressAd.setSlideIntervalTime(30 * 1000);
                }

                //广告回调
                expressAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                    // Any click on the banner is passed to closeAd.
                    @Override
                    public void onAdClicked(View view, int i) {
                        //点击回调
                        closeAd();
                    }

                    @Override
                    public void onAdShow(View view, int i) {

                        // With skipEnabled the container switches to wrap_content both ways; any
                        // exception, such as null layout params, is swallowed so notifyLoaded
                        // still runs.
                        if (skipEnabled) {
                            try {
                                ViewGroup.LayoutParams param = adContainer.getLayoutParams();
                                param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                param.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                                adContainer.setLayoutParams(param);
                            } catch (Exception e) {
                            }
                        }
                        // Loaded is reported on show, not on load or render, so success is
                        // signalled only once the ad is visible.
                        notifyLoaded();
                    }

                    @Override
                    public void onRenderFail(View view, String message, int code) {

                        // Render failures are reported the same way as load errors.
                        Map ext = new HashMap();
                        ext.put("code", code);
                        ext.put("msg", message);
                        notifyErrorDetail(String.valueOf(code), message, GsonUtils.toJson(ext), true);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // notifyRender receives the view with an empty string before the view is
                        // moved into the container.
                        notifyRender(view, "");
                        try {
                            // The view is detached from any current parent first, because addView
                            // throws if the child already has one; this removes every child of
                            // that parent.
                            if (view.getParent() != null) {
                                ((ViewGroup) view.getParent()).removeAllViews();
                            }

                            //展示
                            if (adContainer != null) {
                                adContainer.setVisibility(View.VISIBLE);
                                // The container is emptied so only this banner shows, then the
                                // view is added centered at wrap_content size.
                                adContainer.removeAllViews();
                                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                                params.gravity = Gravity.CENTER;
                                if (view != null) {
                                    adContainer.addView(view, params);
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAdDismiss() {
                        // Dismissal ends the ad through finishAdSilently rather than closeAd.
                        finishAdSilently();
                    }
                });
                //调用render开始渲染广告
                expressAd.render();
            }
        });
    }

    @Override
    public AdPlatform getAdType() {
        return AdPlatform.TT;
    }

    @Override
    public void release() {
        // Calling release twice is harmless, since expressAd is nulled after the first destroy.
        if (expressAd != null) {
            expressAd.destroy();
        }
        expressAd = null;
        adNative = null;
        super.release();
    }
}
