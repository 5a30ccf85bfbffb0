/*
 * Loads an interstitial through a lazily created AdTypeFactory and forwards the loader's callbacks
 * to a listener passed in explicitly. This lets a caller such as SplashAdController watch the ad
 * with its own listener, independent of the one inside AdParams. show is a shortcut that uses the
 * listener stored in params. Repeated loads on one instance share the same loader.
 */
package ad.splash;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import ad.sdk.core.load.AdListener;
import ad.sdk.core.load.AdParams;
import ad.sdk.core.load.AdPlatform;
import ad.sdk.core.load.NoOpAdListener;

import app.ads.core.AdTypeFactory;

public class InterstitialAdController {

    /**
     * Public, created by the first load and reused by every later load on this instance.
     */
    public AdTypeFactory adLoader;

    /**
     * Releases the loader if one was created; unlike BannerAdController.destroy, the field is not
     * set to null afterwards.
     */
    public void destroy() {
        if (adLoader != null) {
            adLoader.release();
        }
    }

    /**
     * params must be non-null, since its listener is read here before load. That listener is
     * captured once for this load rather than looked up again on each callback.
     */
    public void show(Activity activity, AdParams params) {
        load(activity, params, params.getListener());
    }

    /**
     * Performs no null checks on context or params. A null listener turns every forwarded callback
     * into a no-op.
     */
    public void load(Context context, AdParams params, AdListener listener) {

        if (adLoader == null) {
            adLoader = new AdTypeFactory();
        }

        // Each override forwards its arguments unchanged to the captured listener; only click and
        // reward-verify also call the NoOpAdListener base.
        adLoader.load(context, params, new NoOpAdListener() {
            @Override
            public void onAdRequest(String s) {
                if (listener != null) {
                    listener.onAdRequest(s);
                }
            }

            @Override
            public void onAdShow(AdPlatform adPlatform) {
                // 广告展示成功
                if (listener != null) {
                    listener.onAdShow(adPlatform);
                }
            }

            @Override
            public void onAdClose(AdPlatform adPlatform) {
                // 广告关闭
                if (listener != null) {
                    listener.onAdClose(adPlatform);
                }
            }

            @Override
            public void onAdResult(boolean isLoaded, String platform, String currentRequestId, String localMessage) {
                if (listener != null) {
                    listener.onAdResult(isLoaded, platform, currentRequestId, localMessage);
                }
            }

            @Override
            public void onAdClick(AdPlatform adPlatform, String requestId) {
                super.onAdClick(adPlatform, requestId);
                // 点击回调
                if (listener != null) {
                    listener.onAdClick(adPlatform, requestId);
                }
            }

            @Override
            public void onAdError(AdPlatform adPlatform, String adUnitId, String errorCode, @Nullable String errorMessage, boolean autoPreload) {
                // 广告加载错误回调
                if (listener != null) {
                    listener.onAdError(adPlatform, adUnitId, errorCode, errorMessage, autoPreload);
                }
            }

            @Override
            public void onAdRendered(View view, AdPlatform adPlatform, String adUnitId) {
                if (listener != null) {
                    listener.onAdRendered(view, adPlatform, adUnitId);
                }
            }

            @Override
            public void onAdLoaded(AdPlatform adPlatform) {
                // 广告加载成功
                if (listener != null) {
                    listener.onAdLoaded(adPlatform);
                }
            }

            @Override
            public void onAdFinished(AdPlatform adPlatform, boolean isFinished) {
                if (listener != null) {
                    listener.onAdFinished(adPlatform, isFinished);
                }
            }

            @Override
            public void onRewardVerify(boolean isVerified) {
                super.onRewardVerify(isVerified);
                // 奖励验证回调
                if (listener != null) {
                    listener.onRewardVerify(isVerified);
                }
            }
        });
    }
}
