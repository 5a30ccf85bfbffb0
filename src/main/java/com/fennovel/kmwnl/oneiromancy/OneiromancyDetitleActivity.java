/*
 * Shows one entry looked up by title. onCreate reads the "name" extra from the launching intent
 * and passes it to loadDetitle, which calls loadByTitle. A successful response fills the title
 * view and renders the content field as HTML. initViews must run before the request starts,
 * because the asynchronous callback writes into title_tv and shortContent_tv. A failed request, or
 * a response without info, leaves both views as the layout defines them.
 */
package com.fennovel.kmwnl.oneiromancy;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.dorromex.weather.R;
import com.dorromex.baselib.base.BaseActivity;
import com.dorromex.baselib.http2.model.BaseResponse;
import com.dorromex.weather.bean.DetitleBean;

import app.http.api.ApiClient;
import app.api.ApiService;

import androidx.annotation.NonNull;

@Route(path = "/weather/oneiromancy_detitle")
public class OneiromancyDetitleActivity extends BaseActivity {

    private ImageView ivBack;
    private TextView title_tv;
    private TextView shortContent_tv;

    private void initStatusBar(){
        ImmersionBar.with(this)
                .statusBarView(findViewById(R.id.status_bar_view))
                .statusBarColor(com.dorromex.ad.R.color.color_status_bar)
                .statusBarDarkFont(false)
                .statusBarAlpha(0).init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oneiromancy_detitle);
        // Null when the intent carries no "name" extra; loadDetitle maps that case to an empty
        // string.
        String title = getIntent().getStringExtra("name");
        initViews();
        initStatusBar();
        loadDetitle(title);
    }

    private void initViews() {
        ivBack = findViewById(R.id.iv_back);
        shortContent_tv = findViewById(R.id.tv_content);
        title_tv = findViewById(R.id.tv_title);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * A null or empty name is sent as "", so loadByTitle is always given a non-null title.
     */
    private void loadDetitle(String name) {
        String v = "";
        if (!TextUtils.isEmpty(name)) {
            v = name;
        }
        ApiService.getInstance2().loadByTitle(v, new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(@NonNull BaseResponse baseResponse) {
                if (baseResponse != null) {
                    DetitleBean detitleBean = baseResponse.convert(DetitleBean.class);
                    if (detitleBean != null && detitleBean.getInfo()!=null) {
                        title_tv.setText(detitleBean.getInfo().getTitle());
                        // Html.fromHtml turns the content's markup into styled text, while the
                        // title is set as plain text.
                        shortContent_tv.setText(Html.fromHtml(detitleBean.getInfo().getContent()));
                    }
                }
            }
            @Override
            public void onFailure(int errorCode, @NonNull String msg) {
            }
        });
    }
}
