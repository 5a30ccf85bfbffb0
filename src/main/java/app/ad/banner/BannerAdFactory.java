/*
 * Turns an ad source's platform key into a banner loader: "csj" gives a CsjBannerAd and "gromore"
 * a GromoreBannerAd. A null source, an empty key or any other key returns null, so the caller gets
 * no loader for that source.
 */
package app.ad.banner;

import android.text.TextUtils;

import com.icecream.adshell.http.AdBean;

import ad.sdk.core.load.AdHandler;
import ad.sdk.core.load.BaseAdLoader;

public class BannerAdFactory extends AdHandler {
    @Override
    public  BaseAdLoader createSourceAdapter(AdBean.AdSource adSource) {
        BaseAdLoader ad = null;
        if (adSource == null || TextUtils.isEmpty(adSource.getAdSource())) return ad;

        switch (adSource.getAdSource()) {
            case "csj":
                ad = new CsjBannerAd(adSource);
                break;
            case "gromore":
                ad = new GromoreBannerAd(adSource);
                break;
            default:
                break;
        }
        return ad;
    }
}
