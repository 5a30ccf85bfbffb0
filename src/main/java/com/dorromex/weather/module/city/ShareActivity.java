/*
 * Builds a shareable weather card, then either hands it to the Umeng share SDK for WeChat friend
 * or moments sharing or saves it as a PNG in the device gallery. On creation the views are bound,
 * the three action buttons are disabled and animated in, and a config request fills the card from
 * the returned share data, the current area and cached weather; only a fill that reaches its end
 * enables the buttons. A button press renders the capture view to a bitmap. The chosen path then
 * either shares it, with shareListener reporting the outcome, or writes it on an I/O thread after
 * a storage permission check. A loading dialog is opened at the press and closed when the chosen
 * path ends.
 */
package com.dorromex.weather.module.city;

import android.Manifest;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.dorromex.baselib.base.BaseActivity;
import com.dorromex.baselib.http2.model.BaseResponse;
import com.dorromex.weather.R;
import com.dorromex.weather.module.weather.bean.WeatherBean;
import com.dorromex.weather.weight.BlurringView;

import app.core.base.bean.ShareInfo;
import app.http.api.ApiClient;
import app.device.ImageLoader;
import app.device.JsonParser;
import app.adreport.EventId;
import app.adreport.EventTracker;
import app.dialog.LoadingDialog;
import weather.city.manager.AreaManager;
import weather.city.area.model.WeatherArea;
import app.util2.ConfigUpdater;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;


/**
 * Reached through the router path in the annotation. No intent extras are read here, so the card
 * is filled only from the config response, the current area and the cached weather.
 */
@Route(path = "/weather/weather_share_page")
public class ShareActivity extends BaseActivity {

    /**
     * Given backgroundImage as its source only once the share image has loaded.
     */
    private BlurringView blurringView;
    private ImageView backgroundImage;
    private ImageView previewImage;
    private ImageView iconImage;
    private TextView tempRangeText;
    private TextView dateText;
    private TextView cityText;
    private TextView weatherText;
    private TextView weatherSummaryText;
    private TextView friendButton;
    private TextView circleButton;
    private TextView downloadButton;
    private View bottomView;
    /**
     * Its drawing cache becomes the shared or saved picture, so the card's text and images should
     * be in place before capture; the buttons stay disabled until the fill has run.
     */
    private View captureView;
    private ImageView logoImage;
    /**
     * Second copies of the temperature range and date, set to the same strings as tempRangeText
     * and dateText.
     */
    private TextView tempRangeTextAlt;
    private TextView dateTextAlt;
    private TextView titleText;
    private TextView appSlogan;

    /**
     * Null until the config request succeeds; the two share cases check it before sharing, while
     * saving to the gallery does not use it.
     */
    private ShareInfo shareInfo;
    /**
     * Current area at load time: its full name keys the cached weather, and its short name is
     * shown beside the condition text.
     */
    private WeatherArea cityInfo;

    /**
     * At most one dialog is referenced at a time, because showLoading closes any earlier one
     * before opening a new one.
     */
    private LoadingDialog loadingDialog;

    /**
     * Stays null when no weather is cached for the current area; the temperature and condition
     * views then keep whatever the layout shows.
     */
    private WeatherBean weatherBean;

    /**
     * Asks ApiClient for config and fills the card in the callback. An early return (no response
     * data, unparseable share info, no current area) leaves the three buttons disabled, and so
     * does a failure, because only the end of onSuccess enables them.
     */
    private void loadShareData() {
        ApiClient.getInstance().getConfig(new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(@Nullable BaseResponse baseResponse) {
                if (baseResponse == null || baseResponse.getData() == null) {
                    return;
                }
                // The response data is turned back into a string with toString and parsed as
                // ShareInfo; a null result stops the fill at the next check.
                shareInfo = GsonUtils.fromJson(baseResponse.getData().toString(), ShareInfo.class);
                cityInfo = AreaManager.getInstance().getCurrentArea();
                if (cityInfo == null || shareInfo == null) {
                    return;
                }
                // Cached weather is stored per area under the key prefix plus the full area name;
                // the empty default means nothing is cached, so parsing is skipped.
                String weatherBeanString = SPUtils.getInstance().getString("sp_key_weather_data" + cityInfo.getAreaFullName(), "");
                if (!TextUtils.isEmpty(weatherBeanString)) {
                    weatherBean = JsonParser.parse(weatherBeanString, WeatherBean.class);
                }
                if (shareInfo.getData() != null) {
                    cityText.setText(shareInfo.getData().getText());
                    titleText.setText(shareInfo.getData().getText());
                    ImageLoader.load(iconImage, shareInfo.getData().getIconUrl());
                    // Glide loads the share image as a Bitmap, and the same bitmap fills the
                    // preview, the logo and the background. The background is then handed to
                    // blurringView, which is redrawn with postInvalidate. The load is
                    // asynchronous, so it may finish after the buttons are enabled.
                    com.bumptech.glide.Glide.with(ShareActivity.this).asBitmap().skipMemoryCache(false).load(shareInfo.getData().getImageUrl()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                            previewImage.setImageBitmap(resource);
                            logoImage.setImageBitmap(resource);
                            backgroundImage.setImageBitmap(resource);
                            blurringView.setBlurredView(backgroundImage, -1);
                            blurringView.postInvalidate();
                        }
                    });
                }
                // Today's date as two-digit month and day followed by the full weekday name,
                // written to both date views.
                String timeString = TimeUtils.date2String(Calendar.getInstance().getTime(), "MM/dd EEEE");
                dateText.setText(timeString);
                dateTextAlt.setText(timeString);
                if (weatherBean != null && weatherBean.getWeatherToday() != null) {
                    // The casts truncate toward zero: a low of 17.8 and a high of 26.3 become 17
                    // and 26, shown as "17~26°C".
                    int tempLow = (int) weatherBean.getWeatherToday().getTempLow();
                    int tempHigh = (int) weatherBean.getWeatherToday().getTempHigh();
                    tempRangeText.setText(String.format("%s~%s°C", tempLow, tempHigh));
                    tempRangeTextAlt.setText(String.format("%s~%s°C", tempLow, tempHigh));
                    // Condition text and the area's short name are joined as "condition | area"
                    // for both text views.
                    String weatherString = String.format("%s | %s", weatherBean.getWeatherToday().getWeatherText(), cityInfo.getAreaName());
                    weatherText.setText(weatherString);
                    weatherSummaryText.setText(weatherString);
                }

                // Enabled last, so a press can only capture a card for which share info and an
                // area were found.
                friendButton.setEnabled(true);
                circleButton.setEnabled(true);
                downloadButton.setEnabled(true);
            }

            @Override
            public void onFailure(int errorCode, @Nullable String msg) {

            }
        });
    }

    /**
     * Does nothing before the first showLoading; after that it dismisses the most recently opened
     * dialog.
     */
    private void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Each button passes its own share code to shareBitmap, which picks the path.
     */
    private void onFriendClick(View view) {
        shareBitmap(1);
    }

    private void onCircleClick(View view) {
        shareBitmap(2);
    }

    private void onDownloadClick(View view) {
        shareBitmap(3);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Every view field is null until initTopView and initBottomView have run, so they must
        // come before any setText or listener below.
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .transparentStatusBar()
                .fitsSystemWindows(false).init();
        setContentView(R.layout.m2);
        initTopView();
        initBottomView();

        // The slogan embeds the app's display name in a fixed Chinese phrase.
        appSlogan.setText(String.format("分享自%sAPP", com.blankj.utilcode.util.AppUtils.getAppName()));

        // Disabled before loadShareData starts, so nothing can be captured while the card is still
        // empty.
        friendButton.setEnabled(false);
        circleButton.setEnabled(false);
        downloadButton.setEnabled(false);

        findViewById(R.id.u8).setOnClickListener(this::onBackClick);
        friendButton.setOnClickListener(this::onFriendClick);
        circleButton.setOnClickListener(this::onCircleClick);
        downloadButton.setOnClickListener(this::onDownloadClick);
        // Runs asynchronously; the entrance animation below starts without waiting for it.
        loadShareData();
        // Buttons start 80 units below their place and slide up one after another at 0, 75 and 150
        // ms with an overshoot; the bottom panel starts a full ScreenUtils.getScreenHeight() offset
        // away and slides in with deceleration.
        int translationDistance = SizeUtils.dp2px(80f);
        friendButton.setTranslationY(translationDistance);
        circleButton.setTranslationY(translationDistance);
        downloadButton.setTranslationY(translationDistance);
        bottomView.setTranslationY(ScreenUtils.getScreenHeight());
        // Even with a zero delay, posting defers the first slide until onCreate has returned and
        // the window's queue runs it.
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                friendButton.animate().translationY(0f).setInterpolator(new OvershootInterpolator()).setDuration(500).start();
                bottomView.animate().translationY(0f).setInterpolator(new DecelerateInterpolator()).setDuration(300).start();
            }
        }, 0L);
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                circleButton.animate().translationY(0f).setInterpolator(new OvershootInterpolator()).setDuration(500).start();
            }
        }, 75L);
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                downloadButton.animate().translationY(0f).setInterpolator(new OvershootInterpolator()).setDuration(500).start();
            }
        }, 150L);
        // Records that the share page was shown.
        ConfigUpdater.update(EventId.SHARE_VIEW_SHOW);
    }

    /**
     * Binds the three action buttons and the bottom panel that the entrance animation slides in.
     */
    private void initBottomView() {
        friendButton = findViewById(R.id.KI);
        circleButton = findViewById(R.id.HI);
        downloadButton = findViewById(R.id.DI);
        bottomView = findViewById(R.id.B4);
    }

    private void initTopView() {
        captureView = findViewById(R.id.ot);
        iconImage = findViewById(R.id.Ba);
        cityText = findViewById(R.id.BI);
        weatherText = findViewById(R.id.FI);
        dateText = findViewById(R.id.LI);
        tempRangeText = findViewById(R.id.II);
        weatherSummaryText = findViewById(R.id.GI);
        previewImage = findViewById(R.id.Da);
        backgroundImage = findViewById(R.id.Fa);
        blurringView = findViewById(R.id.O2);
        logoImage = findViewById(R.id.Ea);
        titleText = findViewById(R.id.CI);
        tempRangeTextAlt = findViewById(R.id.JI);
        dateTextAlt = findViewById(R.id.MI);
        appSlogan = findViewById(R.id.EI);
    }


    /**
     * Writes only after a permission result; below Android 11 RxPermissions asks the user and
     * emits whether the storage permissions were granted. The loading dialog opened by shareBitmap
     * stays up until one of the result branches here closes it.
     */
    private void saveBitmapToGallery(Bitmap bitmap) {
        // From Android 11 an app writes its own pictures to DCIM without a permission.
        (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q ? Observable.just(true) : new RxPermissions(this)
                .request(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean hasPermission) throws Throwable {
                if (hasPermission) {
                    Observable.just(bitmap).map(new Function<Bitmap, Boolean>() {
                        @Override
                        public Boolean apply(Bitmap bitmap) throws Throwable {
                            // The target is the external storage root plus /DCIM/Camera/ plus the
                            // current time in milliseconds plus .png, so each save gets a new
                            // name.
                            String fileName = Environment.getExternalStorageDirectory().getPath();
                            File file = new File(fileName + "/DCIM/Camera/" + System.currentTimeMillis() + ".png");
                            FileOutputStream out = null;
                            boolean isSuccess = false;
                            try {
                                // mkdirs creates the Camera folder when it is absent. Neither its
                                // result nor createNewFile's is checked, so a failure shows up
                                // when the stream is opened, and the method returns false.
                                file.getParentFile().mkdirs();
                                file.createNewFile();
                                out = new FileOutputStream(file);
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                                // Scanning makes the new file appear in gallery apps; the call
                                // returns without waiting for the scan to finish.
                                MediaScannerConnection.scanFile(ShareActivity.this, new String[]{file.getAbsolutePath()}, null, null);
                                isSuccess = true;
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                // flush/close failures are passed on to the error consumer
                                if (out != null) {
                                    out.flush();
                                    out.close();
                                }
                                // Recycled whether or not the write succeeded, so the bitmap
                                // cannot be drawn afterwards.
                                bitmap.recycle();
                            }
                            return isSuccess;
                        }
                    }).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                            new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean success) throws Throwable {
                                    // Runs on the main thread because of observeOn; the boolean
                                    // from the write picks the success or failure toast.
                                    if (success) {
                                        Toast.makeText(ShareActivity.this, "图片保存成功", Toast.LENGTH_LONG).show();
                                    } else {
                                        Toast.makeText(ShareActivity.this, "图片保存失败", Toast.LENGTH_LONG).show();
                                    }
                                    dismissLoading();
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Throwable {
                                    throwable.printStackTrace();
                                    Toast.makeText(ShareActivity.this, "图片保存失败", Toast.LENGTH_LONG).show();
                                    dismissLoading();
                                }
                            }
                    );
                } else {
                    // Permission refused: nothing is written, a toast is shown and the dialog is
                    // closed.
                    Toast.makeText(ShareActivity.this, "相册权限获取失败", Toast.LENGTH_SHORT).show();
                    dismissLoading();
                }
            }
        });
    }

    // 1: WeChat friend, 2: WeChat moments, 3: save to gallery
    private void shareBitmap(int sharePlatform) {
        // Closed directly by the two share cases, by saveBitmapToGallery's result branches for
        // code 3, or by the capture error handler.
        showLoading();
        // No subscribeOn is set, so the capture in map runs on the caller's thread, the main
        // thread for a click; observeOn then delivers the bitmap in a later main-thread message.
        Observable.just(captureView)
                .map(new Function<View, Bitmap>() {
                    @Override
                    public Bitmap apply(View v) throws Throwable {
                        v.setDrawingCacheEnabled(true);
                        v.buildDrawingCache();
                        // createBitmap copies the cache, so the picture stays usable once the
                        // cache is turned off after the switch.
                        return Bitmap.createBitmap(v.getDrawingCache(true));
                    }
                }).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Throwable {
                        // A code outside 1 to 3 matches no case, so only the drawing cache is
                        // released.
                        switch (sharePlatform) {
                            case 1: {
                                // Loading is closed before the share info check, so a missing
                                // share info ends the press with no dialog and no share.
                                dismissLoading();
                                if (shareInfo == null || shareInfo.getData() == null) {
                                    return;
                                }
                                // The same bitmap serves as the full image and the thumbnail; the
                                // text comes from the share info, and shareListener receives the
                                // outcome.
                                UMImage image = new UMImage(ShareActivity.this, bitmap);
                                image.setThumb(new UMImage(ShareActivity.this, bitmap));
                                new ShareAction(ShareActivity.this).withText(shareInfo.getData().getText()).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(image).setCallback(shareListener).share();
                                ConfigUpdater.update(EventId.SHARE_VIEW_FRIEND_CLICK);
                                EventTracker.INSTANCE.registerCallback(EventId.V_SHARE_FRIEND_CLICK);
                                break;
                            }
                            case 2: {
                                dismissLoading();
                                if (shareInfo == null || shareInfo.getData() == null) {
                                    return;
                                }
                                // Same as the friend case but aimed at WeChat moments.
                                UMImage image = new UMImage(ShareActivity.this, bitmap);
                                image.setThumb(new UMImage(ShareActivity.this, bitmap));
                                new ShareAction(ShareActivity.this).withText(shareInfo.getData().getText()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(image).setCallback(shareListener).share();
                                ConfigUpdater.update(EventId.SHARE_VIEW_FRIEND_Q_CLICK);
                                EventTracker.INSTANCE.registerCallback(EventId.V_SHARE_FRIEND_CLICK);
                                break;
                            }
                            case 3:
                                // Saving leaves the dialog open; saveBitmapToGallery closes it
                                // when the permission or write result arrives.
                                saveBitmapToGallery(bitmap);
                                ConfigUpdater.update(EventId.SHARE_VIEW_DOWN_CLICK);
                                EventTracker.INSTANCE.registerCallback(EventId.V_SHARE_DOWNLOAD_CLICK);
                                break;
                        }
                        captureView.setDrawingCacheEnabled(false);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        throwable.printStackTrace();
                        // On a capture error the cache is released and the loading dialog is
                        // closed.
                        captureView.setDrawingCacheEnabled(false);
                        dismissLoading();
                    }
                });
    }

    private void showLoading() {
        // Replacing any open dialog keeps repeated presses from stacking dialogs.
        dismissLoading();
        loadingDialog = LoadingDialog.openLoading(this);
        loadingDialog.show();
    }

    /**
     * Callbacks from the share SDK for both WeChat paths; start and cancel are ignored.
     */
    private UMShareListener shareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // Reports the platform's name to the tracker before the success toast.
            EventTracker.INSTANCE.reportShareClick(share_media.getName());
            Toast.makeText(ShareActivity.this, "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // The failure toast ends with the error's own message.
            Toast.makeText(ShareActivity.this, "分享失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };
}
