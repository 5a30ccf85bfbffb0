// Stand-in for the in-house ad shell (com.icecream.adshell): its config, beans and report types,
// members the app calls only.
package com.icecream.adshell;

public class IceAdConfig {
    private boolean debug;
    private boolean dynamic;
    private String appName;
    private String uid;
    private String baiDuAppId;
    private String gdtAppId;
    private String ksAppId;
    private String ttAppId;
    private String ttGromoreAppId;
    private String ttConfig;
    private String baseServerUrl;

    public boolean isDebug() {
        return debug;
    }

    public boolean isDynamic() {
        return dynamic;
    }

    public String getAppName() {
        return appName;
    }

    public String getUid() {
        return uid;
    }

    public String getBaiDuAppId() {
        return baiDuAppId;
    }

    public String getGdtAppId() {
        return gdtAppId;
    }

    public String getKsAppId() {
        return ksAppId;
    }

    public String getTtAppId() {
        return ttAppId;
    }

    public String getTtGromoreAppId() {
        return ttGromoreAppId;
    }

    public String getTtConfig() {
        return ttConfig;
    }

    public String getBaseServerUrl() {
        return baseServerUrl;
    }

    public static class Builder {
        private final IceAdConfig config = new IceAdConfig();

        public Builder setDebug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder setDynamic(boolean dynamic) {
            config.dynamic = dynamic;
            return this;
        }

        public Builder setAppName(String appName) {
            config.appName = appName;
            return this;
        }

        public Builder setUid(String uid) {
            config.uid = uid;
            return this;
        }

        public Builder setBaiDuAppId(String baiDuAppId) {
            config.baiDuAppId = baiDuAppId;
            return this;
        }

        public Builder setGdtAppId(String gdtAppId) {
            config.gdtAppId = gdtAppId;
            return this;
        }

        public Builder setKsAppId(String ksAppId) {
            config.ksAppId = ksAppId;
            return this;
        }

        public Builder setTtAppId(String ttAppId) {
            config.ttAppId = ttAppId;
            return this;
        }

        public Builder setTtGromoreAppId(String ttGromoreAppId) {
            config.ttGromoreAppId = ttGromoreAppId;
            return this;
        }

        public Builder setTtConfig(String ttConfig) {
            config.ttConfig = ttConfig;
            return this;
        }

        public Builder setBaseServerUrl(String baseServerUrl) {
            config.baseServerUrl = baseServerUrl;
            return this;
        }

        public IceAdConfig build() {
            return config;
        }
    }
}
