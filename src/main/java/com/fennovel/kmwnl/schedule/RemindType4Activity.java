/*
 * Shows one reminder fetched by the id passed in the "RemindId" intent extra, and lets the user go
 * back, open the editor, or delete it. onCreate reads the id, binds the views, then calls
 * loadDetail, whose callback writes the remark, a month-day plus weekday label, and a whole-day
 * count into those views. The edit button passes the same id to RemindType4BJActivity and closes
 * this screen. The more button opens a bottom dialog whose confirm button calls deleteRemind. On a
 * successful delete, the screen closes and a CityTypes.SwitchState(1) event is posted on EventBus.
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

import app.device.EventBus;
import app.http.api.ApiClient;
import app.api.ApiService;
import weather.city.data.CityTypes;
import app.util3.DateUtils;
import com.blankj.utilcode.util.ScreenUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

@Route(path = "/weather/remind_type4")
public class RemindType4Activity extends BaseActivity implements View.OnClickListener {

    private ImageView backView;
    private ImageView editView;
    private ImageView moreView;
    private TextView timeText;
    private TextView daysText;
    private TextView remarkText;

    /**
     * Replaced in onCreate by the intent extra. It is sent as "id" to both requests and forwarded
     * to the editor.
     */
    private String remindId = "";

    /**
     * Failures are ignored, so the screen stays open. Only a non-null response reporting success
     * closes it and posts the event.
     */
    private void deleteRemind() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", remindId);
        ApiService.getInstance2().deleteRemind(map, new ApiClient.ApiCallback() {
            @Override
            public void onFailure(int code, String message) {
            }

            @Override
            public void onSuccess(BaseResponse response) {
                if (response != null && response.isSuccess()) {
                    finish();
                    EventBus.getInstance().post(new CityTypes.SwitchState(1));
                }
            }
        });
    }

    /**
     * Runs asynchronously. The callback writes to the text views, so initViews must already have
     * run.
     */
    private void loadDetail() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", remindId);
        ApiService.getInstance2().getRemindDetail(map, new ApiClient.ApiCallback() {
            @Override
            public void onFailure(int code, String message) {
            }

            @Override
            public void onSuccess(BaseResponse response) {
                if (response != null) {
                    RemindDetilte detail = response.convert(RemindDetilte.class);
                    // If conversion yields null, the views keep their layout defaults.
                    if (null != detail) {
                        remarkText.setText(detail.getRemark());
                        String month = DateUtils.formatMonthDay(detail.getBeginTime());
                        String week = DateUtils.getChineseWeekday(detail.getBeginTime());
                        // Month-day text and weekday are joined with no separator.
                        timeText.setText(month + week);

                        // getBeginTime is treated as epoch milliseconds. Both instants are
                        // formatted to whole seconds and parsed back, so sub-second parts drop out
                        // before subtracting.
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String ymd = formatter.format(Long.valueOf(detail.getBeginTime()));
                        String ymd2 = formatter.format(Long.valueOf(Calendar.getInstance().getTimeInMillis()));
                        DateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        try {

                            Date beginDate1 = sdf2.parse(ymd);
                            Date endDate1 = sdf2.parse(ymd2);

                            // Whole days remaining until the reminder starts
                            long diff = beginDate1.getTime() - endDate1.getTime();
                            // Integer division truncates toward zero. For example, 53 hours ahead
                            // gives 190,800,000 / 86,400,000 = 2. Ten hours in the past gives 0,
                            // and thirty hours in the past gives -1.
                            long days = diff / (1000 * 60 * 60 * 24);
                            daysText.setText("" + days);

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    private void initViews() {
        timeText = (TextView) findViewById(R.id.iJ);
        daysText = (TextView) findViewById(R.id.YH);
        remarkText = (TextView) findViewById(R.id.vI);

        backView = (ImageView) findViewById(R.id.Y8);
        // All three buttons route to the one onClick, which branches on the view id.
        backView.setOnClickListener(this::onClick);
        editView = (ImageView) findViewById(R.id.Z8);
        moreView = (ImageView) findViewById(R.id.l9);
        editView.setOnClickListener(this::onClick);
        moreView.setOnClickListener(this::onClick);
    }

    private void initStatusBar() {
        // Makes the status bar fully transparent with dark icons.
        ImmersionBar.with(this).statusBarView(findViewById(R.id.UL)).statusBarColor(com.dorromex.ad.R.color.x4).statusBarDarkFont(true).flymeOSStatusBarFontColor(com.dorromex.ad.R.color.X).statusBarAlpha(0.0f).init();
    }

    @Override
    public void onClick(View v) {
        // Only the edit branch uses this intent.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.Y8:
                finish();
                overridePendingTransition(R.anim.q, R.anim.P);
                break;
            case R.id.Z8:
                intent.putExtra("RemindId", remindId);
                intent.setClass(this, RemindType4BJActivity.class);
                startActivity(intent);
                // Finishing after launching the editor means returning from it does not come back
                // to this screen.
                finish();
                break;
            case R.id.l9:
                // The bottom sheet spans the width from ScreenUtils.getScreenWidth() with a fixed
                // height of 300 pixels, pinned to the bottom edge.
                final Dialog dialog = new Dialog(this, R.style.x3);
                View view = LayoutInflater.from(this).inflate(R.layout.N1, null);
                dialog.setContentView(view);
                Window dialogWindow = dialog.getWindow();
                dialogWindow.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams params = dialogWindow.getAttributes();
                params.width = ScreenUtils.getScreenWidth();
                params.height = 300;
                params.y = 0;
                dialogWindow.setAttributes(params);
                dialog.show();
                // Looked up in the inflated view, not the activity layout.
                TextView cancel = (TextView) view.findViewById(R.id.AG);
                TextView confirm = (TextView) view.findViewById(R.id.AI);

                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The delete is asynchronous: the dialog closes at once, while the
                        // activity finishes only when the server reports success.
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
        this.setContentView(R.layout.A0);

        // Must be read before loadDetail, which sends it.
        remindId = this.getIntent().getStringExtra("RemindId");

        initViews();
        initStatusBar();

        loadDetail();
    }
}
