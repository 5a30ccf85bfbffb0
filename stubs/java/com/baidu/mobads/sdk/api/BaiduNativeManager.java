// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api), members the app calls only:
// ads are plain placeholder views naming their slot (standin.sdk.AdViews), no network.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import standin.sdk.AdViews;

public class BaiduNativeManager {
    /** How many ads a feed request returns. */
    private static final int FEED_COUNT = 3;

    private final String slot;

    public BaiduNativeManager(Context context, String slot) {
        this.slot = slot;
    }

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> list);

        void onNativeFail(int code, String message);

        void onNoAd(int code, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        boolean serves = BDAdConfig.serves(slot);
        AdViews.post(() -> {
            if (!serves) {
                listener.onNoAd(3040, "no ad for slot " + slot);
                return;
            }
            List<NativeResponse> ads = new ArrayList<>();
            for (int i = 0; i < FEED_COUNT; i++) {
                ads.add(new XAdNativeResponse(slot, i));
            }
            listener.onNativeLoad(ads);
        });
    }
}
