/*
 * Gates first launch on the agreement dialog, whose acceptance is stored in SharedPreferences.
 * After acceptance, and on every later launch, it shows the splash ad into its container, then
 * opens the homepage route and finishes. The static showSplashAd is shared with HotSplashActivity,
 * which passes its own place and end action.
 */
package com.dorromex.weather.module.splash;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ScreenUtils;
import com.dorromex.weather.R;
import com.dorromex.weather.databinding.DialogWeatherAgreementBinding;

import ad.sdk.core.load.AdListener;
import ad.sdk.core.load.AdPosition;
import ad.splash.SplashAdManager;
import app.weather.main.adconfig.AdReporter;

/**
 * <p>
 * 启动页：首次启动先同意用户协议，然后展示开屏广告，结束后进入首页
 */
public class SplashActivity extends AppCompatActivity {
    /**
     * Preference file and key of the agreement flag; only the agree button writes it, as true.
     */
    private static final String SP_NAME = "sp_yun_yuan_weather";
    private static final String KEY_AGREED = "sp_key_agreement_agreed";
    /** 开屏广告位（广告配置的 splashConfig 决定展示哪些广告） */
    private static final String SPLASH_PLACE_ID = "10021splashKP";

    private SplashAdManager splashAdManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.E0);
        SharedPreferences sp = getSharedPreferences(SP_NAME, MODE_PRIVATE);
        // Without a stored agreement the dialog comes first and the ad starts only after the user
        // agrees.
        if (sp.getBoolean(KEY_AGREED, false)) {
            showSplashAd();
        } else {
            showAgreement(sp);
        }
    }

    private void showAgreement(SharedPreferences sp) {
        DialogWeatherAgreementBinding binding = DialogWeatherAgreementBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this, R.style.Re);
        dialog.setContentView(binding.getRoot());
        // Not cancelable, so back or an outside tap cannot skip the choice.
        dialog.setCancelable(false);
        // Only two choices are offered: the first button agrees, the second declines.
        binding.thirdButton.setVisibility(View.GONE);
        binding.firstButton.setOnClickListener(v -> {
            // The flag is written, asynchronously by apply, before the ad starts, so the next
            // launch skips the dialog.
            sp.edit().putBoolean(KEY_AGREED, true).apply();
            dialog.dismiss();
            showSplashAd();
        });
        binding.secondButton.setOnClickListener(v -> {
            dialog.dismiss();
            // Declining closes the launch screen without storing anything, so the dialog returns
            // next launch.
            finish();
        });
        dialog.show();
    }

    /** 开屏广告：跳过、倒计时结束、广告结束或没有广告时进入首页 */
    private void showSplashAd() {
        // Kept in a field so onDestroy can release it; it stays null if the user declined.
        splashAdManager = showSplashAd(this, SPLASH_PLACE_ID, findViewById(R.id.D7), this::openHomepage);
    }

    /** Shows the place's splash ad full screen in the container; done runs when it ends or there is none. */
    static SplashAdManager showSplashAd(Activity activity, String placeId, ViewGroup container, Runnable done) {
        // The ad is sized to the full screen width and height in pixels.
        SplashAdManager manager = new SplashAdManager.Builder(activity)
                .setPlaceId(placeId)
                .setContainer(container)
                .setSize(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
                .setListener(new SplashAdManager.Listener() {
                    @Override
                    public void onLoadStart() {
                    }

                    @Override
                    public void onFinish() {
                        // Both ending callbacks run done, whether the ad finished or was dismissed
                        // by the user or otherwise.
                        done.run();
                    }

                    @Override
                    public void onDismiss(boolean isFromUser) {
                        done.run();
                    }

                    @Override
                    public AdListener getAdListener(AdPosition position) {
                        // Each ad position gets its own anonymous AdReporter as listener.
                        return new AdReporter(position) {
                        };
                    }
                })
                .build();
        manager.show();
        return manager;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the declined-agreement path, where no ad was ever created.
        if (splashAdManager != null) {
            splashAdManager.release();
        }
    }

    private void openHomepage() {
        // The route is the path declared on HomepageActivity. Finishing afterwards keeps back on
        // the home screen from returning here.
        ARouter.getInstance().build("/weather/homepage").navigation(this);
        finish();
    }
}
