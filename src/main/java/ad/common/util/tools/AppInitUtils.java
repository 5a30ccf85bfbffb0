/*
 * Builds a BDAdConfig from the app id and app name that AdConfigManager.getInstance() holds, then
 * initializes the ad SDK with it for the given application.
 */
package ad.common.util.tools;

import android.app.Application;

import com.baidu.mobads.sdk.api.BDAdConfig;

import app.ad.config.AdConfigManager;

/**
 * 百度SDK初始化
 */
public class AppInitUtils {
    public static void init(Application app) {
        AdConfigManager config = AdConfigManager.getInstance();
        new BDAdConfig.Builder().setAppsid(config.getBaiduAppId()).setAppName(config.getAppName()).build(app).init();
    }
}
