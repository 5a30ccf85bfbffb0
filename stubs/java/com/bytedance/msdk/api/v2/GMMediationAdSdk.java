// Stand-in for the GroMore mediation SDK (com.bytedance.msdk), members the app calls only:
// ads are plain placeholder views naming their slot (standin.sdk.AdViews), no network.
package com.bytedance.msdk.api.v2;

import android.content.Context;

import com.bytedance.msdk.api.AdError;

import java.util.ArrayList;
import java.util.List;

import standin.sdk.AdViews;

public final class GMMediationAdSdk {
    private static String appId;
    private static boolean configLoaded;
    private static final List<GMSettingConfigCallback> callbacks = new ArrayList<>();

    private GMMediationAdSdk() {
    }

    /** Starts the SDK; with an app id its mediation config is loaded right after. */
    public static void initialize(Context context, GMAdConfig config) {
        appId = config == null ? null : config.appId;
        configLoaded = false;
        if (isReady()) {
            AdViews.post(() -> {
                configLoaded = true;
                for (GMSettingConfigCallback callback : new ArrayList<>(callbacks)) {
                    callback.configLoad();
                }
            });
        }
    }

    public static boolean isReady() {
        return appId != null && !appId.isEmpty();
    }

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        callbacks.add(callback);
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        callbacks.remove(callback);
    }

    /** The error of a request that cannot be served, or null. */
    public static AdError check(String slot) {
        return AdViews.ready(appId, slot) ? null : new AdError(40001, "no ad for slot " + slot);
    }
}
