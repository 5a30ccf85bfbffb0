/*
 * Hosts a WebView built in code inside a container that the subclass supplies. onCreateView
 * inflates the subclass layout. onViewCreated then builds the WebView, forwards page titles to the
 * onReceivedTitle hook, attaches the WebView to getContentContainer() and loads getUrl() when it
 * is non-null. onDestroyView destroys the WebView and clears the field, so getWebView() returns
 * null before the view exists and after it is torn down.
 */
package com.dorromex.baselib.base.web;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * 网页 Fragment 基类：在子类给出的容器里放一个 WebView，加载 getUrl()，页面标题交给 onReceivedTitle。
 */
public abstract class BaseAgentWebViewFragment extends Fragment {
    protected WebView webView;

    public abstract int getLayoutId();

    @NonNull
    public abstract ViewGroup getContentContainer();

    @Nullable
    public abstract String getUrl();

    public void onReceivedTitle(WebView webView, String title) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new WebView is made each time the view is created, so a fragment whose view is rebuilt
        // from the back stack gets a fresh page.
        webView = new WebView(requireContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                BaseAgentWebViewFragment.this.onReceivedTitle(view, title);
            }
        });
        // getContentContainer() is called only after inflation, so it must resolve to a view
        // inside the inflated layout; MATCH_PARENT makes the page fill that container.
        getContentContainer().addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        String url = getUrl();
        // A null URL leaves the WebView blank; a subclass can load a page later through
        // getWebView().
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    public WebView getWebView() {
        return webView;
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            // The WebView is destroyed and the field nulled so the page does not outlive the
            // fragment's view.
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }
}
