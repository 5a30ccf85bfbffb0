// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api), members the app calls only:
// ads are plain placeholder views naming their slot (standin.sdk.AdViews), no network.
package com.baidu.mobads.sdk.api;

import android.view.View;

/** One feed ad: a title and a description; the view showing it reports impressions and clicks. */
public interface NativeResponse {
    String getTitle();

    String getDesc();

    int getContainerWidth();

    int getContainerHeight();

    void recordImpression(View view);

    void handleClick(View view);
}
