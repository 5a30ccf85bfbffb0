/*
 * Lays out a news-feed ad as a vertical stack of close button, title and description, built in
 * code without a layout file.
 */
package com.dorromex.ad.core.newstemplate;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobads.sdk.api.XAdNativeResponse;

/**
 * 百度信息流模板广告：标题、描述、关闭按钮，点击打开广告
 */
public class BaiduTemplateView extends LinearLayout {
    private final TextView titleView;
    private final TextView descView;
    private final TextView closeView;

    public BaiduTemplateView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        descView = new TextView(context);
        closeView = new TextView(context);
        // Added first, so the close button sits above the title.
        closeView.setText("×");
        addView(closeView);
        addView(titleView);
        addView(descView);
    }

    public void setOnCloseClickListener(View.OnClickListener listener) {
        closeView.setOnClickListener(listener);
    }

    public void setAdData(XAdNativeResponse ad) {
        titleView.setText(ad.getTitle());
        descView.setText(ad.getDesc());
        // The whole view forwards taps to the ad; the close button's own listener is set
        // separately.
        setOnClickListener(ad::handleClick);
        // The impression is recorded as soon as data is bound, with this view as the displayed
        // view.
        ad.recordImpression(this);
    }
}
