/*
 * Shows a web page in a BaseAgentWebViewFragment. newInstance stores the URL in the arguments
 * under "url", onCreate reads it back into a field, and getUrl hands it to the base class. Page
 * titles reported by the web view are copied into a title TextView, and two views of the layout
 * are hidden once the view exists.
 */
package com.dorromex.weather.module.weather;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorromex.baselib.base.web.BaseAgentWebViewFragment;
import com.dorromex.weather.R;

import org.jetbrains.annotations.NotNull;

public class WebFragment extends BaseAgentWebViewFragment {
    private String url;
    private TextView titleText;

    public static WebFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString("url", url);
        WebFragment fragment = new WebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onReceivedTitle(WebView webView, String s) {
        super.onReceivedTitle(webView, s);
        // titleText is bound only in onViewCreated, so titles reported before that, and null
        // titles, are ignored.
        if (titleText != null && s != null) {
            titleText.setText(s);
        }
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading the URL from the arguments keeps it across fragment recreation, since Android
        // restores a fragment's arguments.
        this.url = getArguments().getString("url");
    }



    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleText = view.findViewById(R.id.pJ);
        view.findViewById(R.id.N9).setVisibility(View.GONE);
        view.findViewById(R.id.M9).setVisibility(View.GONE);

    }

    @Override
    public int getLayoutId() {
        return R.layout.D2;
    }

    @NonNull
    @NotNull
    @Override
    public ViewGroup getContentContainer() {
        // The container is looked up in the fragment's view, so this works only once the view has
        // been created.
        return getView().findViewById(R.id.OL);
    }

    @Override
    @Nullable
    @org.jetbrains.annotations.Nullable
    public String getUrl() {
        return url;
    }

}
