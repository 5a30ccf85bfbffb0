// Stand-in for the GroMore mediation SDK (com.bytedance.msdk), members the app calls only:
// ads are plain placeholder views naming their slot (standin.sdk.AdViews), no network.
package com.bytedance.msdk.api.v2;

public class GMAdConfig {
    String appId;

    public static class Builder {
        private final GMAdConfig config = new GMAdConfig();

        public Builder setAppId(String appId) {
            config.appId = appId;
            return this;
        }

        /**
         * This stub drops the name; the SDK keeps it.
         */
        public Builder setAppName(String appName) {
            return this;
        }

        public GMAdConfig build() {
            return config;
        }
    }
}
