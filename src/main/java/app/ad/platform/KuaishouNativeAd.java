/*
 * Loads one feed ad from KsAdSDK for the numeric placement id in sdkPlaceId and shows the view
 * built by the SDK in the inherited adContainer, forwarding click and show events to the base
 * class. performLoad checks the init result, optionally resizes the container, parses the id and
 * hands off to loadFeedAd. The loadFeedAd listener either attaches the first returned view or
 * reports an error. A second path, loadNativeAd2 with renderAd, builds the view locally instead:
 * it chooses a video, single-image or three-image layout by material type, fills it through view
 * holders, and binds interaction and download listeners. The nested holder classes cache the child
 * views each layout needs.
 */
package app.ad.platform;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.icecream.adshell.http.AdBean;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsAppDownloadListener;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;
import com.dorromex.ad.R;

import app.ads.core.AdSdkInitializer;
import app.update.download.ImageLoader;
import ad.sdk.core.load.AdPlatform;
import ad.sdk.core.load.BaseAdLoader;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 广告逻辑处理
 * 渲染传入集合中的第一条数据
 */
public class KuaishouNativeAd extends BaseAdLoader {

    public KuaishouNativeAd(AdBean.AdSource source) {
        super(source);
    }

    /**
     * No SDK object is kept in a field by this class, so release has nothing to free here.
     */
    @Override
    public void release() {
    }

    @Override
    public AdPlatform getAdType(){
        return AdPlatform.KS;
    }

    @Override
    public void performLoad(Context activity) {
        // When AdSdkInitializer reports a failed init, no request is made and only an error
        // message is sent.
        if (!AdSdkInitializer.getInitResult()) {
            notifyErrorMessage("快手SDK未初始化");
            return;
        }
        // When skipping is enabled the container is resized to width and height passed through
        // SizeUtils.dp2px, and only when its parent is a LinearLayout, since the params are cast to
        // LinearLayout.LayoutParams.
        if (skipEnabled) {
            if (adContainer.getParent() != null) {
                if (adContainer.getParent() instanceof LinearLayout) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) adContainer.getLayoutParams();
                    layoutParams.width = SizeUtils.dp2px(width);
                    layoutParams.height = SizeUtils.dp2px(height);
                }
            }

        }

        // A placement id that is not a number, for example "abc", makes Long.parseLong throw. The
        // catch turns that, and any other exception thrown while starting the load, into the same
        // error message.
        try {
            long particularId = Long.parseLong(sdkPlaceId);
            //信息流广告
            loadFeedAd(particularId, width, height, activity);
        } catch (Exception e) {
            e.printStackTrace();
            notifyErrorMessage("mPlaceId ==> NumberFormatException");
        }
    }

    /**
     * 信息流广告
     *
     * @param width
     * @param height
     * @param context
     */
    private void loadFeedAd(long particularId, int width, int height, final Context context) {
        //        Retrieve the ad request object Ad request scene
        KsScene.Builder builder = new KsScene.Builder(particularId).adNum(1);
        // Size is passed only for a positive height. A height of 0 or less leaves both dimensions
        // to the SDK, even when width is positive.
        if (height > 0) {
            builder.height(height);
            builder.width(width);
        }
        // loadConfigFeedAd delivers ready-made feed views. The listener below either reports the
        // error or attaches the first view.
        KsAdSDK.getLoadManager().loadConfigFeedAd(builder.build(), new KsLoadManager.FeedAdListener() {

            @Override
            public void onError(int code, String msg) {
                LogUtils.w("快手信息流onError", code + "---" + msg);
                // Code and message go into a map that is serialised as the JSON detail for
                // reportError. A null msg becomes "" in the JSON but is passed unchanged as the
                // message argument.
                Map<String, Object> dataParams = new HashMap<>();
                dataParams.put("code", code);
                dataParams.put("msg", msg == null ? "" : msg);
                reportError(String.valueOf(code), msg, GsonUtils.toJson(dataParams), true);
            }

            @Override
            public void onFeedAdLoad(@Nullable List<KsFeedAd> list) {
                LogUtils.w("快手信息流onFeedAdLoad", list + "---");
                // A null list, an empty list, or a container that is null by now all end in the
                // same empty-data error.
                if (list != null && list.size() > 0 && adContainer != null) {
                    KsFeedAd ksFeedAd = list.get(0);
//                        广告展示监听器
                    ksFeedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            notifyAdClicked();
                        }

                        @Override
                        public void onAdShow() {
                            notifyAdShown();
                        }

                        // Dislike clicks are ignored, so the view stays and no close event is
                        // reported.
                        @Override
                        public void onDislikeClicked() {
                        }
                    });

                    // The feed view is built with the context that was passed into performLoad.
                    View adView = ksFeedAd.getFeedView(context);
                    if (adView != null) {
                        if (adView.getLayoutParams() != null) {
                            LogUtils.w("快手信息流", adView.getLayoutParams().height + "==");
                        }
                        // Whatever size the SDK set on the view is replaced by WRAP_CONTENT on
                        // both axes before adding, so the view measures itself inside the
                        // container.
                        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        adView.setLayoutParams(params);
                        // Clearing first keeps only one ad view in the container across repeated
                        // loads.
                        adContainer.removeAllViews();

                        adContainer.addView(adView);
                        // The posted task runs after layout, when the logged width and height have
                        // been measured.
                        adView.post(() -> {
                            LogUtils.w("快手信息流", adView.getHeight() + "---");
                            LogUtils.w("快手信息流", adView.getWidth() + "---");
                        });
                    } else {
                        notifyErrorMessage("view not null");
                    }
                } else {
                    notifyErrorMessage("数据为空");
                }
            }

        });
    }

    /**
     * Requests raw native ad data rather than a rendered view and passes only the first item to
     * renderAd, which inflates and fills its own layout.
     */
    private void loadNativeAd2(final Activity activity, long particularId) {
//        信息流，取第一个
        KsScene scene = new KsScene.Builder(particularId).adNum(1).build();
        scene.setAdNum(1);
        KsAdSDK.getLoadManager().loadNativeAd(scene, new KsLoadManager.NativeAdListener() {
            @Override
            public void onError(int code, String msg) {
                LogUtils.w("广告数据请求失败" + code + msg);
                Map<String, Object> dataParams = new HashMap<>();
                dataParams.put("code", code);
                dataParams.put("msg", msg);
                // msg is stored unchanged here, null included, unlike the feed path, which
                // substitutes "".
                reportError(String.valueOf(code), msg, GsonUtils.toJson(dataParams), true);
            }

            @Override
            public void onNativeAdLoad(@Nullable List<KsNativeAd> list) {
                if (list == null || list.isEmpty()) {
                    LogUtils.w("广告数据为空");
                    notifyErrorMessage("广告数据为空");
                    return;
                }
                renderAd(list.get(0));
            }
        });
    }

    private void renderAd(KsNativeAd ksFeedAd) {
        if (adContainer == null) {
            notifyErrorMessage("not null mAdContainer");
            return;
        }
        // Each known material type clears the container and inflates its own layout. An unknown
        // type reports an error and leaves the container as it was.
        View adView = null;
        // 素材类型：1 视频，2 单图，3 三图
        switch (ksFeedAd.getMaterialType()) {
            case 1:
                adContainer.removeAllViews();
                adView = createVideoView(adContainer, ksFeedAd);
                break;
            case 2:
                adContainer.removeAllViews();
                adView = createSingleImageView(adContainer, ksFeedAd);
                break;
            case 3:
                adContainer.removeAllViews();
                adView = createThreeImageView(adContainer, ksFeedAd);
                break;
            default:
                notifyErrorMessage("ad type ==> MaterialType.UNKNOWN");
                return;
        }
        // The create methods inflate with attachToRoot false, so a fresh view has no parent and is
        // added here. Otherwise the same message as for a missing container is reported.
        if (adView != null && adView.getParent() == null) {
            adContainer.addView(adView);
        } else {
            notifyErrorMessage("not null mAdContainer");
        }
    }


    /**
     * 绑定交互监听
     *
     * @param clickView 点击交互View
     * @param adBaseView 广告样式View
     * @param ksFeedAd 快手广告实例
     */
    private void bindInteractionListener(ViewGroup clickView, AdViewHolder2 adBaseView, KsNativeAd ksFeedAd) {
        // The whole inflated root is both the container passed to the SDK and the only view
        // registered for clicks.
        List<View> clickViews = new ArrayList<>();
        clickViews.add(clickView);
        ksFeedAd.registerViewForInteraction(clickView, clickViews, new KsNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, KsNativeAd ksNativeAd) {
                if (ksNativeAd != null) {
                    Toast.makeText(clickView.getContext(), "广告" + ksNativeAd.getAppName() + "被点击", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onAdShow(KsNativeAd ksNativeAd) {
                if (ksNativeAd != null) {
                    Toast.makeText(clickView.getContext(), "广告" + ksNativeAd.getAppName() + "展示", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
                return false;
            }
        });

        // 部分数据与交互类型相关，请参照以下代码进行填充
        adBaseView.titleView.setText(ksFeedAd.getAdDescription());
        // The app details below are written to the log only and are not shown in the layout.
        Log.d("AppInfo", "应用名字 = " + ksFeedAd.getAppName());
        Log.d("AppInfo", "应用包名 = " + ksFeedAd.getAppPackageName());
        Log.d("AppInfo", "应用版本 = " + ksFeedAd.getAppVersion());
        Log.d("AppInfo", "开发者 = " + ksFeedAd.getCorporationName());
        Log.d("AppInfo", "包大小 = " + ksFeedAd.getAppPackageSize());
        Log.d("AppInfo", "隐私条款链接 = " + ksFeedAd.getAppPrivacyUrl());
        Log.d("AppInfo", "权限信息 = " + ksFeedAd.getPermissionInfo());
        Log.d("AppInfo", "权限信息链接 = " + ksFeedAd.getPermissionInfoUrl());
        Log.d("AppInfo", "应用评分 = " + ksFeedAd.getAppScore());
        Log.d("AppInfo", "app下载次数文案 = " + ksFeedAd.getAppDownloadCountDes());
        // 交互类型：1 下载类，2 落地页类
        switch (ksFeedAd.getInteractionType()) {
            // Type 1 fills the icon, app name, description and action text, binds the download
            // listener, shows bottomBar and hides downloadBar. Type 2 fills the tag, action and
            // product texts and does the reverse. Any other type leaves both bars as inflated.
            case 1:
                // A null or empty icon URL hides the icon instead of loading an image.
                if (TextUtils.isEmpty(ksFeedAd.getAppIconUrl())) {
                    adBaseView.iconView.setVisibility(View.GONE);
                } else {
                    adBaseView.iconView.setVisibility(View.VISIBLE);
                    ImageLoader.loadUrlImage(adBaseView.iconView, ksFeedAd.getAppIconUrl());
                }
                adBaseView.appNameView.setText(ksFeedAd.getAppName());
                adBaseView.descView.setText(ksFeedAd.getAdDescription());
                adBaseView.actionButton.setText(ksFeedAd.getActionDescription());
                bindDownloadListener(adBaseView, ksFeedAd);
                adBaseView.bottomBar.setVisibility(View.VISIBLE);
                adBaseView.downloadBar.setVisibility(View.GONE);
                break;
            case 2:
                adBaseView.adTagView.setText(ksFeedAd.getAdDescription());
                adBaseView.actionDescView.setText(ksFeedAd.getActionDescription());
                adBaseView.bottomBar.setVisibility(View.GONE);
                adBaseView.productNameView.setText(ksFeedAd.getProductName());
                adBaseView.downloadBar.setVisibility(View.VISIBLE);
                break;
        }

        // 处理不喜欢，请使用该代码体
        adBaseView.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping close only writes a log line: the ad stays in the container and no close
                // event is reported.
                LogUtils.w("广告" + ksFeedAd.getAppName() + "不喜欢点击");
            }
        });


    }


    /**
     * bind三图广告的View和交互
     *
     * @param adContainer 广告外部容器
     * @param ksFeedAd    广告数据对象
     * @return 广告View
     */
    public View createThreeImageView(ViewGroup adContainer, KsNativeAd ksFeedAd) {
        // Inflates against the container for its layout params but does not attach. The root must
        // be a ViewGroup because it is cast for bindInteractionListener.
        View view = LayoutInflater.from(adContainer.getContext()).inflate(R.layout.o6, adContainer, false);
        ThreeImageViewHolder threeImageAdViewHolder = new ThreeImageViewHolder(view);
        //绑定交互
        bindInteractionListener((ViewGroup) view, threeImageAdViewHolder, ksFeedAd);
        List<KsImage> imageList = ksFeedAd.getImageList();
        if (imageList != null && !imageList.isEmpty()) {
            // Image i goes into slot i for i = 0 to 2, so a list of five fills f1Iv to f3Iv and
            // skips the rest. A null or invalid entry leaves its slot empty.
            for (int i = 0; i < imageList.size(); i++) {
                KsImage ksImage = ksFeedAd.getImageList().get(i);
                if (ksImage != null && ksImage.isValid()) {
                    // 填充视图中的第index张图片
                    if (i == 0) {
                        ImageLoader.loadUrlImage(threeImageAdViewHolder.f1Iv, ksImage.getImageUrl());
                    } else if (i == 1) {
                        ImageLoader.loadUrlImage(threeImageAdViewHolder.f2Iv, ksImage.getImageUrl());
                    } else if (i == 2) {
                        ImageLoader.loadUrlImage(threeImageAdViewHolder.f3Iv, ksImage.getImageUrl());
                    }
                }
            }
        }
        return view;
    }

    /**
     * bind单图广告的View和交互
     *
     * @param adContainer
     * @param ksFeedAd
     * @return
     */
    public View createSingleImageView(ViewGroup adContainer, KsNativeAd ksFeedAd) {
        View view = LayoutInflater.from(adContainer.getContext()).inflate(R.layout.r6, adContainer, false);
        SingleImageViewHolder adViewHolder = new SingleImageViewHolder(view);
        //绑定交互
        bindInteractionListener((ViewGroup) view, adViewHolder, ksFeedAd);
        // With no images, the view is returned with only the text fields and listeners bound.
        if (ksFeedAd.getImageList() == null || ksFeedAd.getImageList().isEmpty()) {
            return view;
        }
        KsImage image = ksFeedAd.getImageList().get(0);
        if (image != null && image.isValid()) {
            ImageLoader.loadUrlImage(adViewHolder.imageView, image.getImageUrl());
        }
        return view;

    }

    /**
     * bind视频广告的View和交互
     *
     * @param adContainer
     * @param ksFeedAd
     * @return
     */
    public View createVideoView(ViewGroup adContainer, KsNativeAd ksFeedAd) {
        View view = LayoutInflater.from(adContainer.getContext()).inflate(R.layout.s6, adContainer, false);
        VideoViewHolder2 adBaseView = new VideoViewHolder2(view);
        //绑定交互
        bindInteractionListener((ViewGroup) view, adBaseView, ksFeedAd);

        // Play start, error and completion are only logged and are not forwarded to the base
        // class.
        ksFeedAd.setVideoPlayListener(new KsNativeAd.VideoPlayListener() {
            @Override
            public void onVideoPlayStart() {
                LogUtils.w("onVideoPlayStart");
            }

            @Override
            public void onVideoPlayError(int i, int i1) {
                LogUtils.w("onVideoPlayError");
            }

            @Override
            public void onVideoPlayComplete() {
                LogUtils.w("onVideoPlayComplete");
            }
        });
        // Sound is off, and the video does not start on its own over mobile data.
        KsAdVideoPlayConfig playConfig = new KsAdVideoPlayConfig.Builder().videoSoundEnable(false).dataFlowAutoStart(false).build();
        // When getVideoView returns null, or a view that already has a parent, the holder's video
        // container is left as inflated.
        View videoView = ksFeedAd.getVideoView(adContainer.getContext(), playConfig);
        // 将视频View添加到您需要添加的父容器中

        if (videoView != null && videoView.getParent() == null) {
            ((VideoViewHolder2) adBaseView).videoContainer.removeAllViews();
            ((VideoViewHolder2) adBaseView).videoContainer.addView(videoView);
        }
        return view;
    }

    /**
     * APP下载类型设置对应的下载状态监听
     *
     * @param ksFeedAd
     */
    private void bindDownloadListener(final AdViewHolder2 adBaseView, final KsNativeAd ksFeedAd) {
        // Maps each download state to the action button text. Idle and failed restore the ad's
        // action description, and progress 42 shows as "42/100".
        ksFeedAd.setDownloadListener(new KsAppDownloadListener() {
            @Override
            public void onIdle() {
                adBaseView.actionButton.setText(ksFeedAd.getActionDescription());
            }

            @Override
            public void onDownloadStarted() {
                adBaseView.actionButton.setText("开始下载");
            }

            @Override
            public void onProgressUpdate(int i) {
                adBaseView.actionButton.setText(String.format("%s/100", i));
            }

            @Override
            public void onDownloadFinished() {
                adBaseView.actionButton.setText("立即安装");
            }

            @Override
            public void onDownloadFailed() {
                adBaseView.actionButton.setText(ksFeedAd.getActionDescription());
            }

            @Override
            public void onInstalled() {
                adBaseView.actionButton.setText("立即打开");
            }

        });
    }

    /**
     * Looks up by id the text, icon, bar and button views shared by every layout. A layout without
     * one of these ids leaves that field null.
     */
    public static class AdViewHolder2 {
        public TextView titleView;
        public ImageView closeButton;
        // app Icon、名称、描述、下载交互
        public ViewGroup bottomBar;
        public ImageView iconView;
        public TextView appNameView;
        public TextView descView;
        public TextView actionButton;
        // 落地页类广告交互
        public ViewGroup downloadBar;
        public TextView adTagView;
        public TextView actionDescView;
        public TextView productNameView;

        public AdViewHolder2(View adView) {
            titleView = adView.findViewById(R.id.v0);
            closeButton = adView.findViewById(R.id.w0);
            bottomBar = adView.findViewById(R.id.x0);
            iconView = adView.findViewById(R.id.Q0);
            appNameView = adView.findViewById(R.id.T0);
            descView = adView.findViewById(R.id.N0);
            actionButton = adView.findViewById(R.id.O0);
            downloadBar = adView.findViewById(R.id.y0);
            adTagView = adView.findViewById(R.id.D3);
            actionDescView = adView.findViewById(R.id.E3);
            productNameView = adView.findViewById(R.id.An);
        }
    }

    /**
     * Adds the single image slot filled by createSingleImageView.
     */
    public static class SingleImageViewHolder extends AdViewHolder2 {
        public ImageView imageView;

        public SingleImageViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.z0);
        }
    }


    /**
     * Adds three image slots, filled in list order by createThreeImageView.
     */
    public static class ThreeImageViewHolder extends AdViewHolder2 {
        public ImageView f1Iv, f2Iv, f3Iv;

        public ThreeImageViewHolder(View view) {
            super(view);
            f1Iv = view.findViewById(R.id.A0);
            f2Iv = view.findViewById(R.id.B0);
            f3Iv = view.findViewById(R.id.C0);
        }
    }

    /**
     * Adds the frame that receives the SDK's video view in createVideoView.
     */
    public static class VideoViewHolder2 extends AdViewHolder2 {
        public FrameLayout videoContainer;

        public VideoViewHolder2(View view) {
            super(view);
            videoContainer = view.findViewById(R.id.er);
        }
    }

}
