// Stand-in for the GroMore mediation SDK (com.bytedance.msdk), members the app calls only:
// ads are plain placeholder views naming their slot (standin.sdk.AdViews), no network.
package com.bytedance.msdk.api;

public class GMAdEcpmInfo {
    private final int platformId;
    private final String ritId;
    private final String ecpm;

    public GMAdEcpmInfo(int platformId, String ritId, String ecpm) {
        this.platformId = platformId;
        this.ritId = ritId;
        this.ecpm = ecpm;
    }

    public String getPreEcpm() {
        return ecpm;
    }

    public int getAdNetworkPlatformId() {
        return platformId;
    }

    /**
     * Always empty text here; the SDK gives the network's error message.
     */
    public String getErrorMsg() {
        return "";
    }

    public String getAdNetworkRitId() {
        return ritId;
    }

    public String getLevelTag() {
        return "";
    }

    public int getReqBiddingType() {
        return 0;
    }
}
