/*
 * AdProvider that initializes five ad SDKs one after another, all from AdConfigManager settings
 * and under the same app name, and returns a new AdTypeFactory on each getLoader call. Two
 * outcomes are kept for other code: GMMediationAdSdk.isReady goes into AdSdkStatus and the
 * KsAdSDK.init result into ksInitResult.
 */
package app.ads.core;

import android.content.Context;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.qq.e.comm.managers.GDTADManager;

import ad.sdk.core.AdLoader;
import ad.sdk.core.AdProvider;
import app.ad.config.AdConfigManager;
import app.ads.core.init.AdSdkStatus;

/**
 * 各广告渠道SDK初始化（穿山甲、GroMore、广点通、快手、百度），提供广告加载器
 */
public class AdSdkInitializer implements AdProvider {
    /**
     * Written by init and read through getInitResult; false until init has run.
     */
    private static volatile boolean ksInitResult;

    /** 快手SDK是否初始化成功 */
    public static boolean getInitResult() {
        return ksInitResult;
    }

    @Override
    public void init(Context context) {
        AdConfigManager config = AdConfigManager.getInstance();
        String appName = config.getAppName();
        TTAdSdk.init(context, new TTAdConfig.Builder().appId(config.getTtAppId()).appName(appName).build());
        GMMediationAdSdk.initialize(context, new GMAdConfig.Builder().setAppId(config.getTtGromoreAppId()).setAppName(appName).build());
        // Sampled once, right after initialize returns; nothing here updates the flag later.
        AdSdkStatus.setInitialized(GMMediationAdSdk.isReady());
        GDTADManager.getInstance().initWith(context, config.getGdtAppId());
        ksInitResult = KsAdSDK.init(context, new SdkConfig.Builder().appId(config.getKsAppId()).appName(appName)
                .debug(config.isDebugMode()).build());
        new BDAdConfig.Builder().setAppsid(config.getBaiduAppId()).setAppName(appName).build(context).init();
    }

    @Override
    public AdLoader getLoader() {
        return new AdTypeFactory();
    }
}
