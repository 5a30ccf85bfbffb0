/*
 * Shows one reminder's title, date with weekday and remark, and lets the user edit or delete it.
 * The id arrives as the "RemindId" intent extra. onCreate stores it in remindId before loadDetail
 * runs, and both the detail request and the delete request send it as the "id" parameter. Edit
 * passes the same id to RemindType1BJActivity and closes this screen. Delete is confirmed in a
 * bottom dialog. On a successful response the screen closes and a CityTypes.SwitchState(1) event
 * is posted.
 */
package com.fennovel.kmwnl.schedule;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.dorromex.baselib.base.BaseActivity;
import com.dorromex.baselib.http2.model.BaseResponse;
import com.dorromex.weather.R;
import com.dorromex.weather.bean.RemindDetilte;

import app.http.api.ApiClient;
import app.device.EventBus;
import app.api.ApiService;
import weather.city.data.CityTypes;
import app.util3.DateUtils;
import app.support.base.event.BaseEvent;
import com.blankj.utilcode.util.ScreenUtils;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;

/**
 * 单次提醒详情
 */
@Route(path = "/weather/remind_type1")
public class RemindType1Activity extends BaseActivity implements View.OnClickListener {

    private ImageView backButton;
    private ImageView editButton;
    private ImageView deleteButton;
    private TextView titleText;
    private TextView timeText;
    private TextView remarkText;
    /**
     * Starts empty and is replaced from the intent in onCreate. getStringExtra returns null when
     * the extra is absent.
     */
    private String remindId = "";
    public static class RemindEvent extends BaseEvent {
    }

    /**
     * 删除单次提醒
     */
    private void deleteRemind() {
        ApiClient.ApiCallback callback = new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(@Nullable BaseResponse response) {
                if (response != null) {
                    // Only a response whose isSuccess is true closes the screen and posts the
                    // event; any other response leaves it open.
                    if (response.isSuccess()) {
                        finish();
                        // finish only schedules the close, so this post still runs right after it.
                        EventBus.getInstance().post(new CityTypes.SwitchState(1));
                    }
                }
            }

            @Override
            public void onFailure(int code, @Nullable String error) {

            }
        };
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", remindId);
        ApiService.getInstance2().deleteRemind(params, callback);
    }

    /**
     * 获取单次提醒详情
     */
    private void loadDetail() {
        ApiClient.ApiCallback callback = new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(@Nullable BaseResponse response) {
                if (response != null) {
                    RemindDetilte remindDetilte = response.convert(RemindDetilte.class);
                    if (remindDetilte != null) {
                        titleText.setText(remindDetilte.getTitle());
                        // The time line is the month-day string followed by the Chinese weekday,
                        // both taken from beginTime.
                        timeText.setText(DateUtils.formatMonthDay(remindDetilte.getBeginTime()) + DateUtils.getChineseWeekday(remindDetilte.getBeginTime()));
                        remarkText.setText(remindDetilte.getRemark());
                    }

                }
            }

            @Override
            public void onFailure(int code, @Nullable String error) {

            }
        };
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", remindId);
        ApiService.getInstance2().getRemindDetail(params, callback);
    }

    /**
     * 初始化页面控件
     */
    private void initView() {
        backButton = (ImageView) findViewById(R.id.Y8);
        editButton = (ImageView) findViewById(R.id.Z8);
        deleteButton = (ImageView) findViewById(R.id.l9);
        backButton.setOnClickListener(this);
        editButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        titleText = (TextView) findViewById(R.id.lJ);
        timeText = (TextView) findViewById(R.id.iJ);
        remarkText = (TextView) findViewById(R.id.tI);
    }

    /**
     * 初始化标题栏
     */
    private void initStatusBar() {
        ImmersionBar.with(this)
                .statusBarView(findViewById(R.id.UL))
                .statusBarColor(com.dorromex.ad.R.color.x4)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(com.dorromex.ad.R.color.X)
                .statusBarAlpha(0.0f)
                .init();
    }

    @Override
    public void onClick(View v) {
        // A new Intent is made on every click, but only the edit branch uses it.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.Y8:
                finish();
                break;
            case R.id.Z8:
                intent.putExtra("RemindId", remindId);
                intent.setClass(this, RemindType1BJActivity.class);
                startActivity(intent);
                // Finishing after starting the editor means that going back from the editor does
                // not return to this screen.
                finish();
                break;
            case R.id.l9:
                //创建dialog
                Dialog dialog = new Dialog(this, R.style.x3);

                //dialog布局
                View view = LayoutInflater.from(this).inflate(R.layout.N1, null);
                dialog.setContentView(view);
                Window window = dialog.getWindow();
                // BOTTOM gravity together with y set to 0 pins the dialog to the bottom edge at
                // full screen width.
                window.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = ScreenUtils.getScreenWidth();
                // Height is a fixed 300 pixels, not density scaled, while the width is
                // ScreenUtils.getScreenWidth().
                params.height = 300;
                params.y = 0;
                window.setAttributes(params);
                dialog.show();

                //控件
                TextView cancelText = view.findViewById(R.id.AG);
                TextView confirmText = view.findViewById(R.id.AI);
                cancelText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                confirmText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog closes at once. The screen closes later, and only if the
                        // delete response reports success.
                        deleteRemind();
                        dialog.dismiss();
                    }
                });
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first so initView can find the views. remindId is then read before
        // loadDetail, so the detail request carries the id from the intent.
        setContentView(R.layout.y0);
        //初始化页面控件
        initView();
        //获取数据
        remindId = getIntent().getStringExtra("RemindId");
        //初始化标题栏
        initStatusBar();
        loadDetail();
    }
}
