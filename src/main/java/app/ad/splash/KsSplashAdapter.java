/*
 * Requests a Kuaishou splash screen ad through the KsAdSDK load manager, then builds its view and
 * places it in adContainer. performLoad checks initialization and parses sdkPlaceId as a long.
 * requestSplashAd builds the scene and passes a loaded ad to renderSplashView. That method gets
 * the view with an interaction listener attached and swaps it into the container. Load and show
 * errors are reported as a code and msg map through notifyErrorData. Show start reports loaded, a
 * click calls closeAd, show end calls finishAd(true) and skip calls finishAd(false).
 */
package app.ad.splash;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.icecream.adshell.http.AdBean;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;

import app.ads.core.AdSdkInitializer;
import com.blankj.utilcode.util.LogUtils;
import ad.sdk.core.load.AdPlatform;
import ad.sdk.core.load.BaseAdLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * Description:
 * 快手开屏广告
 */
public class KsSplashAdapter extends BaseAdLoader {

    public KsSplashAdapter(AdBean.AdSource adSource) {
        super(adSource);
    }
    /**
     * 拉取开屏广告
     */
    private void requestSplashAd(Context context, long posId) {
        //广告请求入参模型
        KsScene.Builder sceneBuilder = new KsScene.Builder(posId)
                .needShowMiniWindow(false);
        // The size is applied only when height is positive, and then width is copied as it is. For
        // example, height 1920 with width 0 sets both values.
        if (height > 0) {
            sceneBuilder.height(height).width(width);
        }
        // The load listener runs later. Only onSplashScreenAdLoad continues to rendering, and the
        // fill count is only logged.
        KsAdSDK.getLoadManager().loadSplashScreenAd(sceneBuilder.build(), new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int code, String msg) {
                Map<String, Object> adInfo = new HashMap<>();
                adInfo.put("code", code);
                adInfo.put("msg", msg);
                notifyErrorData(adInfo);
            }

            @Override
            public void onRequestResult(int adNumber) {
                //请求广告填充个数结果回调
                LogUtils.d("开屏广告广告填充" + adNumber);
            }

            @Override
            public void onSplashScreenAdLoad(@NonNull KsSplashScreenAd ksSplashScreenAd) {
                //广告拉取加载成功时回调
                renderSplashView(ksSplashScreenAd, context);
            }
        });
    }

    /**
     * 解析渲染开屏广告
     */
    private void renderSplashView(@NonNull KsSplashScreenAd splashScreenAd, Context context) {
        // getView attaches this listener. The returned view still has to be added to the container
        // below.
        View view = splashScreenAd.getView(context, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdShowError(int errorCode, String errorMsg) {
                //广告渲染错误
                Map<String, Object> adInfo = new HashMap<>();
                adInfo.put("code", errorCode);
                adInfo.put("msg", errorMsg);
                notifyErrorData(adInfo);
            }

            @Override
            public void onAdClicked() {
                //广告点击
                closeAd();
            }

            @Override
            public void onAdShowStart() {
                //广告开始展示
                notifyLoaded();
            }

            @Override
            public void onAdShowEnd() {
                //广告展示结束
                finishAd(true);
            }

            @Override
            public void onSkippedAd() {
                //广告跳过
                finishAd(false);
            }

            @Override
            public void onDownloadTipsDialogShow() {
            }

            @Override
            public void onDownloadTipsDialogCancel() {
            }

            @Override
            public void onDownloadTipsDialogDismiss() {
            }
        });
        // The container is first checked here, after the ad has loaded. A null view or a null
        // container reports one combined error message.
        if (view != null && adContainer != null) {
            adContainer.removeAllViews();
            adContainer.addView(view);
        } else {
            notifyErrorMessage("not null adView or mAdContainer");
        }
    }

    @Override
    public void performLoad(Context context) {
        // Unlike the other adapters, performLoad does not check adContainer itself;
        // renderSplashView does that later.
        if (!AdSdkInitializer.getInitResult()) {
            notifyErrorMessage("快手SDK未初始化");
            return;
        }
        // Long.parseLong throws for a null or non-numeric id. The catch also covers any other
        // exception thrown while the request is being set up, and every such case reports the same
        // message.
        try {
            //请求开屏广告
            requestSplashAd(context, Long.parseLong(sdkPlaceId));
        } catch (Exception e) {
            e.printStackTrace();
            notifyErrorMessage("mPlaceId ==> NumberFormatException");
        }
    }

    @Override
    public AdPlatform getAdType() {
        return AdPlatform.KS;
    }

    @Override
    public void release() {
        // No SDK ad object is stored, so release only delegates to the base class.
        super.release();
    }

}
