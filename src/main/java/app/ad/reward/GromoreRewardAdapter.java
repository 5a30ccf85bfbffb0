/*
 * Loads a GroMore rewarded video and shows it as soon as it arrives, turning SDK events into
 * RewardAdBase notify calls. loadAd checks that the SDK is ready and that the context is an
 * Activity. It then builds the GMRewardAd with its event listener, fills an ad slot and requests
 * the ad; the load callback shows it straight away. The rewardAd field is shared by the listener,
 * the load callback and release. If release runs before the load callback, the callback finds the
 * field null and reports an error instead of showing. On display, reportEcpm collects bidding data
 * from the same ad object.
 */
package app.ad.reward;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.icecream.adshell.http.AdBean;

import app.ads.core.init.AdSdkStatus;
import app.ad.helper.UserIdProvider;
import app.lib.common.util.JsonUtils;
import ad.sdk.core.load.AdPlatform;

import java.util.HashMap;
import java.util.Map;

public class GromoreRewardAdapter extends RewardAdBase {

    /**
     * The ad being loaded or shown. Each loadAd call replaces it, and release destroys and clears
     * it.
     */
    private GMRewardAd rewardAd;

    public GromoreRewardAdapter(AdBean.AdSource source) {
        super(source);
    }

    @Override
    public void loadAd(Context context) {
        // Both preconditions are checked before any SDK object is created, so a failed check
        // leaves rewardAd unchanged and only reports through notifyErrorMessage.
        if (!AdSdkStatus.isInitialized()) {
            notifyErrorMessage("广告SDK未初始化");
            return;
        }
        if (!(context instanceof Activity)) {
            notifyErrorMessage("当前context对象不是Activity");
            return;
        }

        // The cast relies on the instanceof check above. The listener is attached before loadAd
        // because the load callback shows the ad at once.
        rewardAd = new GMRewardAd((Activity) context, sdkPlaceId);
        rewardAd.setRewardAdListener(new GMRewardedAdListener() {
            // 中间变量，标记视频是否播放完成
            boolean videoCompleted = false;
            boolean skipped = false;
            /**
             * 广告展示时调用
             */
            @Override
            public void onRewardedAdShow() {
                // notifyLoaded is sent when the ad is displayed rather than on load success,
                // together with the bidding report for the same ad object.
                notifyLoaded();
                reportEcpm(rewardAd);
            }

            /**
             * 广告展示失败时调用
             */
            @Override
            public void onRewardedAdShowFail(AdError e) {
                // With an error object, its code, message and full JSON go to notifyErrorDetail. A
                // null error falls back to notifyErrorMessage with the serialised null value.
                if (e != null) {
                    notifyErrorDetail(String.valueOf(e.code), e.message, JsonUtils.toJson(e), true);
                } else {
                    notifyErrorMessage(JsonUtils.toJson(e));
                }

            }

            /**
             * 激励验证回调
             */
            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
                // A null item is treated as a verified reward. Otherwise the SDK's own
                // verification flag is passed through.
                if (rewardItem != null) {
                    notifyRewardVerify(rewardItem.rewardVerify());
                } else {
                    notifyRewardVerify(true);
                }

            }

            @Override
            public void onVideoComplete() {
                // 视频播放结束时回调
                videoCompleted = true;
            }

            /**
             * 广告关闭时调用
             */
            @Override
            public void onRewardedAdClosed() {
                // The close result is videoCompleted alone. Closing before onVideoComplete reports
                // false even if onRewardVerify already reported success.
                finishAd(videoCompleted);
            }

            /**
             * 广告视频播放失败时调用
             */
            @Override
            public void onVideoError() {
                notifyError();
            }

            /**
             * 广告跳过时调用
             */
            @Override
            public void onSkippedVideo() {
                // 标记已跳过
                skipped = true;
                // A skip goes out through notifyShow and leaves videoCompleted as it was. A
                // skipped video therefore closes with false unless onVideoComplete fired first.
                notifyShow();
            }

            /**
             * 广告点击时调用
             */
            @Override
            public void onRewardClick() {
                closeAd();
            }
        });
        // 各平台透传的自定义数据
        Map<String, String> customData = new HashMap<>();
        // The same customData string is placed under the pangle, gdt and ks keys, one entry per
        // network key.
        customData.put("pangle", this.customData);
        customData.put("gdt", this.customData);
        customData.put("ks", this.customData);
        // 请求广告
        GMAdSlotRewardVideo rewardAdSlot = new GMAdSlotRewardVideo.Builder()
                // 用户ID
                .setUserID(UserIdProvider.getUserId())
                // 静音播放
                .setMuted(true)
                .setVolume(0.0f)
                // 设置激励视频方向
                .setOrientation(1)
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                // 用户透传的 Extra
                .setCustomData(customData)
                .build();

        // 开始加载广告
        rewardAd.loadAd(rewardAdSlot, new GMRewardedAdLoadCallback() {
            /**
             * 广告加载成功
             */
            @Override
            public void onRewardVideoAdLoad() {
                // rewardAd may have been cleared by release between the request and this callback.
                // In that case an error is reported and nothing is shown.
                if (rewardAd == null) {
                    notifyErrorMessage("mttRewardAd为空");
                    return;
                }
                if (!(context instanceof Activity)) {
                    notifyErrorMessage("当前context对象不是Activity");
                    return;
                }
                // 展示广告
                rewardAd.showRewardAd((Activity) context);
            }

            /**
             * 广告视频缓存成功回调
             */
            @Override
            public void onRewardVideoCached() {
            }


            /**
             * 广告加载失败
             */
            @Override
            public void onRewardVideoLoadFail(@NonNull AdError adError) {
                // Load failures are reported in the same shape as show failures: detail when the
                // error exists, serialised null otherwise.
                if (adError != null) {
                    notifyErrorDetail(String.valueOf(adError.code), adError.message, JsonUtils.toJson(adError), true);
                } else {
                    notifyErrorMessage(JsonUtils.toJson(adError));
                }
            }
        });
    }

    @Override
    public AdPlatform getAdType() {
        return AdPlatform.gromore;
    }

    @Override
    public void release() {
        // destroy is followed by clearing the field, so a second release does nothing and a late
        // load callback takes the null branch.
        if (rewardAd != null) {
            rewardAd.destroy();
            rewardAd = null;
        }
    }

    /**
     * Reports bidding data for the ad being shown: its own network and ecpm fields, the best ecpm
     * and, when present, the full multi-bidding list. The whole map is serialised to JSON and
     * passed to notifyClick.
     */
    private void reportEcpm(GMRewardAd mBannerAd) {
        if (mBannerAd == null) {
            return;
        }
        Map<String, Object> biddingMap = new HashMap<>();
        biddingMap.put("adNetworkRitId", mBannerAd.getAdNetworkRitId());
        biddingMap.put("preEcpm", mBannerAd.getPreEcpm());
        // The platform id is concatenated with an empty string so it is stored as text here,
        // whereas ecpmToMap keeps it numeric.
        biddingMap.put("adNetworkPlatformId", mBannerAd.getAdNetworkPlatformId() + "");
        biddingMap.put("bestEcpm", JsonUtils.toJson(ecpmToMap(mBannerAd.getBestEcpm())));
        // A null multi-bidding list leaves out both the multiBiddingEcpm and ecpm keys.
        if (mBannerAd.getMultiBiddingEcpm() != null) {
            biddingMap.put("multiBiddingEcpm", JsonUtils.toJson(mBannerAd.getMultiBiddingEcpm()));
            // 查找当前展示广告对应的竞价信息
            for (GMAdEcpmInfo gmAdEcpmInfo : mBannerAd.getMultiBiddingEcpm()) {
                // An entry matches only when both the platform id and the rit id equal the shown
                // ad's; TextUtils.equals also treats two nulls as equal. Example: for a shown ad
                // with platform 1 and rit "a", the entry (1, "a") matches but (1, "b") does not.
                // The break keeps the first match only, and with no match the ecpm key is absent.
                if (gmAdEcpmInfo.getAdNetworkPlatformId() == mBannerAd.getAdNetworkPlatformId() && TextUtils.equals(gmAdEcpmInfo.getAdNetworkRitId(), mBannerAd.getAdNetworkRitId())) {
                    biddingMap.put("ecpm", JsonUtils.toJson(ecpmToMap(gmAdEcpmInfo)));
                    break;
                }
            }
        }
        notifyClick(JsonUtils.toJson(biddingMap));
    }

    private Map<String, Object> ecpmToMap(GMAdEcpmInfo gmAdEcpmInfo) {
        Map<String, Object> map = new HashMap<>();
        // A null info yields an empty map rather than null, so bestEcpm is always written to the
        // report.
        if (gmAdEcpmInfo != null) {
            map.put("preEcpm", gmAdEcpmInfo.getPreEcpm());
            map.put("adNetworkPlatformId", gmAdEcpmInfo.getAdNetworkPlatformId());
            map.put("errorMsg", gmAdEcpmInfo.getErrorMsg());
            map.put("adNetworkRitId", gmAdEcpmInfo.getAdNetworkRitId());
            map.put("levelTag", gmAdEcpmInfo.getLevelTag());
            map.put("reqBiddingType", gmAdEcpmInfo.getReqBiddingType());
        }
        return map;
    }
}
