/*
 * Covers the app with a full-screen splash ad on return from the background. It reuses
 * SplashActivity.showSplashAd with its own place id and passes finish as the end action, so
 * closing reveals the activity beneath. The manager it returns is released in onDestroy.
 */
package com.dorromex.weather.module.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dorromex.weather.databinding.ActivityHotSplashBinding;

import ad.splash.SplashAdManager;

/**
 * <p>
 * 热启动开屏：应用从后台回到前台时展示开屏广告，结束后回到原来的页面
 */
public class HotSplashActivity extends AppCompatActivity {
    /** 热启动开屏广告位（其 intervalTime 决定后台多久后再展示） */
    public static final String PLACE_ID = "10021splashHT";

    private SplashAdManager splashAdManager;

    /**
     * Started from an existing activity, so it stacks on top of that activity's task.
     */
    public static void start(Activity from) {
        from.startActivity(new Intent(from, HotSplashActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHotSplashBinding binding = ActivityHotSplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // finish is the end action, and back is ignored, so only the ad's end or dismissal closes
        // this screen.
        splashAdManager = SplashActivity.showSplashAd(this, PLACE_ID, binding.splashContainer, this::finish);
    }

    @Override
    public void onBackPressed() {
        // 开屏展示中不响应返回键
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Set unconditionally in onCreate, so it is present here.
        splashAdManager.release();
    }
}
