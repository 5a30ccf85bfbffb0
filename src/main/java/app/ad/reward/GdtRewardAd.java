/*
 * Loads a GDT reward video and shows it as soon as it loads. loadAd checks SDK init, then builds a
 * RewardVideoAD whose listener shows the ad on load, reports loaded and eCPM data on show, reports
 * reward verification, and finishes on close with whether the video completed. Before loadAD it
 * attaches server-side verification options made from customData, prepared in
 * RewardAdBase.performLoad, and the current user id.
 */
package app.ad.reward;

import android.content.Context;

import com.icecream.adshell.http.AdBean;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.util.AdError;

import app.ad.helper.UserIdProvider;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;

import ad.sdk.core.load.AdPlatform;

import java.util.HashMap;
import java.util.Map;

public class GdtRewardAd extends RewardAdBase {
    private RewardVideoAD rewardAd;

    public GdtRewardAd(AdBean.AdSource adSource) {
        super(adSource);
    }

    @Override
    public void loadAd(Context context) {
        if (!GDTADManager.getInstance().isInitialized()) {
            notifyErrorMessage("广告SDK未初始化");
            return;
        }

        rewardAd = new RewardVideoAD(context, sdkPlaceId,
                new RewardVideoADListener() {
                    // Set by onVideoComplete and passed to finishAd on close, so closing before
                    // the end gives false.
                    public boolean videoComplete = false;
                    @Override
                    public void onADLoad() {
                        LogUtils.d("gdt:onADLoad", "onADShow");
                        // Shows right away on load; the null check covers release having cleared
                        // rewardAd in the meantime.
                        if (rewardAd != null) rewardAd.showAD();
                    }

                    @Override
                    public void onVideoCached() {
                        LogUtils.d("gdt:onVideoCached", "onVideoCached");
                    }

                    @Override
                    public void onADShow() {
                        LogUtils.d("gdt:onADShow", "onADShow");

                        // Loaded is reported on show, followed by the eCPM report built in
                        // reportEcpm.
                        notifyLoaded();

                        //获取优量汇ecpm
                        reportEcpm(rewardAd);


                    }

                    @Override
                    public void onADExpose() {
                        LogUtils.d("gdt:onADExpose", "onADExpose");
                    }

                    @Override
                    public void onReward(Map<String, Object> map) {
                        LogUtils.d("gdt:onReward", map);

                        // Any onReward call counts as verified; the map is only logged.
                        notifyRewardVerify(true);
                    }

                    @Override
                    public void onADClick() {
                        LogUtils.d("gdt:onADClick", "onADClick");
                        // Clicks are passed to closeAd.
                        closeAd();
                    }

                    @Override
                    public void onVideoComplete() {
                        LogUtils.d("gdt:onVideoComplete", "onVideoComplete");
                        videoComplete = true;
                    }

                    @Override
                    public void onADClose() {
                        LogUtils.d("gdt:onADClose", "onADClose");

                        finishAd(videoComplete);
                    }

                    @Override
                    public void onError(AdError adError) {

                        LogUtils.d("gdt:onError", adError);

                        notifyErrorMessage(GsonUtils.toJson(adError));
                    }

                });

        // customData is null here when extraData was empty; any exception in this block is only
        // printed, so loadAD is skipped and no error is notified.
        try {
            ServerSideVerificationOptions.Builder builder = new ServerSideVerificationOptions.Builder();
            builder.setCustomData(customData);
            builder.setUserId(UserIdProvider.getUserId());
            ServerSideVerificationOptions options = builder.build();
            rewardAd.setServerSideVerificationOptions(options);
            rewardAd.loadAD();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 获取优量汇的ecpm
     */
    private void reportEcpm(RewardVideoAD rewardVideoAD) {

        if (rewardVideoAD == null) {
            return;
        }

        // eCPM, network name, eCPM level and reward ad type go out as one JSON string through
        // notifyClick.
        Map data = new HashMap();
        data.put("ecpm", String.valueOf(rewardVideoAD.getECPM()));
        data.put("adNetWorkName", rewardVideoAD.getAdNetWorkName());
        data.put("ecpmLevel", rewardVideoAD.getECPMLevel());
        data.put("rewardAdType", String.valueOf(rewardVideoAD.getRewardAdType()));
        notifyClick(GsonUtils.toJson(data));
    }

    @Override
    public AdPlatform getAdType() {
        return AdPlatform.GDT;
    }

    @Override
    public void release() {
        // Clearing rewardAd makes a later onADLoad skip showAD.
        rewardAd = null;
    }

}
