// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api), members the app calls only:
// ads are plain placeholder views naming their slot (standin.sdk.AdViews), no network.
package com.baidu.mobads.sdk.api;

import android.view.View;

public class XAdNativeResponse implements NativeResponse {
    private final String slot;
    private final int index;

    XAdNativeResponse(String slot, int index) {
        this.slot = slot;
        this.index = index;
    }

    @Override
    public String getTitle() {
        return "广告 Baidu " + slot + (index > 0 ? " " + (index + 1) : "");
    }

    @Override
    public String getDesc() {
        return getTitle();
    }

    @Override
    public int getContainerWidth() {
        return 0;
    }

    @Override
    public int getContainerHeight() {
        return 0;
    }

    @Override
    public void recordImpression(View view) {
    }

    @Override
    public void handleClick(View view) {
    }
}
