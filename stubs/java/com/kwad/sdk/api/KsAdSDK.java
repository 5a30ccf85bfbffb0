// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), members the app calls only:
// ads are plain placeholder views naming their slot (standin.sdk.AdViews), no network.
package com.kwad.sdk.api;

import android.content.Context;

public final class KsAdSDK {
    private static String appId;

    private KsAdSDK() {
    }

    /** Starts the SDK; true when it is ready (an app id is given). */
    public static boolean init(Context context, SdkConfig config) {
        appId = config == null ? null : config.appId;
        return appId != null && !appId.isEmpty();
    }

    public static KsLoadManager getLoadManager() {
        return new KsLoadManager(appId);
    }
}
