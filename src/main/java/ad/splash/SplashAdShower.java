/*
 * Loads one ad through an AdTypeFactory created on first use and relays each callback to the
 * listener held in the AdParams. params.getListener() is read again on every event, so a null
 * listener drops the event. After onAdFinished sets finished, later show() calls on this instance
 * do nothing. destroy() releases the factory but leaves finished as it is.
 */
package ad.splash;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.core.AdTypeFactory;

import ad.sdk.core.load.AdParams;
import ad.sdk.core.load.AdPlatform;
import ad.sdk.core.load.NoOpAdListener;

public class SplashAdShower {
    private boolean finished;
    private AdTypeFactory loader;

    public SplashAdShower() {
    }

    /**
     * Returns without loading once finished is set, or when activity or params is null. A second
     * show() before finishing reuses the same factory.
     */
    public void show(Activity activity, @NonNull final AdParams params) {
        if (!this.finished) {
            if (activity != null && params != null) {
                if (this.loader == null) {
                    this.loader = new AdTypeFactory();
                }

                // Most callbacks call super before forwarding. onAdShow, onAdClose, onAdLoaded and
                // onAdFinished forward without calling super.
                this.loader.load(activity, params, new NoOpAdListener() {
                    public void onAdRequest(String placeId) {
                        super.onAdRequest(placeId);
                        if (params.getListener() != null) {
                            params.getListener().onAdRequest(placeId);
                        }

                    }

                    public void onAdShow(AdPlatform platform) {
                        if (params.getListener() != null) {
                            params.getListener().onAdShow(platform);
                        }

                    }

                    public void onAdClose(AdPlatform platform) {
                        if (params.getListener() != null) {
                            params.getListener().onAdClose(platform);
                        }

                    }

                    public void onAdResult(boolean isSuccess, String msg, String placeId, String tid) {
                        super.onAdResult(isSuccess, msg, placeId, tid);
                        if (params.getListener() != null) {
                            params.getListener().onAdResult(isSuccess, msg, placeId, tid);
                        }

                    }

                    public void onAdClick(AdPlatform platform, String placeId) {
                        super.onAdClick(platform, placeId);
                        if (params.getListener() != null) {
                            params.getListener().onAdClick(platform, placeId);
                        }

                    }

                    public void onAdError(AdPlatform platform, String placeId, String adType, @Nullable String error, boolean isBidding) {
                        super.onAdError(platform, placeId, adType, error, isBidding);
                        if (params.getListener() != null) {
                            params.getListener().onAdError(platform, placeId, adType, error, isBidding);
                        }

                    }

                    public void onAdRendered(View adView, AdPlatform platform, String placeId) {
                        super.onAdRendered(adView, platform, placeId);
                        if (params.getListener() != null) {
                            params.getListener().onAdRendered(adView, platform, placeId);
                        }

                    }

                    public void onAdLoaded(AdPlatform platform) {
                        if (params.getListener() != null) {
                            params.getListener().onAdLoaded(platform);
                        }

                    }

                    public void onAdFinished(AdPlatform platform, boolean apply) {
                        // Set before forwarding, so a listener that calls show() again from
                        // onAdFinished is already blocked.
                        finished = true;
                        if (params.getListener() != null) {
                            params.getListener().onAdFinished(platform, apply);
                        }

                    }

                    public void onRewardVerify(boolean isVerify) {
                        super.onRewardVerify(isVerify);
                        if (params.getListener() != null) {
                            params.getListener().onRewardVerify(isVerify);
                        }

                    }
                });
            }
        }
    }

    /**
     * Drops the factory so a later show() creates a new one, as long as finished is still false.
     */
    public void destroy() {
        if (this.loader != null) {
            this.loader.destroy();
            this.loader = null;
        }

    }
}
