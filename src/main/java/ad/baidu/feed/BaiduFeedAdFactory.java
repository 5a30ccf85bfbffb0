/*
 * Creates a BaiduFeedAd loader for ad sources tagged "baidu", and null for anything else.
 */
package ad.baidu.feed;

import com.icecream.adshell.http.AdBean;

import ad.sdk.core.load.AdHandler;
import ad.sdk.core.load.BaseAdLoader;

public class BaiduFeedAdFactory extends AdHandler {

    @Override
    public BaseAdLoader createSourceAdapter(AdBean.AdSource adSource) {
        if (adSource == null) return null;
        if (adSource.getAdSource() == null) {
            return null;
        }
        // The switch matches case-sensitively; a null source or null tag returns null before it.
        switch (adSource.getAdSource()) {
            case "baidu": {
                return new BaiduFeedAd(adSource);
            }

            default:
                return null;
        }
    }
}
