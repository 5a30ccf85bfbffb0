/*
 * Picks the interstitial loader that matches an ad source's network string, so the handler can
 * load without knowing which network serves the slot.
 */
package ad.adapter.mediation;

import com.icecream.adshell.http.AdBean;

import ad.sdk.core.load.AdHandler;
import ad.sdk.core.load.BaseAdLoader;

/**
 * 插屏广告统一接入类 ，分发到详细的广告实现中
 */
public class TableAdAdapter extends AdHandler {

    @Override
    public BaseAdLoader createSourceAdapter(AdBean.AdSource adSource) {
        // A null source, a null network string or an unrecognized one all return null. Matching is
        // exact and case-sensitive, so "GDT" or " gdt" returns null.
        if (adSource == null) {
            return null;
        }
        BaseAdLoader sourceAdapter = null;
        if (adSource.getAdSource() != null) {
            switch (adSource.getAdSource()) {
                case "csj":  //穿山甲
                    sourceAdapter = new TtTableAdAdapter(adSource);
                    break;
                case "gdt"://广点通
                    sourceAdapter = new GdtInterstitialAdapter(adSource);
                    break;
                case "baidu"://百度
                    sourceAdapter = new BaiduInterstitialAdapter(adSource);
                    break;
                case "ks"://快手
                    sourceAdapter = new KsInterstitialAdapter(adSource);
                    break;
                case "gromore"://gromore
                    sourceAdapter = new GroMoreTableAdAdapter(adSource);
                    break;
                default:
                    break;
            }
        }
        return sourceAdapter;
    }
}
