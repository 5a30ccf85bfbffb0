package com.dorromex.weather.xm;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.callbacks.EventCallback;

/**
 * XM 互动页的 WebView：页面脚本通过 window.xmsdk 请求原生广告，
 * 请求按类别交给 EventCallback（横幅/信息流 onWarning，关闭 onInfo，插屏/激励 onError，
 * 拦截返回 onMessage，取设备信息 onDebug），结果由 callJsFunction 回传给页面的回调函数。
 */
public class XwebView extends WebView {
    /**
     * This must match the object name the page's script calls.
     */
    public static final String BRIDGE_NAME = "xmsdk";
    private final EventCallback callback;

    public XwebView(Activity activity, EventCallback callback) {
        super(activity);
        this.callback = callback;
    }

    /** Page loads stay inside this view; subclasses hook page events. */
    public static class PageListener extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets this WebView load every URL itself instead of passing it to
            // another app.
            return false;
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public XwebView attach(Activity activity) {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        setWebViewClient(new PageListener());
        // Call this before loading the page. An interface added later only shows up after the next
        // page load.
        addJavascriptInterface(new Bridge(activity), BRIDGE_NAME);
        return this;
    }

    /** Calls the page's function {@code name} with {@code data} as its argument list. */
    public void callJsFunction(String name, String data) {
        // data is inserted as raw script, so it must already be a valid argument list. For
        // example, name "cb" with data {"a":1} runs cb({"a":1}), and null calls cb() with no
        // arguments.
        loadUrl(String.format("javascript:%s(%s)", name, data == null ? "" : data));
    }

    /** The script interface; calls arrive on a background thread and go on on the main one. */
    final class Bridge {
        private final Activity activity;

        Bridge(Activity activity) {
            this.activity = activity;
        }

        /**
         * Calls that arrive once the activity is finishing are dropped, so callbacks don't run on
         * a closing screen.
         */
        private void run(Runnable task) {
            if (!activity.isFinishing()) {
                activity.runOnUiThread(task);
            }
        }

        @JavascriptInterface
        public void loadAd(String json, String callbackName) {
            run(() -> callback.onWarning(json, callbackName));
        }

        @JavascriptInterface
        public void closeAd(String json, String callbackName) {
            run(() -> callback.onInfo(json, callbackName));
        }

        @JavascriptInterface
        public void loadVideoAd(String json, String callbackName) {
            run(() -> callback.onError(json, callbackName));
        }

        @JavascriptInterface
        public void interceptBack(String callbackName) {
            run(() -> callback.onMessage(callbackName));
        }

        @JavascriptInterface
        public void getDeviceInfo(String json, String callbackName) {
            run(() -> callback.onDebug(json, callbackName));
        }
    }
}
