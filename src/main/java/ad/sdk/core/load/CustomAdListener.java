/*
 * Extends AdListener with a per-platform ready count and a hook that loads a custom ad with a
 * lifecycle listener.
 */
package ad.sdk.core.load;

import com.icecream.adshell.http.AdCustomBean;

public interface CustomAdListener extends AdListener {
    void onCustomAdReady(AdPlatform platform, int count);
    void loadCustomAd(AdCustomBean ad, AdLifecycleListener listener);
}
