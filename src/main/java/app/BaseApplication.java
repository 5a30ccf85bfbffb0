/*
 * Starts the app: it stores this Application for static access, then initializes utility helpers,
 * routing, login, push, the resident notification and finally the ad stack, in that order. initAds
 * configures the ad SDKs from string resources and starts a tracker that shows a hot-start splash
 * or the home tab ad. The other methods read build facts from the package manager, falling back to
 * an empty string or -1.
 */
package app;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.dorromex.weather.R;
import com.dorromex.weather.module.splash.HotSplashActivity;
import com.icecream.adshell.IceAdConfig;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Arrays;
import java.util.List;

import ad.sdk.core.AdManager;
import ad.splash.SplashLifecycleTracker;
import app.home.tab.HomeTabAdManager;

import app.notification.ResidentNotificationService;
import cn.jpush.android.api.JPushInterface;
import f.c0.b.push.PushManager;
import f.c0.b.push.PushReporter;

/**
 * The application: starts the shared services every screen relies on.
 */
public class BaseApplication extends Application {
    /**
     * Written once in onCreate; getApplication and the AppContext getters return null before that.
     */
    private static BaseApplication application;

    static {
        // Every refresh layout gets the library's default header and footer (its refresh and
        // load-more states end only when they exist).
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    public static BaseApplication getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before anything else, so any getApplication call made by the initializers below
        // already sees this instance.
        application = this;
        Utils.init(this);
        ARouter.init(this);
        app.util3.LoginHelper.INSTANCE.initAliLogin(this);
        // The report listener is attached before JPushInterface.init starts the push service.
        PushManager.getInstance().setListener(new PushReporter());
        JPushInterface.init(this);
        ResidentNotificationService.startIfEnabled(this);
        initAds();
    }

    /** 广告：SDK初始化与广告配置，热启动时的开屏或插屏 */
    private void initAds() {
        // Every app id and the ad server URL come from string resources; debug follows isDebug and
        // dynamic mode is off.
        IceAdConfig config = new IceAdConfig.Builder()
                .setAppName(getString(R.string.app_name))
                .setDebug(isDebug())
                .setDynamic(false)
                .setTtAppId(getString(R.string.ad_csj_app_id))
                .setTtGromoreAppId(getString(R.string.ad_gromore_app_id))
                .setGdtAppId(getString(R.string.ad_gdt_app_id))
                .setKsAppId(getString(R.string.ad_ks_app_id))
                .setBaiDuAppId(getString(R.string.ad_baidu_app_id))
                .setBaseServerUrl(getString(R.string.ad_server_url))
                .build();
        AdManager.getInstance().initWithDefaultProvider(config, null);
        // Tracks HotSplashActivity's placement. onShow opens HotSplashActivity when splash is true
        // and otherwise asks the home tab manager to show its ad; onClose and onHide do nothing.
        new SplashLifecycleTracker().start(HotSplashActivity.PLACE_ID, new SplashLifecycleTracker.Callback() {
            @Override
            public void onShow(Activity activity, boolean splash) {
                if (splash) {
                    HotSplashActivity.start(activity);
                } else {
                    HomeTabAdManager.getInstance().showAdOnHomepage();
                }
            }

            @Override
            public void onClose(Activity activity) {
            }

            @Override
            public List<String> getExcludedActivities() {
                return Arrays.asList("SplashActivity", "HotSplashActivity");
            }

            @Override
            public void onHide(Activity activity) {
            }
        });
    }

    public boolean isDebug() {
        // Tests the FLAG_DEBUGGABLE bit of this app's ApplicationInfo, which follows
        // android:debuggable.
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public boolean isDebugMode() {
        return isDebug();
    }

    public String getVersionName() {
        PackageInfo info = packageInfo();
        // Empty both when the package lookup fails and when the package has no versionName.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public int getVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? -1 : info.versionCode;
    }

    /** The UMENG_CHANNEL meta-data of the manifest. */
    public String channel() {
        return metaData("UMENG_CHANNEL");
    }

    /** The VARIANT meta-data of the manifest. */
    public String variant() {
        return metaData("VARIANT");
    }

    /**
     * Looks up this app's own package with no flags; NameNotFoundException becomes null, which the
     * version getters turn into their defaults.
     */
    private PackageInfo packageInfo() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private String metaData(String key) {
        try {
            // metaData is null when the manifest declares none. A present value of any type
            // becomes text, so a numeric 101 comes back as "101"; a missing key or a failed lookup
            // gives "".
            Bundle data = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
            Object value = data == null ? null : data.get(key);
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
