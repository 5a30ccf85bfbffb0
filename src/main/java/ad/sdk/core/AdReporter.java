/*
 * Base for objects that report ad load events to a server. Subclasses fill the shared reportData
 * and call reportEvent. Each call serialises reportData to JSON, wraps it with the event in a
 * single-entry SendDataEvent under the ID_AD_SDK key, passes the JSON through AdManager's
 * UrlProcessor and posts it via ApiClient on an io thread. The outcome or error message is only
 * logged on the main thread.
 */
package ad.sdk.core;

import com.icecream.adshell.ADReportData;
import com.icecream.adshell.http.BaseResponse;
import com.icecream.adshell.http.SendDataEvent;

import f.r.a.net.ApiClient;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * @description 广告上报管理器
 * <p>
 * 上报广告加载事件给服务器，上报内容包括：开始加载、结束加载
 */
public abstract class AdReporter {

    /**
     * Mutable report state shared by every event from this instance; it is serialised at each
     * reportEvent call, so later changes do not alter reports already built.
     */
    public ADReportData reportData = new ADReportData();
    public abstract void onLoadStarted();
    public abstract void onLoadFinished();

    /**
     * A random UUID with its hyphens removed, giving a 32-character hex string.
     */
    public String generateRequestId() {
        return UUID.randomUUID().toString().replaceAll("-", "");
    }

    public void reportEvent(String id, String eventName) {
        Map<String, String> innerParams = new HashMap<>();

        innerParams.put("data", GsonUtils.toJson(reportData));
        // The caller's id becomes the key and the event name the value, e.g. "1001_SPLASH" mapped
        // to "START".
        innerParams.put(id, eventName);

        SendDataEvent.SendDataSub sub = new SendDataEvent.SendDataSub("ID_AD_SDK", innerParams);
        List<SendDataEvent.SendDataSub> sendDataSubs = new ArrayList<>();
        sendDataSubs.add(sub);

        SendDataEvent sendDataEvent = new SendDataEvent(sendDataSubs);

        LogUtils.d("ADREPORT", GsonUtils.toJson(sendDataEvent));

        // 上报内容先交给处理器处理
        String content = GsonUtils.toJson(sendDataEvent);
        content = AdManager.getInstance().getUrlProcessor().resolveClickUrl(content);

        Map<String, Object> map = new HashMap<>();
        map.put("data", content);
        ApiClient.getInstance().getApi()
                .reportData(map)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.rxjava3.functions.Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse responseBody) {
                        LogUtils.d("ADREPORT", "上传结果：" + GsonUtils.toJson(responseBody));
                    }
                }, new io.reactivex.rxjava3.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        LogUtils.i("ADREPORT", "上传失败：" + throwable.getMessage());
                    }
                });

    }
}
