/*
 * Loads Kuaishou rewarded videos along two paths. loadAd builds a scene from sdkPlaceId with
 * reward callback extra data and takes the first ad from the result list. It attaches a listener
 * that maps playback events onto RewardAdBase notifications and then shows the ad at once.
 * preloadAd and presentAd form a separate path with a fixed position id that reports each event
 * only as a Toast. rewardAd is set by preloadAd, read by presentAd and cleared by release; the
 * loadAd path keeps its ad in a local variable.
 */
package app.ad.reward;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.icecream.adshell.http.AdBean;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import app.ads.core.AdSdkInitializer;
import app.ad.helper.UserIdProvider;
import app.lib.common.util.JsonUtils;
import ad.common.util.tools.LogUtils;
import ad.sdk.core.load.AdPlatform;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KsRewardAdapter extends RewardAdBase {

    /**
     * Used only by the preloadAd and presentAd path.
     */
    private KsRewardVideoAd rewardAd;

    public KsRewardAdapter(AdBean.AdSource source) {
        super(source);
    }

    @Override
    public void loadAd(Context context) {
        // Without a successful init result, nothing is requested and an error is reported.
        if (!AdSdkInitializer.getInitResult()) {
            notifyErrorMessage("快手SDK未初始化");
            return;
        }
        // Building the scene and issuing the request share one try. A non-numeric sdkPlaceId makes
        // Long.parseLong throw, and the catch reports it as a generic request error.
        try {
            // 构建RewardCallback参数透传
            Map<String, String> callbackExtraDataMap = new HashMap<>();
            // customData and the user id are sent with the reward callback under the extraData and
            // thirdUserId keys.
            callbackExtraDataMap.put("extraData", customData);
            callbackExtraDataMap.put("thirdUserId", UserIdProvider.getUserId());

            // 构建查询条件
            long posId = Long.parseLong(sdkPlaceId);
            final KsScene scene = new KsScene.Builder(posId)
                    .setBackUrl("ksad://returnback")
                    .rewardCallbackExtraData(callbackExtraDataMap)
                    .screenOrientation(1)
                    .build();

            // 开始获取广告
            KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
                @Override
                public void onError(int code, String msg) {
                    Map<String, Object> errMap = new HashMap<>();
                    errMap.put("code", code);
                    // A null message is replaced by an empty string, so the reported map always
                    // holds a non-null msg next to the code.
                    errMap.put("msg", msg == null ? "" : msg);
                    notifyErrorMessage(JsonUtils.toJson(errMap));
                }

                // 请求广告结果回调
                @Override
                public void onRequestResult(int adNumber) {
                    // The requested-ad count is only logged; success and failure are handled by
                    // the other two callbacks.
                    LogUtils.log("快手广告", adNumber);
                }

                // 奖励视频广告加载成功回调
                @Override
                public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> adList) {
                    // Only the first ad of a non-empty list is used. A null or empty list falls
                    // through to the error report at the end.
                    if (adList != null && adList.size() > 0) {
                        KsRewardVideoAd ad = adList.get(0);

                        ad.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                            // 中间变量，标记奖励验证是否完成
                            boolean rewarded = false;

                            // 激励视频广告达到激励条件回调
                            @Override
                            public void onRewardVerify() {
                                // rewarded records the verification for onPageDismiss, and
                                // notifyRewardVerify(true) is also sent immediately.
                                rewarded = true;
                                notifyRewardVerify(true);
                            }

                            // Closing reports rewarded, which is true only if onRewardVerify fired
                            // and no onVideoSkipToEnd came after it. Trace: verify sets true, then
                            // skip-to-end sets false, then dismiss calls finishAd(false).
                            @Override
                            public void onPageDismiss() {
                                // 激励视频广告页面关闭时回调
                                finishAd(rewarded);
                            }

                            @Override
                            public void onVideoPlayError(int code, int extra) {
                                Map<String, Object> errMap = new HashMap<>();
                                errMap.put("code", code);
                                // The extra value is stored under msg, so both entries of this
                                // error map are numbers.
                                errMap.put("msg", extra);
                                notifyErrorMessage(JsonUtils.toJson(errMap));
                            }

                            @Override
                            public void onVideoSkipToEnd(long playDuration) {
                                rewarded = false;  // 跳过时标志重置
                            }

                            @Override
                            public void onAdClicked() {
                                closeAd();
                            }

                            @Override
                            public void onVideoPlayEnd() {

                            }
                            @Override
                            public void onVideoPlayStart() {
                                // 广告播放开始时回调
                                notifyLoaded();
                                // Playback start is where notifyLoaded is sent and the ecpm report
                                // for this ad is built.
                                reportEcpm(ad);
                            }
                        });



                        // The context is checked only after the listener is attached. A
                        // non-Activity context therefore reports an error and the loaded ad is
                        // never shown.
                        if (!(context instanceof Activity)) {
                            notifyErrorMessage("当前context对象不是Activity");
                            return;
                        }
                        new KsVideoPlayConfig.Builder().build();
                        // 直接展示视频广告，不传播放配置
                        ad.showRewardVideoAd((Activity) context, null);
                        // The return skips the empty-list error below once the ad has been shown.
                        return;
                    }
                    notifyErrorMessage("未拉取到广告列表");
                }
            });
        } catch (Exception e) {
            notifyErrorMessage("异常请求");
        }
    }

    /**
     * Clears rewardAd first, so a failed or empty request leaves it null. The position id is fixed
     * here rather than taken from sdkPlaceId, and no callback extra data is attached. Every
     * listener callback shows a Toast on the given Activity.
     */
    public void preloadAd(Activity context) {
        rewardAd = null;
        long posId = 7343000001L;
        final KsScene scene = new KsScene.Builder(posId)
                .setBackUrl("ksad://returnback")
                .screenOrientation(1)
                .build();
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
            @Override public void onError(int code, String msg) {
                Toast.makeText(context, "激励视频广告请求失败" + code + msg, Toast.LENGTH_SHORT).show();
            }
            @Override public void onRequestResult(int adNumber) {
                Toast.makeText(context, "激励视频广告请求结果返回 " + adNumber, Toast.LENGTH_SHORT).show();
            }

            @Override public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
                // For a null or empty list nothing is stored, shown or toasted.
                if (list == null || list.size() <= 0) {
                    return;
                }
                rewardAd = list.get(0);
                Toast.makeText(context, "激励视频广告请求成功", Toast.LENGTH_SHORT).show();
                // The ad is presented with a null play config, as in the loadAd path.
                presentAd(null, context);
            }
        });
    }

    private void presentAd(KsVideoPlayConfig videoPlayConfig, Activity activity) {
        // The ad is shown only if it is stored and isAdEnable returns true; otherwise only a Toast
        // appears.
        if (rewardAd != null && rewardAd.isAdEnable()) {
            // 以Toast提示广告的展示与交互回调
            rewardAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                @Override public void onAdClicked() {
                    Toast.makeText(activity, "激励视频广告点击", Toast.LENGTH_SHORT).show();
                }

                @Override public void onPageDismiss() {
                    Toast.makeText(activity, "激励视频广告关闭", Toast.LENGTH_SHORT).show();
                }

                @Override public void onRewardVerify() {
                    Toast.makeText(activity, "激励视频广告获取激励", Toast.LENGTH_SHORT).show();
                }

                @Override public void onVideoPlayEnd() {
                    Toast.makeText(activity, "激励视频广告播放完成", Toast.LENGTH_SHORT).show();
                }

                @Override public void onVideoPlayError(int what, int extra) {
                    Toast.makeText(activity, "激励视频广告播放出错", Toast.LENGTH_SHORT).show();
                }

                @Override public void onVideoPlayStart() {
                    Toast.makeText(activity, "激励视频广告播放开始", Toast.LENGTH_SHORT).show();
                }

                @Override public void onVideoSkipToEnd(long playDuration) {
                    Toast.makeText(activity, "激励视频广告跳过播放完成", Toast.LENGTH_SHORT).show();
                }
            });
            rewardAd.showRewardVideoAd(activity, videoPlayConfig);
        } else {
            Toast.makeText(activity, "暂无可用激励视频广告，请等待缓存加载或者重新刷新", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public AdPlatform getAdType() {
        return AdPlatform.KS;
    }

    @Override
    public void release() {
        // The base release runs first, then the preloaded ad reference is dropped. The ad from
        // loadAd is not held in a field, so it is not touched here.
        super.release();
        if (rewardAd != null) {
            rewardAd = null;
        }
    }

    /**
     * Each value is converted to a string before the map is serialised and passed to notifyClick.
     */
    private void reportEcpm(KsRewardVideoAd mBannerAd) {
        if (mBannerAd == null) {
            return;
        }
        Map<String, Object> biddingMap = new HashMap<>();
        biddingMap.put("ecpm", String.valueOf(mBannerAd.getECPM()));
        biddingMap.put("interactionType", String.valueOf(mBannerAd.getInteractionType()));
        biddingMap.put("materialType", String.valueOf(mBannerAd.getMaterialType()));
        notifyClick(JsonUtils.toJson(biddingMap));
    }
}
