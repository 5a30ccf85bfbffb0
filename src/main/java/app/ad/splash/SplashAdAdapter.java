/*
 * Maps an AdBean.AdSource to the splash loader for its platform string, building a new adapter
 * around that source on each call.
 */
package app.ad.splash;

import com.icecream.adshell.http.AdBean;

import ad.sdk.core.load.AdHandler;
import ad.sdk.core.load.BaseAdLoader;

/**
 * Description:
 * 开屏广告
 *
 */
public class SplashAdAdapter extends AdHandler {

    @Override
    public BaseAdLoader createSourceAdapter(AdBean.AdSource adSource) {
        // A null source, a null platform string or any unmatched string returns null. Matching is
        // exact and case-sensitive, so "KS" gives null. "csj" maps to TtSplashAdapter.
        if (adSource == null) {
            return null;
        }
        BaseAdLoader adapter = null;
        if (adSource.getAdSource() != null) {
            switch (adSource.getAdSource()) {
                case "ks":
                    adapter = new KsSplashAdapter(adSource);
                    break;
                case "gdt":
                    adapter = new GdtSplashAdapter(adSource);
                    break;
                case "baidu":
                    adapter = new BaiduSplashAdapter(adSource);
                    break;
                case "gromore":
                    adapter = new GromoreSplashAdapter(adSource);
                    break;
                case "csj":
                    adapter = new TtSplashAdapter(adSource);
                    break;
            }
        }
        return adapter;
    }

}
