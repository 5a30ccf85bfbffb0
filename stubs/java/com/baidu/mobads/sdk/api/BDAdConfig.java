// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api), members the app calls only:
// ads are plain placeholder views naming their slot (standin.sdk.AdViews), no network.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import standin.sdk.AdViews;

public class BDAdConfig {
    private static String startedAppsid;
    private String appsid;

    /** Starts the SDK with this config's app id. */
    public void init() {
        startedAppsid = appsid;
    }

    /** True when the SDK was started with an app id and the slot id is given. */
    static boolean serves(String slot) {
        return AdViews.ready(startedAppsid, slot);
    }

    public static class Builder {
        private final BDAdConfig config = new BDAdConfig();

        public Builder setAppsid(String appsid) {
            config.appsid = appsid;
            return this;
        }

        public Builder setAppName(String appName) {
            return this;
        }

        public BDAdConfig build(Context context) {
            return config;
        }
    }
}
