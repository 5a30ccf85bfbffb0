// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api), members the app calls only:
// ads are plain placeholder views naming their slot (standin.sdk.AdViews), no network.
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    SMALL, REGULAR, LARGE, EXTRA_LARGE, XX_LARGE
}
