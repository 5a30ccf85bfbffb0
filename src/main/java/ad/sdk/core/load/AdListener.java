/*
 * Callback contract through which loaders such as BaseAdLoader report an ad's lifecycle (request,
 * load, show, click, close, finish, error, render), each event tagged with the AdPlatform that
 * produced it.
 */
package ad.sdk.core.load;

import android.view.View;

import androidx.annotation.Nullable;

/**
 * 广告监听器。通过实现该接口，用户可捕获广告运行时的各种状态。
 */
public interface AdListener {
    /**
     * 广告结束。
     */
    void onAdFinished(AdPlatform type, boolean selfClosed);
    void onAdShow(AdPlatform type);//广告曝光
    void onAdLoaded(AdPlatform type);//广告素材加载
    /**
     * BaseAdLoader.reportError sends code and message as empty strings.
     */
    void onAdError(AdPlatform type, String code, String message, @Nullable String errorMsg, boolean canRetry);//广告错误
    void onAdClick(AdPlatform type, String extra);//广告点击
    void onAdClose(AdPlatform type);//广告被关闭
    void onRewardVerify(boolean rewardVerify);//奖励验证
    void onAdResult(boolean success, String placeId, String reason, String msg);//广告结果
    void onAdRequest(String placeId);//广告请求
    void onAdRendered(View view, AdPlatform type, String extra);//广告渲染
}
