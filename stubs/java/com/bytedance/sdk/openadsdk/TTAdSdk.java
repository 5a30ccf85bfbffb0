// Stand-in for the TT/Pangle ad SDK (com.bytedance.sdk.openadsdk), members the app calls only:
// ads are plain placeholder views naming their slot (standin.sdk.AdViews), no network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static String appId;

    private TTAdSdk() {
    }

    /** Starts the SDK; it is ready only when an app id is given. */
    public static void init(Context context, TTAdConfig config) {
        appId = config == null ? null : config.appId;
    }

    public static boolean isInitSuccess() {
        return appId != null && !appId.isEmpty();
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }

    static String appId() {
        return appId;
    }
}
