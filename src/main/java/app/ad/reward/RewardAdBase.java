/*
 * Base for reward video loaders: performLoad turns the extraData JSON into customData by adding
 * sdkPlaceId under "adId", then hands off to the subclass's loadAd. notifyRewardVerify forwards
 * the reward result to the current listener.
 */
package app.ad.reward;

import android.content.Context;
import android.text.TextUtils;

import com.icecream.adshell.http.AdBean;

import com.blankj.utilcode.util.GsonUtils;

import ad.sdk.core.load.AdListener;
import ad.sdk.core.load.BaseAdLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * 激励视频广告
 */

public  abstract class RewardAdBase extends BaseAdLoader{

    public String customData;

    public RewardAdBase(AdBean.AdSource adSource) {
        super(adSource);
    }

    @Override
    public void performLoad(Context context) {
        if(!TextUtils.isEmpty(extraData)){
            Map customizeRegion;
            try {
                // Invalid JSON falls back to an empty map, so customData then holds only adId;
                // extraData with key "a" gives keys "a" and "adId".
                customizeRegion = GsonUtils.fromJson(extraData,Map.class);
            } catch (Exception e) {
                customizeRegion = new HashMap();
            }
            customizeRegion.put("adId",sdkPlaceId);
            customData = GsonUtils.toJson(customizeRegion);
        }
        loadAd(context);

    }

    public void notifyRewardVerify(boolean rewardVerify){
        // Read once into a local so the null check and the call use the same listener.
        AdListener l = listener;
        if(l != null){
            l.onRewardVerify(rewardVerify);
        }
    }

    public abstract void loadAd(Context context);
}
