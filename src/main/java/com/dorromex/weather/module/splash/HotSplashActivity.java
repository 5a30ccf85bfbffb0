package com.dorromex.weather.module.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ScreenUtils;
import com.dorromex.weather.databinding.ActivityHotSplashBinding;

import ad.sdk.core.load.AdListener;
import ad.sdk.core.load.AdPosition;
import ad.splash.SplashAdManager;
import app.weather.main.adconfig.AdReporter;

/**
 * <p>
 * 热启动开屏：应用从后台回到前台时展示开屏广告，结束后回到原来的页面
 */
public class HotSplashActivity extends AppCompatActivity {
    /** 热启动开屏广告位（其 intervalTime 决定后台多久后再展示） */
    public static final String PLACE_ID = "10021splashHT";

    private SplashAdManager splashAdManager;

    public static void start(Activity from) {
        from.startActivity(new Intent(from, HotSplashActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHotSplashBinding binding = ActivityHotSplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        splashAdManager = new SplashAdManager.Builder(this)
                .setPlaceId(PLACE_ID)
                .setContainer(binding.splashContainer)
                .setSize(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
                .setListener(new SplashAdManager.Listener() {
                    @Override
                    public void onLoadStart() {
                    }

                    @Override
                    public void onFinish() {
                        finish();
                    }

                    @Override
                    public void onDismiss(boolean isFromUser) {
                        finish();
                    }

                    @Override
                    public AdListener getAdListener(AdPosition position) {
                        return new AdReporter(position) {
                        };
                    }
                })
                .build();
        splashAdManager.show();
    }

    @Override
    public void onBackPressed() {
        // 开屏展示中不响应返回键
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        splashAdManager.release();
    }
}
