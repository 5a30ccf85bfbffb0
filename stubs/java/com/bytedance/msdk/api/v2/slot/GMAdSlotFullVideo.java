// Stand-in for the GroMore mediation SDK (com.bytedance.msdk), members the app calls only:
// ads are plain placeholder views naming their slot (standin.sdk.AdViews), no network.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotFullVideo {
    public String userId;
    public int count = 1;
    public java.util.Map<String, String> customData;

    public static class Builder {
        private final GMAdSlotFullVideo slot = new GMAdSlotFullVideo();

        public Builder setGMAdSlotGDTOption(GMAdOptionUtil.GMAdSlotGDTOption option) {
            return this;
        }

        public Builder setGMAdSlotBaiduOption(GMAdOptionUtil.GMAdSlotBaiduOption option) {
            return this;
        }

        public Builder setUserID(String value) {
            slot.userId = value;
            return this;
        }

        public Builder setVolume(float value) {
            return this;
        }

        /**
         * Ignored here, unlike the real builder, which keeps the orientation.
         */
        public Builder setOrientation(int value) {
            return this;
        }

        public GMAdSlotFullVideo build() {
            return slot;
        }
    }
}
