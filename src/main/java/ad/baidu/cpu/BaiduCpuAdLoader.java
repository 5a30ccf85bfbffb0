/*
 * Loads Baidu content-feed entries for a numeric place id and hands them to the NewsLoader base as
 * news items. The constructor builds one NativeCPUManager bound to the inner listener, so every
 * load reports back through CpuAdListener. requestNews stores the refresh flag, rebuilds the
 * request parameters with the user id, and starts a load. The listener drops entries typed "ad",
 * wraps the rest in CpuNewsItem, and either inserts them with the stored flag or reports an error.
 */
package ad.baidu.cpu;

import android.content.Context;

import com.baidu.mobads.sdk.api.CPUAdRequest;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.baidu.mobads.sdk.api.NativeCPUManager;

import ad.baidu.cpu.item.CpuNewsItem;
import ad.common.util.tools.LogUtils;
import ad.sdk.core.AdManager;
import app.ad.config.AdConfigManager;
import f.r.a.news.NewsLoader;
import app.ad.news.api.NewsAdItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BaiduCpuAdLoader extends NewsLoader {

    /**
     * Read once from the applied config at construction and sent as the custom user id on each
     * request.
     */
    public String userId;
    private NativeCPUManager cpuManager;
    /**
     * Holds the flag from the latest requestNews so the async callback can pass it to insertAds;
     * overlapping requests share it.
     */
    private boolean refreshing;

    public BaiduCpuAdLoader(Context context, String placeId) {
        setPlaceId(placeId);
        String newsAppId = AdConfigManager.getInstance().getBaiduAppId();
        userId = AdManager.getInstance().getAppliedConfig().getUid();
        cpuManager = new NativeCPUManager(context, newsAppId, new CpuAdListener());
        cpuManager.setRequestParameter(new CPUAdRequest.Builder()
                .setLpFontSize(CpuLpFontSize.REGULAR)
                .setLpDarkMode(false)
                .build());
    }

    @Override
    public void requestNews(String placeId, int count, boolean refreshing) {
        this.refreshing = refreshing;
        int resultId;
        // A place id that is not an integer, for example "abc", ends the request with notifyError
        // and no load, while "12345" becomes 12345.
        try {
            resultId = Integer.parseInt(placeId);
        } catch (Exception e) {
            notifyError();
            return;
        }
        //设置自定义userId
        CPUAdRequest.Builder builder = new CPUAdRequest.Builder();
        builder.setDownloadAppConfirmPolicy(1);
        builder.setCustomUserId(userId);
        cpuManager.setRequestParameter(builder.build());

        // 设置网络连接超时时长
        cpuManager.setRequestTimeoutMillis(10000);

        //加载资源
        cpuManager.loadAd(count, resultId, true);
    }


    public class CpuAdListener implements NativeCPUManager.CPUAdListener {
        @Override
        public void onAdLoaded(List<IBasicCPUData> list) {
            // Null entries and entries whose type equals "ad" in any case are skipped, so only
            // content items are wrapped; for five entries with two typed "AD", three items are
            // inserted.
            List<NewsAdItem> newsItems = new ArrayList<>();
            if (list != null) {
                for (IBasicCPUData adResponse : list) {
                    if (adResponse == null) continue;
                    if ("ad".equalsIgnoreCase(adResponse.getType())) {
                        continue;
                    }
                    newsItems.add(new CpuNewsItem(adResponse));
                }
            }

            // A null list, an empty list, or one holding only ads all end in notifyError rather
            // than an empty insert.
            if (newsItems.size() > 0) {
                insertAds(newsItems, refreshing);
            } else {
                notifyError();
            }

            LogUtils.log("BaiDu Ad", "onAdLoaded");
        }

        @Override
        public void onAdError(String s, int i) {
            notifyError();
            LogUtils.log("BaiDu Ad", "onAdError : " + s + " code : " + i);
        }

        @Override
        public void onLpCustomEventCallBack(HashMap<String, Object> map) {

        }

        @Override
        public void onDisLikeAdClick(int i, String s) {
        }

        @Override
        public void onVideoDownloadSuccess() {
            LogUtils.log("BaiDu Ad", "onVideoDownloadSuccess");
        }

        @Override
        public void onVideoDownloadFailed() {
            LogUtils.log("BaiDu Ad", "onVideoDownloadFailed");
        }

        @Override
        public void onExitLp() {

        }
    }
}
