// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api), members the app calls only:
// ads are plain placeholder views naming their slot (standin.sdk.AdViews), no network.
package com.baidu.mobads.sdk.api;

public class CPUAdRequest {
    String customUserId;

    public static class Builder {
        private final CPUAdRequest request = new CPUAdRequest();

        public Builder setLpFontSize(CpuLpFontSize size) {
            return this;
        }

        public Builder setLpDarkMode(boolean dark) {
            return this;
        }

        public Builder setDownloadAppConfirmPolicy(int policy) {
            return this;
        }

        public Builder setCustomUserId(String userId) {
            request.customUserId = userId;
            return this;
        }

        public CPUAdRequest build() {
            return request;
        }
    }
}
