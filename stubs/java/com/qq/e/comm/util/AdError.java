// Stand-in for the Tencent GDT/YLH ad SDK (com.qq.e), members the app calls only:
// ads are plain placeholder views naming their slot (standin.sdk.AdViews), no network.
package com.qq.e.comm.util;

public class AdError {
    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /** The error of a request that cannot be served, or null. */
    public static AdError check(String slot) {
        return standin.sdk.AdViews.ready(com.qq.e.comm.managers.GDTADManager.getInstance().getAppId(), slot)
                ? null : new AdError(5004, "no ad for slot " + slot);
    }
}
