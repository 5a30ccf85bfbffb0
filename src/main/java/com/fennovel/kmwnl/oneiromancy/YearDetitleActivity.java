/*
 * Shows a screen that fetches one ThatYearTodayBean and renders it as a header block of two texts
 * and an image, plus a list handed to YearDetitleAdapter. onCreate sets the layout, then initView
 * binds the views and attaches an empty adapter, then initStatusBar styles the status bar, then
 * loadData sends the request. The request callback is the only place the bean is read. It writes
 * into the views and the adapter that initView created, so loadData must run after initView.
 */
package com.fennovel.kmwnl.oneiromancy;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.fennovel.kmwnl.module.calendar.adapter.YearDetitleAdapter;
import com.fennovel.kmwnl.module.calendar.bean.ThatYearTodayBean;
import com.dorromex.ad.R;
import com.dorromex.baselib.base.BaseActivity;
import com.dorromex.baselib.http2.model.BaseResponse;

import app.http.api.ApiClient;
import app.device.ImageLoader;
import app.api.ApiService;

import org.jetbrains.annotations.Nullable;

/**
 * 那年今日
 */
@Route(path = "/weather/year_detitle")
public class YearDetitleActivity extends BaseActivity {

    private ImageView backButton;
    private ImageView topImage;
    private LinearLayout topLayout;
    private TextView topText;
    private TextView bottomText;
    private LinearLayoutManager layoutManager;
    private RecyclerView recyclerView;
    private com.fennovel.kmwnl.module.calendar.adapter.YearDetitleAdapter adapter;
    /**
     * Holds the last parsed response. It stays null until a successful load, and the callback
     * reads it right after assigning it.
     */
    private ThatYearTodayBean yearTodayBean;

    /**
     * 初始化页面控件
     */
    private void initView() {
        topLayout = (LinearLayout) findViewById(com.dorromex.weather.R.id.t);
        backButton = (ImageView) findViewById(com.dorromex.weather.R.id.Y8);
        recyclerView = (RecyclerView) findViewById(com.dorromex.weather.R.id.H);
        topImage = (ImageView) findViewById(com.dorromex.weather.R.id.gK);
        topText = (TextView) findViewById(com.dorromex.weather.R.id.hK);
        bottomText = (TextView) findViewById(com.dorromex.weather.R.id.fK);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new com.fennovel.kmwnl.module.calendar.adapter.YearDetitleAdapter();
        // The adapter starts empty and gets rows only when the request succeeds, so the list stays
        // blank until then or if the request fails.
        recyclerView.setAdapter(adapter);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button just closes this screen; nothing is kept.
                finish();
            }
        });
    }

    /**
     * 初始化标题栏
     */
    private void initStatusBar() {
        // Pads the given status-bar view and makes the bar fully transparent with light icon text,
        // since dark font is switched off.
        ImmersionBar.with(this)
                .statusBarView(findViewById(com.dorromex.weather.R.id.UL))
                .statusBarColor(com.dorromex.ad.R.color.x4)
                .statusBarDarkFont(false)
                .statusBarAlpha(0.0f)
                .init();
    }

    /**
     * 获取数据
     */
    private void loadData() {
        ApiClient.ApiCallback callback = new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(@Nullable BaseResponse response) {
                // A null response, or a body that converts to null, is ignored and the screen
                // stays as it was.
                if (response != null) {
                    ThatYearTodayBean bean = response.convert(ThatYearTodayBean.class);
                    if (bean != null) {
                        // An isShow of exactly 0 hides both header texts and the image; any other
                        // value, such as 1 or 2, shows all three. The texts and image are filled
                        // in either way.
                        yearTodayBean = bean;
                        //是否显示详情
                        if (yearTodayBean.getTop().getIsShow() == 0) {
                            topText.setVisibility(View.GONE);
                            topImage.setVisibility(View.GONE);
                            bottomText.setVisibility(View.GONE);
                        } else {
                            topText.setVisibility(View.VISIBLE);
                            topImage.setVisibility(View.VISIBLE);
                            bottomText.setVisibility(View.VISIBLE);
                        }
                        adapter.setData(yearTodayBean.getList());
                        topText.setText(yearTodayBean.getTop().getContent());
                        // Both header texts get the same content string from top.
                        bottomText.setText(yearTodayBean.getTop().getContent());
                        ImageLoader.load(topImage, yearTodayBean.getTop().getImage());
                    }
                }

            }

            @Override
            public void onFailure(int code, @Nullable String error) {

            }
        };

        ApiService.getInstance2().fetchWithTimestamp(callback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before initView looks up views by id.
        setContentView(com.dorromex.weather.R.layout.L0);
        //初始化页面控件
        initView();
        //初始化标题栏
        initStatusBar();
        //获取数据
        loadData();
    }
}
