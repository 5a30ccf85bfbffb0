/*
 * Turns an operation ad's OperationData into navigation through a lazily created singleton. The
 * type picks the action: "h5" opens the /base/h5 page with url and title, and "deeplink" starts an
 * ACTION_VIEW intent from the application context, falling back to that h5 page on any exception.
 * "download" starts an ApkDownloader on url, and "interact_h5" opens the /xmsdk/web page with url
 * and ad extras. Null data, an empty type or any other type does nothing.
 */
package app.ad.core.operation;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.icecream.adshell.http.AdBean;

import app.update.download.ApkDownloader;
import com.blankj.utilcode.util.Utils;

import java.util.HashMap;

/**
 * 运营广告跳转统一管理
 */
public class OperationRouter {
    /**
     * volatile, so the double-checked creation in getInstance publishes a fully built instance.
     */
    private static volatile OperationRouter instance;

    public static OperationRouter getInstance() {
        if (instance == null) {
            synchronized (OperationRouter.class) {
                if (instance == null) {
                    instance = new OperationRouter();
                }
            }
        }
        return instance;
    }

    public void handleOperation(AdBean.OperationData operationData) {
        if (operationData == null) {
            return;
        }
        String type = operationData.getType();
        String url = operationData.getUrl();
        String title = operationData.getTitle();
        String adUseType = operationData.getAdUseType();
        String intersTitial = operationData.getIntersTitial();
        String interactId = operationData.getInteractId();
        String rewardVideo = operationData.getRewardVideo();
        String deeplink = operationData.getDeeplink();
        // Needed before the switch, because switching on a null String throws
        // NullPointerException.
        if (TextUtils.isEmpty(type)) {
            return;
        }
        switch (type) {
            case OperationItem.TYPE_H5:
                // An empty url opens nothing.
                if (!TextUtils.isEmpty(url)) {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/base/h5")
                            .withString("url", url)
                            .withString("title", title)
                            .navigation();
                }
                break;
            case OperationItem.TYPE_DEEPLINK:
                try {
                    // A null deeplink, or one that no installed app can handle
                    // (ActivityNotFoundException), lands in the catch, which opens url in the h5
                    // page without the empty-url check that the h5 case applies.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deeplink));
                    // NEW_TASK is needed because the start comes from Utils.getApp() rather than
                    // from an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Utils.getApp().startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/base/h5")
                            .withString("url", url)
                            .withString("title", title)
                            .navigation();
                }
                break;
            case OperationItem.TYPE_DOWNLOAD:
                // 处理下载链接点击
                if (!TextUtils.isEmpty(url)) {
                    // 使用ApkDownloader处理下载
                    ApkDownloader downloader = new ApkDownloader();
                    // Runs only for a non-empty url, with a new ApkDownloader for each operation.
                    downloader.registerDownload();
                    downloader.startDownload(url);
                }
                break;

            case OperationItem.TYPE_INTERACT_H5:
                // 处理互动类H5
                HashMap<String, String> params = new HashMap<>();
                params.put("appKey", "your_app_key"); // 示例appKey
                params.put("placeId", "8816"); // 示例广告位ID
                params.put("consumerId", "123456789"); // 消费者ID
                params.put("appVersion", "1.0.0"); // 应用版本
                String adChildId =  "1,2,3,4";;
                params.put("adSources", adChildId);
                buildActivityUrl(params);
                // Navigation uses operationData's url and passes the ad use type, interstitial,
                // reward video and interact id extras to the /xmsdk/web page; an empty url opens
                // nothing.
                if (!TextUtils.isEmpty(url)) {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/xmsdk/web")
                            .withString("url", url)
                            .withString("adUseType", adUseType)
                            .withString("intersTitial", intersTitial)
                            .withString("rewardVideo", rewardVideo)
                            .withString("interactId", interactId)
                            .navigation();
                }
                break;


        }
    }
    /**
     * Appends the keys in a fixed order, with values as given and no URL encoding; a key missing
     * from params appends the text null, as StringBuilder does for a null String, which applies
     * here to extData and deviceId.
     */
    private String buildActivityUrl(HashMap<String, String> params) {
        String baseUrl = "https://saas.hixiaoman.com/activity/index";
        StringBuilder url = new StringBuilder(baseUrl);
        url.append("?appKey=").append(params.get("appKey"));
        url.append("&placeId=").append(params.get("placeId"));
        url.append("&consumerId=").append(params.get("consumerId"));
        url.append("&apiVersion=107");
        url.append("&appVersion=").append(params.get("appVersion"));
        url.append("&extData=").append(params.get("extData"));
        url.append("&deviceId=").append(params.get("deviceId"));
        url.append("&adSources=").append(params.get("adSources"));
        return url.toString();
    }
}
