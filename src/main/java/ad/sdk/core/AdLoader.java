/*
 * Finds the ad place for a request and passes that place's source list to an AdHandler, which
 * subclasses build per ad type through createHandler. One handler is kept and reused while
 * requests keep the same type; a request with another type replaces it with a fresh one. loadAd
 * takes the place from AdParams or, when that is absent, looks it up by place id in
 * AdConfigManager. loadTemplateAd skips the lookup and uses the template type with a list the
 * caller gives.
 */
package ad.sdk.core;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.icecream.adshell.http.AdBean;

import app.ad.config.AdConfigManager;

import ad.sdk.core.load.AdHandler;
import ad.sdk.core.load.AdListener;
import ad.sdk.core.load.AdParams;
import ad.sdk.core.load.AdPlatform;

import java.util.List;

/**
 * @description 广告加载器，提供各种类型广告加载功能
 * <p>
 * 通过createHandler创建的AdHandler加载各自渠道、广告类型：
 *
 * @see AdHandler
 */
public abstract class AdLoader {
    /**
     * The created handler is cached and reused for later loads of the same ad type.
     */
    private AdHandler adHandler;

    /**
     * Ad type the cached handler was created for.
     */
    private String adHandlerType;

    /**
     * 创建各个渠道广告加载器
     *
     * @return 渠道广告加载器
     */
    public abstract AdHandler createHandler(String adType);

    /**
     * Cancels the cached handler's source loaders and forgets the handler, so the next load goes
     * through createHandler again; does nothing when no handler is cached.
     */
    public void release() {
        if (adHandler != null) {
            this.adHandler.cancelSources();
            this.adHandler = null;
        }
    }

    /**
     * 加载广告（获取广告位信息并加载各渠道广告）
     *
     * @param activity    宿主activity
     * @param adParams    广告所需参数
     * @param adListener  广告回调
     */
    public void loadAd(final Context activity, final AdParams adParams, final AdListener adListener) {
        // A null context, a finishing activity or null params end the call silently, with no
        // listener callback.
        if (activity == null) {
            return;
        }
        // 如果activity不为空，但已销毁，也不进行广告加载逻辑
        if (activity instanceof Activity && ((Activity) activity).isFinishing()) {
            return;
        }
        if (adParams == null) {
            return;
        }
        final AdBean.AdPlace adPlace = adParams.getPlace();
        // With no place in the params, fall back to the configured place for the id; if none
        // exists the listener gets one NULL-platform error with empty strings and nothing loads.
        if (null == adPlace) {
            String placeId = adParams.getPlaceId();
            AdBean.AdPlace adPlace1 = AdConfigManager.getInstance().getAdPlace(placeId);
            if (null == adPlace1) {
                if (adListener != null) {   // 广告加载失败
                    adListener.onAdError(AdPlatform.NULL, "", "", "", true);
                }
                return;
            }
            // The handler is reused only when its remembered type equals the place type;
            // TextUtils.equals treats two nulls as equal, so a null type reuses a handler made for
            // null.
            if (adHandler == null || !TextUtils.equals(adHandlerType, adPlace1.getType())) {
                adHandler = createHandler(adPlace1.getType());
                adHandlerType = adPlace1.getType();
            }
            // createHandler may return null; the request then ends without any callback.
            if (adHandler != null) {
                adHandler.loadAds(activity, adParams, adPlace1.getAdList(), adListener);
            }
        } else {
            if (adHandler == null || !TextUtils.equals(adHandlerType, adPlace.getType())) {
                adHandler = createHandler(adPlace.getType());
                adHandlerType = adPlace.getType();
            }
            if (adHandler != null) {
                adHandler.loadAds(activity, adParams, adPlace.getAdList(), adListener);
            }
        }
    }

    /**
     * 模板广告加载：直接加载广告，不请求广告信息接口
     *
     * @param activity    宿主activity
     * @param adParams    广告所需参数
     * @param adList      广告信息列表
     * @param adListener  广告回调
     */
    public void loadTemplateAd(Activity activity, AdParams adParams, List<AdBean.AdSource> adList, AdListener adListener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (adParams == null) {
            return;
        }
        // Template loads share the single cached handler slot, so alternating template and typed
        // loads rebuild the handler each time.
        if (adHandler == null || !TextUtils.equals(adHandlerType, AdTypes.templateType)) {
            adHandler = createHandler(AdTypes.templateType);
            adHandlerType = AdTypes.templateType;
        }
        if (adHandler != null) {
            adHandler.loadAds(activity, adParams, adList, adListener);
        }
    }
}
