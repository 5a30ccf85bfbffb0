/*
 * Adapts the GDT SDK's unified native ad to the BaseAdLoader flow, self-rendered into a layout.
 * performLoad checks for an Activity and a container, then asks the SDK for one ad.
 * GdtLoadListener stores the result in nativeAd, and ShowAdConsumer calls renderNativeAd on the
 * main thread. Rendering inflates the layout, binds clicks, images or video, and wires download
 * confirmation and ad events. Exposure is what reports the ad as loaded to the base class; the
 * static helpers give the package's other classes access to private state, and release destroys
 * the stored ad.
 */
package ad.gdt.nativead;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.icecream.adshell.http.AdBean;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.util.AdError;
import com.dorromex.ad.R;

import ad.sdk.core.load.AdLifecycleListener;
import ad.sdk.core.load.AdPlatform;
import ad.sdk.core.load.BaseAdLoader;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * 适配广点通原生广告，只考虑自渲染
 */
public class GdtNativeAd extends BaseAdLoader {
    /**
     * Holds the single ad from the latest load: setNativeAd writes it from the load listener,
     * rendering reads it, and release destroys and clears it.
     */
    private NativeUnifiedADData nativeAd;

    /**
     * Shared with GdtLoadListener through getLogTag, so every log line of this loader uses one
     * tag.
     */
    private String logTag = "GdtNativeUnifiedAD";

    /**
     * Only resume is forwarded to the SDK ad, and only while one is held; pause does nothing here.
     */
    private AdLifecycleListener lifecycleListener = new AdLifecycleListener() {
        @Override
        public void onPause() {

        }

        @Override
        public void onResume() {
            if(nativeAd != null){
                nativeAd.resume();
            }
        }
    };


    public GdtNativeAd(AdBean.AdSource adSource) {
       super(adSource);
    }


    @Nullable
    public static VideoOption buildVideoOption(Intent intent) {
        if (intent == null) {
            return null;
        }
        if (intent.getBooleanExtra(AdConfigKeys.noneOptionKey, false)) {
            return null;
        }

        VideoOption.Builder builder = new VideoOption.Builder();
        builder.setAutoPlayPolicy(intent.getIntExtra(AdConfigKeys.networkKey, 1));
        builder.setAutoPlayMuted(intent.getBooleanExtra(AdConfigKeys.muteKey, true));
        builder.setDetailPageMuted(intent.getBooleanExtra(AdConfigKeys.detailPageMutedKey, false));
        builder.setNeedCoverImage(intent.getBooleanExtra(AdConfigKeys.needCoverKey, true));
        builder.setNeedProgressBar(intent.getBooleanExtra(AdConfigKeys.needProgressKey, true));
        builder.setEnableDetailPage(intent.getBooleanExtra(AdConfigKeys.enableDetailPageKey, true));
        builder.setEnableUserControl(intent.getBooleanExtra(AdConfigKeys.enableUserControlKey, false));
        return builder.build();
    }

    /**
     * Attaches the video to the media view with options taken from the activity's intent. The
     * media callbacks only log and report nothing to the base class, so video errors do not fail
     * the load.
     */
    private void bindVideoView(NativeUnifiedADData ad, MediaView videoView, Activity activity) {
        VideoOption videoOption = buildVideoOption(activity.getIntent());
        ad.bindMediaView(videoView, videoOption, new NativeADMediaListener() {
            @Override
            public void onVideoInit() {
                Log.d(logTag, "onVideoInit: ");
            }

            @Override
            public void onVideoLoading() {
                Log.d(logTag, "onVideoLoading: ");
            }

            @Override
            public void onVideoReady() {
                Log.d(logTag, "onVideoReady");
            }

            @Override
            public void onVideoLoaded(int videoDuration) {
                Log.d(logTag, "onVideoLoaded: ");
            }


            @Override
            public void onVideoStart() {
                Log.d(logTag, "onVideoStart");
            }

            @Override
            public void onVideoPause() {
                Log.d(logTag, "onVideoPause: ");
            }

            @Override
            public void onVideoResume() {
                Log.d(logTag, "onVideoResume: ");
            }

            @Override
            public void onVideoCompleted() {
                Log.d(logTag, "onVideoCompleted: ");
            }

            @Override
            public void onVideoStop() {
                Log.d(logTag, "onVideoStop");
            }

            @Override
            public void onVideoClicked() {
                Log.d(logTag, "onVideoClicked");
            }

            @Override
            public void onVideoError(AdError adError) {
                Log.d(logTag, "onVideoError: ");
            }
        });
    }


    /**
     * 展示广告
     */
    private void displayAd(NativeUnifiedADData mADData, Activity mActivity) {
        // All rendering goes through showAd2.
        showAd2(mADData, mActivity);
        return;
    }

    /**
     * Fills the content view according to the ad's pattern type. Types 1, 3 and 4 make the image
     * view visible and set the image and the description. Type 2 (video) only sets the
     * description, and any other type leaves the views as inflated.
     */
    private void bindAdContent(NativeUnifiedADData data, com.androidquery.AQuery viewHolder, ImageView image) {

        int patternType = data.getAdPatternType();
        if (patternType == 4 || patternType == 1 || patternType == 3) {
            image.setVisibility(View.VISIBLE);

            String imageUrl = data.getImgUrl();
            // For example, an empty main image URL with an image list of two URLs loads the first
            // of them; if the list is null or empty too, the empty URL is passed on to AQuery.
            if (TextUtils.isEmpty(imageUrl)) {
                // 没有主图时取图片列表的第一张
                if (data.getImgList() != null && data.getImgList().size() > 0) {
                    imageUrl = data.getImgList().get(0);
                }
            }
            viewHolder.id(R.id.X3).image(imageUrl, false, false);
            viewHolder.id(R.id.Dp).text(data.getDesc());
        } else if (patternType == 2) {
            //视频
            viewHolder.id(R.id.Dp).text(data.getDesc());
        }
    }

    /**
     * Renders the stored ad into the loader's container. It stops with an error message before
     * anything is inflated when the activity is null or finishing, or when there is no container.
     */
    private void showAd2(NativeUnifiedADData nativeUnifiedADData, Activity mActivity) {
        Log.d(logTag, "showAd()");
        if (mActivity == null || mActivity.isFinishing()) {
            notifyErrorMessage("not null Activity");
            return;
        }
        if (adContainer == null) {
            notifyErrorMessage("not null mAdContainer");
            return;
        }

        // The layout is inflated against the host container for its layout params but not
        // attached, so the container can be emptied first and the view added once.
        View baseContentView = LayoutInflater.from(adContainer.getContext()).inflate(R.layout.v0, adContainer, false);

        MediaView mediaView = baseContentView.findViewById(R.id.p3);
        ImageView imageView = baseContentView.findViewById(R.id.X3);
        // This local NativeAdContainer from the inflated layout shadows the inherited field. The
        // SDK is bound to it, while this.adContainer below is the host that holds the whole
        // layout.
        NativeAdContainer adContainer = baseContentView.findViewById(R.id.Rm);
        com.androidquery.AQuery contentViewHolder = new com.androidquery.AQuery(baseContentView.findViewById(R.id.Un));
        CardView videoRL = baseContentView.findViewById(R.id.p2);
        LinearLayout adLable =  baseContentView.findViewById(R.id.Dl);
        LinearLayout logo = baseContentView.findViewById(R.id.Sm);
        Button adButton = baseContentView.findViewById(R.id.B1);
        TextView title = baseContentView.findViewById(R.id.C1);
        TextView desc = baseContentView.findViewById(R.id.Dp);

        this.adContainer.removeAllViews();
        this.adContainer.addView(baseContentView);

        bindAdContent(nativeUnifiedADData, contentViewHolder, imageView);
        // The label, button, title, description and logo always take clicks; the custom clickable
        // list stays empty.
        List<View> clickableViews = new ArrayList<>();
        List<View> customClickableViews = new ArrayList<>();
        clickableViews.add(adLable);
        clickableViews.add(adButton);
        clickableViews.add(title);
        clickableViews.add(desc);
        clickableViews.add(logo);
        List<ImageView> customImages = new ArrayList<>();
        if(nativeUnifiedADData.getAdPatternType() == 1 || nativeUnifiedADData.getAdPatternType() == 4 || nativeUnifiedADData.getAdPatternType() == 3){
            clickableViews.add(imageView);
            customImages.add(imageView);
        }
        // Clicks are bound with the list as it is at this moment, so the image of an image
        // pattern is added first.
        nativeUnifiedADData.bindAdToView(mActivity, adContainer,null, clickableViews, customClickableViews);

        // Image patterns let the SDK load into the image view, with 0 as the second argument.
        // Otherwise only type 2 gets video, and any other type gets neither images nor video.
        if(!customImages.isEmpty()){
            nativeUnifiedADData.bindImageViews(customImages, 0);
        }else{
            if(nativeUnifiedADData.getAdPatternType() == 2){
                // Visibility changes are posted to the main thread: the image is hidden and the
                // media view and its card are shown. The video itself is bound right after, on the
                // current thread.
                Observable.just(true).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.rxjava3.functions.Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Throwable {
                        imageView.setVisibility(View.GONE);
                        mediaView.setVisibility(View.VISIBLE);
                        videoRL.setVisibility(View.VISIBLE);
                    }
                });
                bindVideoView(nativeUnifiedADData, mediaView,mActivity);
            }else if(nativeUnifiedADData.getAdPatternType() == 1 || nativeUnifiedADData.getAdPatternType() == 4 || nativeUnifiedADData.getAdPatternType() == 3){
                clickableViews.add(imageView);
            }
        }

        // The SDK asks here before an app download. The activity it passes is preferred, falling
        // back to the rendering activity; a missing or finishing host cancels at once, since no
        // dialog can be shown.
        nativeUnifiedADData.setDownloadConfirmListener(new DownloadConfirmListener() {
            @Override
            public void onDownloadConfirm(Activity activity, int i, String s, DownloadConfirmCallBack downloadConfirmCallBack) {
                Log.d(logTag, "onDownloadConfirm: i = " + i + "; s = " + s);
                Activity host = activity != null ? activity : mActivity;
                if (host == null || host.isFinishing()) {
                    downloadConfirmCallBack.onCancel();
                    return;
                }
                // Confirm lets the download go ahead; the negative button and cancelling the
                // dialog, such as with back, both cancel it.
                new AlertDialog.Builder(host)
                        .setMessage("是否确认下载该应用？")
                        .setPositiveButton("下载", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                downloadConfirmCallBack.onConfirm();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                downloadConfirmCallBack.onCancel();
                            }
                        })
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                downloadConfirmCallBack.onCancel();
                            }
                        })
                        .show();
            }
        });
        // Ad events drive the base class: exposure reports the ad as loaded, a click goes to
        // closeAd, and an ad error is passed on as error data. Status changes are only logged.
        nativeUnifiedADData.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                Log.d(logTag, "onADExposed: ");
                onAdExposed(GdtNativeAd.this);
            }

            @Override
            public void onADClicked() {
                onAdClicked(GdtNativeAd.this);
            }


            @Override
            public void onADError(AdError adError) {
                Log.d(logTag, "onADError error code :" + adError.getErrorCode() + "  error msg: " + adError.getErrorMsg());
                reportAdError(GdtNativeAd.this, adError);
            }

            @Override
            public void onADStatusChanged() {
                Log.d(logTag, "onADStatusChanged: ");
            }
        });
    }

    @Override
    public void performLoad(Context context) {
        if(context == null || !(context instanceof Activity)){
            notifyErrorMessage("not null Activity");
            return;
        }
        if(adContainer == null){
            notifyErrorMessage("not null mAdContainer");
            return;
        }

        if(GDTADManager.getInstance().isInitialized()){
            NativeUnifiedAD nativeUnifiedAD = new NativeUnifiedAD((Activity) context, sdkPlaceId, new GdtLoadListener(this, context));
            // Requests one ad; the listener uses only the first item of the list it gets.
            nativeUnifiedAD.loadData(1);
            return;
        }
        notifyError();

    }

    /**
     * These static helpers let GdtLoadListener and ShowAdConsumer read and write the private ad
     * and tag, and trigger the base-class notifications.
     */
    public static String getLogTag(GdtNativeAd clazz) {
        return clazz.logTag;
    }

    public static NativeUnifiedADData getNativeAd(GdtNativeAd clazz) {
        return clazz.nativeAd;
    }

    /**
     * Returns the value it has just stored.
     */
    public static NativeUnifiedADData setNativeAd(GdtNativeAd clazz, NativeUnifiedADData data) {
        clazz.nativeAd = data;
        return clazz.nativeAd;
    }

    public static void renderNativeAd(GdtNativeAd clazz, NativeUnifiedADData data, Activity activity) {
        clazz.displayAd(data, activity);
    }

    public static void reportActivityError(GdtNativeAd clazz, String msg) {
        clazz.notifyErrorMessage(msg);
    }

    public static void reportEmptyAdList(GdtNativeAd clazz, String msg) {
        clazz.notifyErrorMessage(msg);
    }

    public static void reportLoadError(GdtNativeAd clazz, Object t) {
        clazz.notifyErrorData(t);
    }

    /**
     * Loaded is signalled at exposure, not when the ad data arrives.
     */
    public static void onAdExposed(GdtNativeAd clazz) {
        clazz.notifyLoaded();
    }

    public static void onAdClicked(GdtNativeAd clazz) {
        clazz.closeAd();
    }

    public static void reportAdError(GdtNativeAd clazz, Object data) {
        clazz.notifyErrorData(data);
    }


    @Override
    public AdPlatform getAdType() {
        return AdPlatform.GDT;
    }

    @Override
    public void release() {
        super.release();
        if(nativeAd != null){
            nativeAd.destroy();
            nativeAd = null;
        }
    }

    /**
     * Holds the names of intent extras and a few defaults; in this class only buildVideoOption
     * reads them, and only its video option keys.
     */
    public class AdConfigKeys {
        public String appId = "YOUR_GDT_APP_ID";
        public static final String sdkKey = "YOUR_SDK_KEY";
        public static final String posId = "pos_id";
        public static final String tokenKey = "token";
        public static final String minVideoDurationKey = "minVideoDuration";
        public static final String maxVideoDurationKey = "maxVideoDuration";
        public static final String muteKey = "mute";
        public static final String networkKey = "network";
        public static final String needCoverKey = "need_cover";
        public static final String needProgressKey = "need_progress";
        public static final String enableDetailPageKey = "enable_detail_page";
        public static final String enableUserControlKey = "enable_user_control";
        public static final String detailPageMutedKey = "detail_page_muted";
        public static final String bindToCustomViewKey = "button_bind_to_custom_view";
        public static final String noneOptionKey = "none_option";
        public static final String loadAdCountKey = "load_ad_count";
        public static final int defaultMinDuration = 5;
        public static final int defaultMaxDuration = 60;
    }
}
