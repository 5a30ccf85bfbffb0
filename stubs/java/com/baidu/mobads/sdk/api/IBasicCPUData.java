// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api), members the app calls only:
// ads are plain placeholder views naming their slot (standin.sdk.AdViews), no network.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public interface IBasicCPUData {
    String getType();

    List<String> getImageUrls();

    List<String> getSmallImageUrls();

    String getThumbUrl();

    String getUpdateTime();

    String getBrandName();

    String getAuthor();

    String getTitle();

    void handleClick(View view);
}
