/*
 * Runs one ad request for a place: the given sources are sorted by their natural order, turned
 * into loaders by the subclass's createSourceAdapter and handed to an AdSourceChain that tries
 * them in turn. Around that it sends START and FINISH events through the inherited AdReporter,
 * keyed by place id and position. Any failure before the chain starts is caught, turned into one
 * NULL-platform listener error carrying a JSON errorCode/errorMsg map, and still ends with a
 * FINISH report. The chain is kept so cancelSources can release its loaders.
 */
package ad.sdk.core.load;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.icecream.adshell.ADHttpResponse;
import com.icecream.adshell.ADRequestData;
import com.icecream.adshell.http.AdBean;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;

import ad.sdk.core.AdException;
import ad.sdk.core.AdReporter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * @description 广告加载处理器，根据广告源信息创建各个广告渠道的加载器进行广告处理
 * <p>
 * 主要功能：依次加载各广告源，请求成功、失败信息的统一处理与上报
 */
public abstract class AdHandler extends AdReporter {
    /**
     * Chain of the latest loadAds call; cancelSources acts only on this one.
     */
    private AdSourceChain sourceChain;
    /**
     * Set to placeId_position in loadAds only when a listener is given; otherwise the key from an
     * earlier call stays.
     */
    private String placeKey;

    @Override
    public void onLoadFinished() {
        reportData.setEndTime(new Date());
        // Skips the report when no key was built or when it holds "null", as String.format gives
        // for a null place id or position, e.g. "null_SPLASH".
        if (!TextUtils.isEmpty(placeKey) && !placeKey.contains("null")) {
            reportEvent(placeKey, "FINISH");
        }
        LogUtils.d("ADREPORT", "结束加载广告，上报对象：" + GsonUtils.toJson(reportData));
    }

    @Override
    public void onLoadStarted() {
        reportData.setStartTime(new Date());
        // Each start gets a fresh request id, so START and FINISH of one load share it while
        // separate loads differ.
        reportData.setRequestId(generateRequestId());
        if (!TextUtils.isEmpty(placeKey) && !placeKey.contains("null")) {
            reportEvent(placeKey, "START");
        }
        LogUtils.d("ADREPORT", "开始加载广告，上报对象：" + GsonUtils.toJson(reportData));
    }

    // 取消所有广告源
    public void cancelSources() {
        if (null != sourceChain) {
            sourceChain.cancel();
        }
    }

    // 创建广告源加载器，子类实现
    public abstract BaseAdLoader createSourceAdapter(AdBean.AdSource adSource);

    public void loadAds(Context context, AdParams adParams, List<AdBean.AdSource> adSources, AdListener adListener) {
        List<BaseAdLoader> sources = new ArrayList<>();
        try {
            if (adSources == null || adParams == null) {
                throw new AdException("adSources或adParams为空");
            }

            String placeId = "";
            // A place id on the params' place wins over the bare placeId field; a null or empty
            // one falls back to it.
            if (adParams.getPlace() != null && !TextUtils.isEmpty(adParams.getPlace().getPlaceId())) {
                placeId = adParams.getPlace().getPlaceId();
            } else {
                placeId = adParams.getPlaceId();
            }


            final String finalPlaceId = placeId;
            if (adListener != null) {
                placeKey = String.format("%s_%s", finalPlaceId, adParams.getPosition());
                adListener.onAdRequest(finalPlaceId);
            }

            // Sorts the caller's list in place by AdSource's natural order; the chain tries the
            // sources in this order.
            Collections.sort(adSources);

            // The sorted list is wrapped in a fresh place object so the report records which
            // sources were offered for this id.
            ADHttpResponse adHttpResponse = new ADHttpResponse();
            AdBean.AdPlace adPlace = new AdBean.AdPlace();
            adPlace.setPlaceId(finalPlaceId);
            adPlace.setAdList(adSources);

            adHttpResponse.setAdPlace(adPlace);

            reportData.setPlaceId(finalPlaceId);
            reportData.setHttpResponse(adHttpResponse);

            // START is sent before the context checks, so a null or finishing context still yields
            // a START and FINISH pair through the catch block.
            onLoadStarted();

            if (context == null) {
                throw new AdException("context上下文为空");
            }
            if (context instanceof Activity && ((Activity) context).isFinishing()) {
                throw new AdException("宿主activity已销毁");
            }

            for (AdBean.AdSource adInfo : adSources) {
                // Sources for which the subclass returns null are skipped; if none remain the load
                // fails as an empty list.
                BaseAdLoader adLoader = createSourceAdapter(adInfo);
                if (adLoader != null) {
                    sources.add(adLoader);
                }
            }

            if (sources.isEmpty()) {
                throw new AdException("广告列表为空");
            }

            sourceChain = new AdSourceChain();
            sourceChain.start(context, adParams, sources, adListener, new AdSourceChain.ResultCallback() {
                @Override
                public void onResult(boolean isSuccess, List<ADRequestData> adRequests, String errorInfo) {
                    reportData.setResult(isSuccess);
                    reportData.setAdRequest(adRequests);
                    if (adListener != null) {
                        String security = "";
                        if (adRequests != null && adRequests.size() > 0) {
                            security = adRequests.get(adRequests.size() - 1).getAdSource();
                        }
                        adListener.onAdResult(isSuccess, finalPlaceId, security, errorInfo);
                    }
                    onLoadFinished();
                }
            });
        } catch (Exception e) {
            // Any exception above lands here, AdException included; the listener gets canContinue
            // true, and the report result is set false before FINISH.
            e.printStackTrace();
            if (adListener != null) {
                HashMap<String, String> errorMap = new HashMap<>();
                errorMap.put("errorCode", "");
                errorMap.put("errorMsg", e.getMessage());
                adListener.onAdError(AdPlatform.NULL, "", e.getMessage(), GsonUtils.toJson(errorMap), true);
            }
            reportData.setResult(false);
            onLoadFinished();
        }
    }

}
