/*
 * Gives every AdListener callback an empty body, so a subclass such as AdListenerWrapper overrides
 * only the events it needs and the rest are silently dropped.
 */
package ad.sdk.core.load;

import android.view.View;

import androidx.annotation.Nullable;

/**
 * 广告监听器的空实现。
 */
public class NoOpAdListener implements AdListener {
    @Override
    public void onAdRequest(String placeId) {

    }

    @Override
    public void onAdShow(AdPlatform type) {

    }

    @Override
    public void onAdClose(AdPlatform type) {

    }

    @Override
    public void onAdResult(boolean result, String reason, String type, String msg) {

    }

    @Override
    public void onAdClick(AdPlatform type, String extra) {

    }

    /**
     * Errors are dropped here too, so any subclass that must react to a failed load has to
     * override this.
     */
    @Override
    public void onAdError(AdPlatform type, String code, String message, @Nullable String errorMsg, boolean canRetry) {

    }

    @Override
    public void onAdRendered(View view, AdPlatform type, String extra) {

    }

    @Override
    public void onAdLoaded(AdPlatform type) {

    }

    @Override
    public void onAdFinished(AdPlatform type, boolean selfClosed) {

    }

    @Override
    public void onRewardVerify(boolean valid) {

    }
}
