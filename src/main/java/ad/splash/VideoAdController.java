/*
 * Requests a video ad through a lazily created AdTypeFactory and passes each loader callback on to
 * the listener found in AdParams. Once any load reports onAdFinished, the rewarded flag stays set
 * and load returns immediately from then on. A further request after a finish therefore needs a
 * fresh controller. No method releases the loader, so it lives as long as this object.
 */
package ad.splash;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import ad.sdk.core.load.AdParams;
import ad.sdk.core.load.AdPlatform;
import ad.sdk.core.load.NoOpAdListener;

import app.ads.core.AdTypeFactory;

public class VideoAdController {

    /**
     * Built by the first load that passes the guards and kept for every later one.
     */
    private AdTypeFactory adLoader;
    /**
     * Becomes true on the first onAdFinished regardless of isFinished; no code in this class
     * resets it.
     */
    private boolean rewarded;

    /**
     * Does nothing after a finish or when context or params is null. Loads still in progress do
     * not stop a new call, so two calls before any finish each send a request.
     */
    public void load(Context context, AdParams params) {
        if (rewarded) return;
        if (context == null || params == null) return;

        if (adLoader == null) {
            adLoader = new AdTypeFactory();
        }

        // Each callback fetches the listener from params afresh, so a null listener simply
        // discards that event.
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
            }

            @Override
            public void onAdLoaded(AdPlatform adPlatform) {
                // 广告加载成功
                if (params.getListener() != null) {
                    params.getListener().onAdLoaded(adPlatform);
                }
            }

            @Override
            public void onAdFinished(AdPlatform adPlatform, boolean isFinished) {
                // Set before the listener is called, so a load started from within the listener's
                // onAdFinished is already refused.
                rewarded = true;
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
