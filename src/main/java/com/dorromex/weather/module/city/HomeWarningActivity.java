/*
 * Screen that shows the current area's name, plus a warning icon when that area is the located
 * city, then requests data for the area from the API. onCreate styles the status bar, inflates the
 * layout and calls initView. initView wires the back button first and returns early when there is
 * no current area. A successful response is only written to the log.
 */
package com.dorromex.weather.module.city;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.dorromex.baselib.http2.model.BaseResponse;
import com.dorromex.weather.R;

import app.http.api.ApiClient;
import app.device.JsonParser;
import app.api.ApiService;
import weather.city.area.model.WeatherArea;
import com.blankj.utilcode.util.LogUtils;
import weather.city.manager.AreaManager;

import java.util.Map;


/**
 * 首页天气预警页面
 */
public class HomeWarningActivity extends AppCompatActivity {

    public ImageView backView;
    public ImageView warningIcon;
    public TextView contentText;

    private WeatherArea location;


    private void initView() {
        backView = findViewById(R.id.h8);
        warningIcon = findViewById(R.id.v9);
        contentText = findViewById(R.id.CH);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Current area from the shared AreaManager instance; when it is null, nothing else is
        // shown or requested.
        location = AreaManager.getInstance().getCurrentArea();
        if (location == null) {
            return;
        }
        // GONE, unlike INVISIBLE, also removes the icon's space from the layout when the area is
        // not the located city.
        warningIcon.setVisibility(location.isLocationCity() ? View.VISIBLE : View.GONE);
        if (location.getAreaName() != null) {
            contentText.setText(location.getAreaName());
        }

        // The area's own parameter map is sent with the request and logged again after success.
        Map<String, String> params = location.toMap();
        ApiService.getInstance2().fetchWithParams2(params, new ApiClient.ApiCallback() {
            @Override
            public void onFailure(int code, @org.jetbrains.annotations.Nullable String message) {

            }

            @Override
            public void onSuccess(@org.jetbrains.annotations.Nullable BaseResponse response) {
                LogUtils.i("ps/", "40日数据" + response.toDataJson());
                LogUtils.i("ps/", "params" + JsonParser.toJson(params));
            }
        });
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 更改状态栏
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .autoDarkModeEnable(true)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .init();
        setContentView(R.layout.g0);
        initView();
    }
}
