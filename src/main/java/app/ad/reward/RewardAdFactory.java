/*
 * Turns an ad source's platform key into a reward loader: "gromore", "gdt", "ks" and "csj" each
 * select their adapter. A null source, a null key or any other key returns null.
 */
package app.ad.reward;

import com.icecream.adshell.http.AdBean;

import ad.sdk.core.load.AdHandler;
import ad.sdk.core.load.BaseAdLoader;

public class RewardAdFactory extends AdHandler {

    @Override
    public BaseAdLoader createSourceAdapter(AdBean.AdSource adSource) {

        RewardAdBase ad = null;

        if (adSource == null) return null;

        // An empty key still reaches the switch and falls to default, giving null.
        if (adSource.getAdSource() != null) {
            switch (adSource.getAdSource()) {
                case "gromore":
                    ad = new GromoreRewardAdapter(adSource);
                    break;
                case "gdt":
                    ad = new GdtRewardAd(adSource);
                    break;
                case "ks":
                    ad = new KsRewardAdapter(adSource);
                    break;
                case "csj":
                    ad = new TtRewardAdapter(adSource);
                    break;
                default:
                    break;
            }
        }

        return ad;
    }

}
