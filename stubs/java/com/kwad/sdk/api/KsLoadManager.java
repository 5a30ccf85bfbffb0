// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), members the app calls only:
// ads are plain placeholder views naming their slot (standin.sdk.AdViews), no network.
package com.kwad.sdk.api;

import java.util.ArrayList;
import java.util.List;

import standin.sdk.AdViews;

public class KsLoadManager {
    /** Error code of a request the SDK cannot serve (not started, no position id). */
    public static final int NO_FILL = 40003;

    private final String appId;

    KsLoadManager(String appId) {
        this.appId = appId;
    }

    public interface InterstitialAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onInterstitialAdLoad(List<KsInterstitialAd> list);
    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> list);
    }

    public interface NativeAdListener {
        void onError(int code, String msg);

        void onNativeAdLoad(List<KsNativeAd> list);
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> list);
    }

    private interface ErrorSink {
        void onError(int code, String msg);
    }

    /**
     * Here a load fails only when AdViews.ready rejects the app id or position id, and then always
     * with NO_FILL, posted later; the real SDK requests ads over the network and can also fail for
     * network or server reasons, with other codes.
     */
    private boolean fails(KsScene scene, ErrorSink sink) {
        if (!AdViews.ready(appId, scene.posId > 0 ? String.valueOf(scene.posId) : "")) {
            AdViews.post(() -> sink.onError(NO_FILL, "no ad for position " + scene.posId));
            return true;
        }
        return false;
    }

    private static <T> List<T> many(int n, java.util.function.Supplier<T> make) {
        List<T> list = new ArrayList<>();
        for (int i = 0; i < Math.max(1, n); i++) {
            list.add(make.get());
        }
        return list;
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        if (!fails(scene, listener::onError)) {
            AdViews.post(() -> {
                listener.onRequestResult(scene.adNum);
                listener.onInterstitialAdLoad(many(scene.adNum, () -> new KsInterstitialAd(scene.posId)));
            });
        }
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        if (!fails(scene, listener::onError)) {
            AdViews.post(() -> listener.onFeedAdLoad(many(scene.adNum, () -> new KsFeedAd(scene.posId))));
        }
    }

    public void loadNativeAd(KsScene scene, NativeAdListener listener) {
        if (!fails(scene, listener::onError)) {
            AdViews.post(() -> listener.onNativeAdLoad(many(scene.adNum, () -> new KsNativeAd(scene.posId))));
        }
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        if (!fails(scene, listener::onError)) {
            AdViews.post(() -> {
                listener.onRequestResult(1);
                listener.onSplashScreenAdLoad(new KsSplashScreenAd(scene.posId));
            });
        }
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        if (!fails(scene, listener::onError)) {
            AdViews.post(() -> {
                listener.onRequestResult(scene.adNum);
                listener.onRewardVideoAdLoad(many(scene.adNum, () -> new KsRewardVideoAd(scene.posId)));
            });
        }
    }
}
