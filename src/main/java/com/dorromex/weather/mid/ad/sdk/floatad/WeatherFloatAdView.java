/*
 * A frame that fills itself with one centred text view the first time loadAd is called, and is
 * shown or hidden by show and hide.
 */
package com.dorromex.weather.mid.ad.sdk.floatad;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * <p>
 * 天气页悬浮广告位（广告层的占位）：加载后显示一个标明广告位的占位视图，随页面滚动显示或隐藏
 */
public class WeatherFloatAdView extends FrameLayout {

    public WeatherFloatAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(Activity activity) {
        // A null activity or an earlier load leaves the frame unchanged, so repeated loadAd calls
        // still add only one view.
        if (activity == null || getChildCount() > 0) {
            return;
        }
        TextView placeholder = new TextView(activity);
        placeholder.setText("广告 float");
        placeholder.setTextColor(Color.WHITE);
        placeholder.setBackgroundColor(0xCC607D8B);
        placeholder.setGravity(Gravity.CENTER);
        // The text view fills the frame, so its size is whatever size the layout gives this view.
        addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }
}
