/*
 * Loads a rewarded video through the ByteDance open ad SDK and shows it as soon as it loads,
 * mapping its interaction events onto RewardAdBase notifications. loadAd checks SDK init and that
 * the context is an Activity. It then creates the TTAdNative, builds the slot from sdkPlaceId and
 * customData, and requests the ad. The load callback attaches the listener and shows the ad. The
 * close result is whether the video finished, tracked in a flag inside the listener. release only
 * drops the TTAdNative reference.
 */
package app.ad.reward;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.icecream.adshell.http.AdBean;

import app.lib.common.util.JsonUtils;
import ad.common.util.tools.LogUtils;
import ad.sdk.core.load.AdPlatform;
import f.r.a.log.LogUtil;

import java.util.HashMap;
import java.util.Map;

public class TtRewardAdapter extends RewardAdBase {

    /**
     * Recreated by every loadAd call and cleared by release.
     */
    private TTAdNative adNative;

    public TtRewardAdapter(AdBean.AdSource source) {
        super(source);
    }

    @Override
    public void loadAd(Context context) {
        // Both checks run before anything is created, so a failure only reports through
        // notifyErrorMessage and leaves adNative unchanged.
        if (!TTAdSdk.isInitSuccess()) {
            notifyErrorMessage("广告SDK未初始化");
            return;
        }
        if (!(context instanceof Activity)) {
            notifyErrorMessage("当前context对象不是Activity");
            return;
        }
        //step2: 创建TTAdNative对象
        adNative = TTAdSdk.getAdManager().createAdNative(context);
        //step3:创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(sdkPlaceId)
                .setExpressViewAcceptedSize(1080, 1920).setOrientation(1).setExt(customData)
                .setMediaExtra(customData)
                .setExtraParam(customData)
                .build();
        //step4:请求广告
        LogUtil.debug("TT SplashAd load : " + sdkPlaceId);
        // The slot passes customData as ext, media extra and extra param at once, with a fixed
        // 1080 by 1920 express size.
        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtils.log("TT video ad load", code + "---" + message);
                // Code and message are put into a map and serialised to JSON for
                // notifyErrorMessage.
                Map<String, Object> map = new HashMap<>();
                map.put("code", code);
                map.put("msg", message);
                notifyErrorMessage(JsonUtils.toJson(map));
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                // A null ad is reported as an error instead of being shown.
                if (ttRewardVideoAd == null) {
                    notifyErrorMessage("ttRewardVideoAd为null");
                    return;
                }
                ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    // 中间变量，标记视频是否播放完成
                    boolean videoCompleted = false;
                    boolean skipped = false;
                    /**
                     * 视频广告达到激励条件回调
                     */
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
                        // The SDK's verification flag is forwarded unchanged; amount, name, code
                        // and message are only logged.
                        notifyRewardVerify(rewardVerify);
                        LogUtils.log("TT video ad load", "onVideoError" + rewardVerify + "--" + rewardAmount + "--" + rewardName + "--" + code + "--" + msg);
                    }

                    /**
                     * 视频广告展示的回调
                     */
                    @Override
                    public void onAdShow() {
                        LogUtils.log("TT video ad load", "onAdShow");
                        // notifyLoaded is sent when the ad is shown rather than when it loads.
                        notifyLoaded();
                    }

                    /**
                     * 视频播放结束的回调
                     */
                    @Override
                    public void onVideoComplete() {
                        LogUtils.log("TT video ad load", "onVideoComplete");
                        videoCompleted = true;
                    }

                    @Override
                    public void onVideoError() {
                        LogUtils.log("TT video ad load", "onVideoError");
                        notifyErrorMessage("onVideoError");
                    }

                    /**
                     * 用户点击关闭按钮的回调
                     */
                    @Override
                    public void onAdClose() {
                        LogUtils.log("TT video ad load", "onAdClose：" + videoCompleted);
                        // videoCompleted is the only input to the close result. Closing after
                        // onVideoComplete gives finishAd(true); closing before it, skipped or not,
                        // gives finishAd(false).
                        finishAd(videoCompleted);
                    }

                    /**
                     * 视频广告栏点击的回调
                     */
                    @Override
                    public void onAdVideoBarClick() {
                        LogUtils.log("TT video ad load", "onAdShow");
                        closeAd();
                    }

                    /**
                     * 用户跳过视频的回调
                     */
                    @Override
                    public void onSkippedVideo() {
                        LogUtils.log("TT video ad load", "onSkippedVideo");
                        // 标记已跳过
                        skipped = true;
                        // A skip goes out through notifyShow and leaves videoCompleted unchanged.
                        notifyShow();
                    }
                });

                // The cast relies on the instanceof check at the start of loadAd on the same
                // captured context.
                ttRewardVideoAd.showRewardVideoAd((Activity) context);

            }

            // Both cache callbacks are empty because the ad is shown from the load callback.
            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {

            }

            @Override
            public void onRewardVideoCached() {

            }
        });
    }

    @Override
    public AdPlatform getAdType() {
        return AdPlatform.TT;
    }

    @Override
    public void release() {
        // Only the TTAdNative reference is dropped; the loaded ad is not kept in a field, so
        // nothing else is released.
        if (adNative != null) {
            adNative = null;
        }
    }
}
