/*
 * Loads a Baidu feed ad for one ad source and shows it as a TextAdView inside the loader's ad
 * container. performLoad optionally fixes the container width, then starts a feed request. Its
 * listener either builds the view from the returned responses, swaps it into the container and
 * reports success, or reports the SDK's message on failure. Closing the view hides the container
 * and finishes the ad silently through the static helpers.
 */
package ad.baidu.feed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.icecream.adshell.http.AdBean;
import com.dorromex.ad.core.textad.looperview.TextAdView;

import ad.sdk.core.load.AdPlatform;
import ad.sdk.core.load.BaseAdLoader;

import java.util.List;

public class BaiduFeedAd extends BaseAdLoader {

    public BaiduFeedAd(AdBean.AdSource adSource) {
        super(adSource);
    }

    @Override
    public AdPlatform getAdType() {
        return AdPlatform.BAIDU;
    }

    @Override
    public void performLoad(Context context) {
        // A width of 0 keeps the container's current width; otherwise it is applied only when the
        // container sits in a RelativeLayout, whose layout params the cast expects.
        if (width != 0) {
            if (adContainer.getParent() instanceof RelativeLayout) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) adContainer.getLayoutParams();
                layoutParams.width = width;
            }
        }

        // 信息流广告参数配置
        RequestParameters requestParameters = new RequestParameters.Builder()
                .downloadAppConfirmPolicy(1)
                .build();

        // 信息流广告
        BaiduNativeManager mBaiduNativeManager = new BaiduNativeManager(context, sdkPlaceId);
        // Each performLoad creates a new manager and listener, both tied to this loader instance.
        BaiduNativeManager.FeedAdListener feedAdListener = new BaiduNativeManager.FeedAdListener() {

            private void hideAndDismiss() {
                getHideContainer(BaiduFeedAd.this).setVisibility(View.GONE);
                dismiss(BaiduFeedAd.this);
            }

            @Override
            public void onNativeLoad(final List<NativeResponse> list) {
                // An empty or null response list counts as an error, not as a load with nothing to
                // show.
                if (list == null || list.size() <= 0) {
                    notifyErrorMessage("未返回广告数据");
                    return;
                }

                TextAdView textAdView = new TextAdView(context);
                textAdView.setOnCloseClickListener(() -> hideAndDismiss());
                textAdView.setAdData(list);

                // Clearing before adding leaves the new TextAdView as the container's only child,
                // with all responses going into that one view.
                getClearContainer(BaiduFeedAd.this).removeAllViews();
                getAddContainer(BaiduFeedAd.this).addView(textAdView);
                notifyLoaded();
            }

            @Override
            public void onNativeFail(int errorCode, String message) {
                notifyErrorMessage(message);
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
            public void onNoAd(int i, String s) {
                notifyErrorMessage(s);
            }
        };

        mBaiduNativeManager.loadFeedAd(requestParameters, feedAdListener);
    }

    @Override
    public void release() {
    }

    /**
     * All three container getters return the same adContainer, so hiding after a close hides the
     * view just added.
     */
    public static ViewGroup getClearContainer(BaiduFeedAd baiduAd) {
        return baiduAd.adContainer;
    }

    public static ViewGroup getAddContainer(BaiduFeedAd baiduAd) {
        return baiduAd.adContainer;
    }

    public static ViewGroup getHideContainer(BaiduFeedAd baiduAd) {
        return baiduAd.adContainer;
    }

    public static void dismiss(BaiduFeedAd baiduAd) {
        baiduAd.finishAdSilently();
    }
}
