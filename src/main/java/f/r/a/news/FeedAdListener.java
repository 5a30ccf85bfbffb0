/*
 * Callbacks for ad items in a feed, each reporting the item's list position and the ad platform
 * that served it.
 */
package f.r.a.news;

import android.view.View;

import ad.sdk.core.load.AdPlatform;

public interface FeedAdListener {
    void onItemShown(int position, AdPlatform adPlatform);

    void onItemClicked(int position, AdPlatform adPlatform);
    void onItemChildClicked(int position,View view, AdPlatform adPlatform);

    void onItemClosed(int position, AdPlatform adPlatform);

    void onItemExposed(int position,  AdPlatform adPlatform);
}
