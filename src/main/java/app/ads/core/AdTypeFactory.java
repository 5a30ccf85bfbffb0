/*
 * Ad loader that turns an ad type string into a new handler for that type, and exposes the
 * inherited loadAd and release as load and destroy.
 */
package app.ads.core;

import android.content.Context;

import ad.adapter.mediation.TableAdAdapter;
import ad.baidu.feed.BaiduFeedAdFactory;
import ad.gdt.nativead.GdtAdProvider;
import ad.sdk.core.AdLoader;
import ad.sdk.core.AdTypes;
import ad.sdk.core.load.AdHandler;
import ad.sdk.core.load.AdListener;
import ad.sdk.core.load.AdParams;
import app.ad.banner.BannerAdFactory;
import app.ad.platform.AdapterFactory;
import app.ad.reward.RewardAdFactory;
import app.ad.splash.SplashAdAdapter;

/**
 * 广告加载器：按广告位类型创建对应的广告处理器
 */
public class AdTypeFactory extends AdLoader {

    @Override
    public AdHandler createHandler(String adType) {
        // Checked before the switch, since switching on a null String throws NullPointerException.
        if (adType == null) {
            return null;
        }
        // Each call builds a fresh handler; none is cached or reused here.
        switch (adType) {
            case AdTypes.splashType:
                return new SplashAdAdapter();
            case AdTypes.tableType:
                return new TableAdAdapter();
            case AdTypes.templateType:
                return new AdapterFactory();
            case AdTypes.bannerType:
                return new BannerAdFactory();
            case AdTypes.rewardVideoType:
                return new RewardAdFactory();
            case AdTypes.textType:
                return new BaiduFeedAdFactory();
            case AdTypes.customType:
                return new GdtAdProvider();
            // A type with no case also gets null rather than an exception.
            default:
                return null;
        }
    }

    public void load(Context context, AdParams params, AdListener listener) {
        loadAd(context, params, listener);
    }

    public void destroy() {
        release();
    }
}
