/*
 * Hosts a single WebView created in code and placed in the layout's container, loading the "url"
 * extra with JavaScript and DOM storage on. The header shows the "title" extra; the
 * WebChromeClient replaces it with the page's own title only when that extra was empty. Back walks
 * the WebView's history before leaving the screen, and onDestroy releases the WebView.
 */
package com.dorromex.weather.module.weather;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorromex.weather.databinding.ActivityWebviewBinding;

/**
 * 网页页面（/base/h5）：extras "url" 与可选的 "title"；没有标题时显示网页自己的标题。
 */
@Route(path = "/base/h5")
public class WebActivity extends AppCompatActivity {
    private WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWebviewBinding binding = ActivityWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        binding.titleText.setText(title);
        binding.backIcon.setOnClickListener(v -> onBackPressed());
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // title is the extra captured in onCreate, so an explicit title is never
                // overwritten by page titles.
                if (TextUtils.isEmpty(title) && pageTitle != null) {
                    binding.titleText.setText(pageTitle);
                }
            }
        });
        binding.webContainer.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // An empty or missing url closes the screen without loading anything.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // After following two links, two back presses return through those pages and the third
        // leaves the activity.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
