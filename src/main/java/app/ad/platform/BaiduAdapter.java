/*
 * Loads one native feed ad through BaiduNativeManager and shows it in adContainer as a
 * BaiduTemplateView. performLoad needs adContainer to be set beforehand and reports failures
 * through notifyErrorMessage. On success it signals notifyLoaded, replaces the container's
 * children with the template and passes the view with its formatted size to bindView. The
 * template's close button hides the container and forwards to handleClose.
 */
package app.ad.platform;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.icecream.adshell.http.AdBean;
import com.dorromex.ad.core.newstemplate.BaiduTemplateView;

import ad.sdk.core.load.AdPlatform;
import ad.sdk.core.load.BaseAdLoader;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaiduAdapter extends BaseAdLoader {

    public BaiduAdapter(AdBean.AdSource mAdSource) {
        super(mAdSource);
    }

    @Override
    public AdPlatform getAdType() {
        return AdPlatform.BAIDU;
    }

    @Override
    public void performLoad(final Context context) {
        // Checked before any SDK work, so a missing container reports an error instead of starting
        // a request whose result has nowhere to go.
        if (adContainer == null) {
            notifyErrorMessage("mAdContainer为空");
            return;
        }

        BaiduNativeManager baiduNativeManager = new BaiduNativeManager(context, sdkPlaceId);
        RequestParameters requestParameters = new RequestParameters.Builder()
                .downloadAppConfirmPolicy(1)
                .build();
        baiduNativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            // Shared by onNativeFail and onNoAd so that whichever fires first reports the error.
            // If onNoAd follows onNativeFail, it only logs and sends nothing.
            public boolean isLoadFailed = false;

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                // A null or empty list is reported as an error without setting isLoadFailed.
                if (null == list || list.size() <= 0) {
                    LogUtils.d("Baidu TemplateAd", "no ad");
                    notifyErrorMessage("未返回广告数据");
                    return;
                }
                LogUtils.d("Baidu TemplateAd", "load ad");
                // Signalled before the template is built. Exceptions in the block below are caught
                // and printed, so no error follows this loaded signal.
                notifyLoaded();
                try {
                    templateView = new BaiduTemplateView(context);
                    if (null == templateView) {
                        return;
                    }
                    templateView.setOnCloseClickListener(view -> {
                        adContainer.setVisibility(View.GONE);
                        handleClose();
                    });

                    // Detaches the template from any earlier parent, since a view can belong to
                    // only one ViewGroup and addView below would throw otherwise.
                    if (templateView.getParent() != null) {
                        ((ViewGroup) templateView.getParent()).removeView(templateView);
                    }
                    // Only the first response is shown. The cast assumes the SDK returns
                    // XAdNativeResponse instances; a ClassCastException would be caught by the
                    // catch below.
                    final NativeResponse nativeResponse = list.get(0);
                    final XAdNativeResponse xAdNativeResponse = (XAdNativeResponse) nativeResponse;
                    templateView.setAdData(xAdNativeResponse);
                    adContainer.setVisibility(View.VISIBLE);
                    adContainer.removeAllViews();
                    adContainer.addView(templateView);
                    bindView(templateView, formatSize(nativeResponse.getContainerWidth(), nativeResponse.getContainerHeight()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNativeFail(int code, String m) {
                LogUtils.d("Baidu TemplateAd", "error:" + code + ",code=" + m);
                if (!isLoadFailed) {
                    isLoadFailed = true;
                    Map<String, Object> errorMap = new HashMap<>();
                    errorMap.put("code", code);
                    errorMap.put("msg", m);
                    notifyErrorMessage(GsonUtils.toJson(errorMap));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {

            }

            @Override
            public void onVideoDownloadFailed() {

            }

            @Override
            public void onLpClosed() {

            }

            @Override
            public void onNoAd(int code, String m) {
                LogUtils.d("Baidu TemplateAd", "error:" + code + ",code=" + m);
                if (!isLoadFailed) {
                    isLoadFailed = true;
                    Map<String, Object> errorMap = new HashMap<>();
                    errorMap.put("code", code);
                    errorMap.put("msg", m);
                    notifyErrorMessage(GsonUtils.toJson(errorMap));
                }
            }
        });
    }


    /**
     * Replaced with a new view on each successful load and kept so release can drop the reference.
     */
    public BaiduTemplateView templateView;

    @Override
    public void release() {
        // Only clears the reference. The view stays attached to adContainer until something else
        // removes it.
        if (null != templateView) {
            templateView = null;
        }
    }
}
