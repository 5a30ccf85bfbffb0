/*
 * Loads a reminder by the "RemindId" extra and lets the user change its title, start day and
 * reminder time. save sends the edited fields through uploadDataT. layoutAndIds,
 * emptyTitleMessage, showDetail and putTypeParams are hooks that subclasses override to use
 * another layout and add their own fields; onCreate reads layoutAndIds before anything else. The
 * detail request fills the fields and sets detail, and save does nothing until detail has loaded.
 * A successful save finishes the screen and posts SwitchState(1) on the EventBus.
 */
package com.fennovel.kmwnl.schedule;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.dorromex.baselib.base.BaseActivity;
import com.dorromex.baselib.http2.model.BaseResponse;
import com.dorromex.weather.R;
import com.dorromex.weather.bean.RemindDetilte;
import com.gyf.immersionbar.ImmersionBar;

import app.api.ApiService;
import app.device.EventBus;
import app.http.api.ApiClient;
import app.util3.DateUtils;
import weather.city.data.CityTypes;

import java.util.Calendar;
import java.util.HashMap;

/**
 * Edits a schedule, birthday or anniversary ("RemindId"): its title, start day and reminder time.
 * Saving sends the reminder again with its id, so the server replaces it.
 */
public class RemindType1BJActivity extends BaseActivity implements View.OnClickListener {
    private String remindId;
    /**
     * Null until the detail request succeeds with a body that converts; save and the base
     * putTypeParams both depend on it.
     */
    protected RemindDetilte detail;
    private EditText titleInput;
    private TextView startText, remindText;
    /**
     * Millisecond timestamps. A value of 0 or less counts as unset: pick then opens on now, and
     * the reminder text shows "请选择".
     */
    protected long startMillis, remindMillis;
    /**
     * Kept so onClick can compare clicked ids against the subclass's rows. Index 0 is the layout;
     * indexes 1 to 5 follow the order documented on layoutAndIds.
     */
    private int[] ids;

    /** The layout, then the ids of the title input, start text, reminder text, start row and reminder row. */
    protected int[] layoutAndIds() {
        return new int[]{R.layout.z0, R.id.My, R.id.Qy, R.id.Py, R.id.Oy, R.id.Ny};
    }

    protected String emptyTitleMessage() {
        return "请输入标题";
    }

    protected void showDetail(RemindDetilte detail) {
    }

    /**
     * Sends the loaded detail's type as a string; subclasses replace this to send a fixed type and
     * extra keys.
     */
    protected void putTypeParams(HashMap<String, Object> params) {
        params.put("type", detail.getType() + "");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView and every findViewById below, since the layout and the
        // ids come from it.
        ids = layoutAndIds();
        setContentView(ids[0]);
        remindId = getIntent().getStringExtra("RemindId");
        titleInput = findViewById(ids[1]);
        startText = findViewById(ids[2]);
        remindText = findViewById(ids[3]);
        // Y8 and G9 are shared by every layout this class loads; onClick routes them to finish and
        // save.
        for (int id : new int[]{R.id.Y8, R.id.G9, ids[4], ids[5]}) {
            findViewById(id).setOnClickListener(this);
        }
        ImmersionBar.with(this).statusBarView(findViewById(R.id.UL)).statusBarColor(com.dorromex.ad.R.color.x4)
                .statusBarDarkFont(true).statusBarAlpha(0.0f).init();
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", remindId);
        // The fields are written only in onSuccess. If the request fails or returns no detail,
        // they stay empty and save returns without sending.
        ApiService.getINSTANCE().getRemindDetail(params, new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                detail = response == null ? null : response.convert(RemindDetilte.class);
                if (detail != null) {
                    titleInput.setText(detail.getTitle());
                    startMillis = detail.getBeginTime();
                    remindMillis = detail.getTimestamp();
                    startText.setText(DateUtils.formatDate(startMillis));
                    // A reminder time of 0 shows the prompt instead of a formatted time.
                    remindText.setText(remindMillis > 0 ? DateUtils.formatDateTime(remindMillis) : "请选择");
                    showDetail(detail);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                Toast.makeText(RemindType1BJActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Opens a date picker set to current, or to now when current ≤ 0. withTime turns on the hour
     * and minute columns, and seconds stay off, so the reminder gets year to minute and the start
     * only year to day. The one-element array lets the custom layout's buttons reach the picker,
     * which is built after them. Confirm calls returnData, which delivers the date to listener,
     * and then dismisses; cancel only dismisses.
     */
    private void pick(long current, boolean withTime, OnTimeSelectListener listener) {
        DateUtils.hideKeyboard(this);
        Calendar calendar = Calendar.getInstance();
        if (current > 0) {
            calendar.setTimeInMillis(current);
        }
        TimePickerView[] picker = new TimePickerView[1];
        picker[0] = new TimePickerBuilder(this, listener).setDate(calendar)
                .setDecorView((ViewGroup) findViewById(android.R.id.content))
                .setLayoutRes(R.layout.V9, layout -> {
                    layout.findViewById(R.id.hx).setOnClickListener(v -> {
                        picker[0].returnData();
                        picker[0].dismiss();
                    });
                    layout.findViewById(R.id.gx).setOnClickListener(v -> picker[0].dismiss());
                })
                .setType(new boolean[]{true, true, true, withTime, withTime, false}).build();
        picker[0].show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.Y8) {
            finish();
        } else if (id == ids[4]) {
            pick(startMillis, false, (date, view) -> {
                startMillis = date.getTime();
                startText.setText(DateUtils.formatDate(date));
            });
        } else if (id == ids[5]) {
            pick(remindMillis, true, (date, view) -> {
                remindMillis = date.getTime();
                remindText.setText(DateUtils.formatDateTime(date));
            });
        } else if (id == R.id.G9) {
            save();
        }
    }

    /**
     * The title is trimmed first, so a title of only spaces counts as empty and shows the
     * subclass's message. Both times are sent as decimal strings of milliseconds. putTypeParams
     * runs last, so a subclass can add keys or overwrite any of them, including "type".
     */
    private void save() {
        String title = titleInput.getText().toString().trim();
        if (title.isEmpty()) {
            Toast.makeText(this, emptyTitleMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        if (detail == null) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", remindId);
        params.put("title", title);
        params.put("begin_time", startMillis + "");
        params.put("timestamp", remindMillis + "");
        putTypeParams(params);
        ApiService.getINSTANCE().uploadDataT(params, new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                // finish runs before the event post, and SwitchState(1) is posted only after a
                // successful upload.
                finish();
                EventBus.getInstance().post(new CityTypes.SwitchState(1));
            }

            @Override
            public void onFailure(int code, String message) {
                Toast.makeText(RemindType1BJActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
