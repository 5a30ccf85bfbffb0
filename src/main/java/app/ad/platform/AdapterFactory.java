/*
 * Maps an ad source's platform code to the loader that fetches and shows its ad. It returns null
 * for a null source, a null code or a code with no matching case.
 */
package app.ad.platform;

import com.icecream.adshell.http.AdBean;

import ad.sdk.core.load.AdHandler;
import ad.sdk.core.load.BaseAdLoader;

public class AdapterFactory extends AdHandler {

    @Override
    public BaseAdLoader createSourceAdapter(AdBean.AdSource adSource) {
        if (null == adSource) {
            return null;
        }
        BaseAdLoader adAdapter = null;
        // A null code skips the switch, because switching on a null String throws. Codes match
        // case-sensitively, so "CSJ" falls through to the null result.
        if (adSource.getAdSource() != null) {
            switch (adSource.getAdSource()) {
                case "csj":
                    adAdapter = new TtNativeExpressAdapter(adSource);
                    break;
                case "baidu":
                    adAdapter = new BaiduAdapter(adSource);
                    break;
                case "ks":
                    adAdapter = new KuaishouNativeAd(adSource);
                    break;
                case "gdt":
                    adAdapter = new GdtAdapter(adSource);
                    break;
                case "gromore":
                    adAdapter = new GroMoreNativeAd(adSource);
                    break;
            }
        }
        return adAdapter;
    }

}
