/*
 * Picks the loader for an ad source: a null source gives null, a source named "gdt" gets a new
 * GdtNativeAd, and any other or null name also yields null.
 */
package ad.gdt.nativead;

import com.icecream.adshell.http.AdBean;

import ad.sdk.core.load.AdHandler;
import ad.sdk.core.load.BaseAdLoader;

public class GdtAdProvider extends AdHandler {

    @Override
    public BaseAdLoader createSourceAdapter(AdBean.AdSource adSource) {
        if(adSource == null){
            return null;
        }
        GdtNativeAd adProxy = null;
        if(adSource.getAdSource() != null){
            String adId = adSource.getAdSource();
            switch (adId){
                case "gdt":
                    adProxy = new GdtNativeAd(adSource);
                    break;
            }
        }
        return adProxy;
    }
}
