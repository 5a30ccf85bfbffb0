/*
 * Requests a banner ad through a lazily created AdTypeFactory and relays the loader's callbacks to
 * the listener held in AdParams. It also reveals the caller's banner view once the ad renders or
 * loads. destroy releases the loader and clears the field, so a later load builds a fresh one. The
 * listener is re-read from params on each callback, and a null listener just drops that event.
 */
package ad.splash;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import ad.sdk.core.load.AdParams;
import ad.sdk.core.load.AdPlatform;
import ad.sdk.core.load.NoOpAdListener;

import app.ads.core.AdTypeFactory;

public class BannerAdController {

    /**
     * Created by the first load and reused by later loads until destroy releases it.
     */
    private AdTypeFactory adLoader;
    private boolean destroyed;
    private long loadStartTime;

    /**
     * The null check lets destroy run before any load, or more than once, without touching a
     * loader.
     */
    public void destroy() {
        if (adLoader != null) {
            adLoader.release();
            adLoader = null;
        }
    }

    /**
     * Returns without effect when the destroyed flag is set or when context or params is null.
     * bannerView may be null, in which case only the listener is told. Each call issues a new
     * request on the shared loader with a new relay listener.
     */
    public void load(Context context, View bannerView, AdParams params) {
        if (destroyed) return;
        if (context == null || params == null) return;

        if (adLoader == null) {
            adLoader = new AdTypeFactory();
        }

        loadStartTime = System.currentTimeMillis();

        // Arguments pass through unchanged. The show, result, click, request and reward-verify
        // overrides call the NoOpAdListener base first; the other overrides do not.
        adLoader.load(context, params, new NoOpAdListener() {
            @Override
            public void onAdRequest(String s) {
                super.onAdRequest(s);
                if (params.getListener() != null) {
                    params.getListener().onAdRequest(s);
                }
            }

            @Override
            public void onAdShow(AdPlatform adPlatform) {
                super.onAdShow(adPlatform);
                // 广告展示成功
                if (params.getListener() != null) {
                    params.getListener().onAdShow(adPlatform);
                }
            }

            @Override
            public void onAdClose(AdPlatform adPlatform) {
                // 广告关闭
                if (params.getListener() != null) {
                    params.getListener().onAdClose(adPlatform);
                }
            }

            @Override
            public void onAdResult(boolean isLoaded, String platform, String currentRequestId, String localMessage) {
                super.onAdResult(isLoaded, platform, currentRequestId, localMessage);
                if (params.getListener() != null) {
                    params.getListener().onAdResult(isLoaded, platform, currentRequestId, localMessage);
                }
            }

            @Override
            public void onAdClick(AdPlatform adPlatform, String requestId) {
                super.onAdClick(adPlatform, requestId);
                // 点击回调
                if (params.getListener() != null) {
                    params.getListener().onAdClick(adPlatform, requestId);
                }
            }

            @Override
            public void onAdError(AdPlatform adPlatform, String adUnitId, String errorCode, @Nullable String errorMessage, boolean autoPreload) {
                if (params.getListener() != null) {
                    params.getListener().onAdError(adPlatform, adUnitId, errorCode, errorMessage, autoPreload);
                }
            }

            @Override
            public void onAdRendered(View view, AdPlatform adPlatform, String adUnitId) {
                if (params.getListener() != null) {
                    params.getListener().onAdRendered(view, adPlatform, adUnitId);
                }
                // Visibility is set here and again in onAdLoaded, so whichever callback arrives
                // first reveals the view; setting VISIBLE a second time changes nothing.
                if (bannerView != null) {
                    bannerView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAdLoaded(AdPlatform adPlatform) {
                // 广告加载成功
                if (params.getListener() != null) {
                    params.getListener().onAdLoaded(adPlatform);
                }
                if (bannerView != null) {
                    bannerView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAdFinished(AdPlatform adPlatform, boolean isFinished) {
                if (params.getListener() != null) {
                    params.getListener().onAdFinished(adPlatform, isFinished);
                }
            }

            @Override
            public void onRewardVerify(boolean isVerified) {
                super.onRewardVerify(isVerified);
                // 奖励验证回调
                if (params.getListener() != null) {
                    params.getListener().onRewardVerify(isVerified);
                }
            }
        });
    }
}
