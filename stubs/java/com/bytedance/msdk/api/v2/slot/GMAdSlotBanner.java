// Stand-in for the GroMore mediation SDK (com.bytedance.msdk), members the app calls only:
// ads are plain placeholder views naming their slot (standin.sdk.AdViews), no network.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotBanner {
    public String userId;
    public int count = 1;
    public java.util.Map<String, String> customData;

    public static class Builder {
        private final GMAdSlotBanner slot = new GMAdSlotBanner();

        public Builder setAllowShowCloseBtn(boolean value) {
            return this;
        }

        public Builder setBannerSize(int value) {
            return this;
        }

        public Builder setImageAdSize(int width, int height) {
            return this;
        }

        public Builder setDownloadType(int value) {
            return this;
        }

        /**
         * Ignored here; the real banner refreshes at this interval.
         */
        public Builder setRefreshTime(int value) {
            return this;
        }

        public GMAdSlotBanner build() {
            return slot;
        }
    }
}
