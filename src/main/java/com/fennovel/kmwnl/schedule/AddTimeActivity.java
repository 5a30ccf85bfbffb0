/*
 * Lets the user create an entry of one of four types: four radio buttons set eventType and show
 * one of four panels, and each tappable row sets pickerMode before showDatePicker() builds a new
 * TimePickerView. A confirmed pick goes to updateDateText(), which writes the row's label and, for
 * most modes, a millisecond field. The save button hands a callback to another object, and only
 * that callback's onGranted() validates the active panel. buildRequestParams() then turns the
 * labels, millisecond fields and repeatType into a form that submitRequest() posts. The picker
 * layout classes fetch the current picker through getTimePicker().
 */
package com.fennovel.kmwnl.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.dorromex.baselib.base.BaseActivity;
import com.dorromex.baselib.http2.model.BaseResponse;
import com.dorromex.weather.R;

import app.device.EventBus;
import app.http.api.ApiClient;
import f.c0.b.push.PushManager;
import app.api.ApiService;
import app.common.feature.model.event.AppEvents;
import app.util2.ToastUtils2;
import app.util3.DateUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.LogUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;


/**
 * Registered with ARouter under this path, so other modules can open the screen by its path
 * string.
 */
@Route(path = "/weather/weather_add_time")
public class AddTimeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set by the picker layouts' tab listeners: true after the one that turns lunar display on,
     * false after the one that turns it off; starts false.
     */
    public boolean pickerShowing = false;
    private LinearLayout panelType1, panelType2, panelType3, panelType4;
    private RadioButton radioType1, radioType2, radioType3, radioType4;
    private EditText titleInput1;
    private CheckBox optionCheckBox1;
    private CheckBox optionCheckBox1Alt;
    private LinearLayout pickerRow1;
    private TextView startTimeText1;
    private LinearLayout pickerRow2;
    private LinearLayout reminderRow;
    private TextView pickerText2;
    private TextView reminderTimeText1;
    private EditText titleInput2;
    private CheckBox checkBox2;
    private LinearLayout pickerRow3;
    private EditText titleInput3;
    private CheckBox checkBox3;
    private TextView reminderTimeText3;
    private EditText titleInput4;
    private CheckBox checkBox4;
    private TextView startTimeText4;
    private TextView reminderTimeText4;
    /**
     * Target of the next picker result, "1" to "8" or "BJTXtime". showDatePicker() reads it to
     * choose the wheel set and updateDateText() reads it to choose the label and field, so it must
     * be set before both run.
     */
    private String pickerMode = "1";
    /**
     * Active panel, "1" to "4". The radio buttons set it, and showDatePicker(), validation and
     * buildRequestParams() read it.
     */
    private String eventType = "1";
    /**
     * Picked instants in epoch milliseconds. Each stays 0 until its picker returns a date, and
     * each is sent as a decimal string.
     */
    private long remindMillisBjtx = 0L;
    private long startMillis1 = 0L;
    private long startMillis2 = 0L;
    private long reminderMillis2 = 0L;
    private long startMillis3 = 0L;
    private long reminderMillis3 = 0L;
    private long startMillis4 = 0L;
    private long reminderMillis4 = 0L;
    /**
     * Replaced on every showDatePicker() call, first with null. The layout listeners fetch it at
     * click time, so they act on the picker currently shown.
     */
    private TimePickerView timePicker;
    /**
     * Repeat choice from the popup list, "1", "5" or "6". It defaults to "1" and drives the
     * repeat_* parameters for panel 4.
     */
    private String repeatType = "1";
    private TextView typeText;
    private EditText remarkInput;
    private ImageView backButton, saveButton;
    private LinearLayout repeatRow, repeatTypeRow;
    private LinearLayout pickerRow4;
    private TextView startTimeText2;
    private TextView reminderTimeText2;
    private LinearLayout pickerRow5, pickerRow6;
    private TextView startTimeText3;
    private LinearLayout pickerRow7, pickerRow8;
    private TextView repeatTypeText;

    // Lets the picker layouts reach the picker that is currently shown.
    public static TimePickerView getTimePicker(AddTimeActivity activity) {
        return activity.timePicker;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks the system to hide the navigation bar for this window.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // The layout must be set before bindViews() and setupStatusBar(), because both look views
        // up in it.
        setContentView(R.layout.T);
        n.e.a.a.a.a.a().b(getApplication());
        bindViews();
        setupStatusBar();
    }

    /**
     * Looks every control up once and sends all their clicks to onClick(), which tells them apart
     * by view id; views with no matching case there get no handling from it.
     */
    private void bindViews() {
        backButton = (ImageView) findViewById(R.id.Y8);
        saveButton = (ImageView) findViewById(R.id.G9);
        panelType1 = (LinearLayout) findViewById(R.id.y);
        panelType2 = (LinearLayout) findViewById(R.id.z);
        panelType3 = (LinearLayout) findViewById(R.id.A);
        panelType4 = (LinearLayout) findViewById(R.id.B);
        radioType1 = (RadioButton) findViewById(R.id.oy);
        radioType2 = (RadioButton) findViewById(R.id.Cy);
        radioType3 = (RadioButton) findViewById(R.id.Ky);
        radioType4 = (RadioButton) findViewById(R.id.Ry);
        titleInput1 = (EditText) findViewById(R.id.ry);
        remarkInput = (EditText) findViewById(R.id.sy);
        optionCheckBox1 = (CheckBox) findViewById(R.id.py);
        optionCheckBox1Alt = (CheckBox) findViewById(R.id.qy);
        pickerRow1 = (LinearLayout) findViewById(R.id.xy);
        pickerRow2 = (LinearLayout) findViewById(R.id.uy);
        repeatRow = (LinearLayout) findViewById(R.id.vy);
        reminderRow = (LinearLayout) findViewById(R.id.wy);
        startTimeText1 = (TextView) findViewById(R.id.Ay);
        pickerText2 = (TextView) findViewById(R.id.yy);
        typeText = (TextView) findViewById(R.id.By);
        reminderTimeText1 = (TextView) findViewById(R.id.zy);
        titleInput2 = (EditText) findViewById(R.id.Ey);
        checkBox2 = (CheckBox) findViewById(R.id.Dy);
        pickerRow3 = (LinearLayout) findViewById(R.id.Gy);
        pickerRow4 = (LinearLayout) findViewById(R.id.Fy);
        startTimeText2 = (TextView) findViewById(R.id.Jy);
        reminderTimeText2 = (TextView) findViewById(R.id.Iy);
        titleInput3 = (EditText) findViewById(R.id.My);
        checkBox3 = (CheckBox) findViewById(R.id.Ly);
        pickerRow5 = (LinearLayout) findViewById(R.id.Oy);
        pickerRow6 = (LinearLayout) findViewById(R.id.Ny);
        startTimeText3 = (TextView) findViewById(R.id.Qy);
        reminderTimeText3 = (TextView) findViewById(R.id.Py);
        titleInput4 = (EditText) findViewById(R.id.Ty);
        checkBox4 = (CheckBox) findViewById(R.id.Sy);
        pickerRow7 = (LinearLayout) findViewById(R.id.Vy);
        repeatTypeRow = (LinearLayout) findViewById(R.id.Wy);
        pickerRow8 = (LinearLayout) findViewById(R.id.Uy);
        startTimeText4 = (TextView) findViewById(R.id.Yy);
        repeatTypeText = (TextView) findViewById(R.id.Zy);
        reminderTimeText4 = (TextView) findViewById(R.id.Xy);
        backButton.setOnClickListener(this::onClick);
        saveButton.setOnClickListener(this::onClick);
        radioType1.setOnClickListener(this::onClick);
        radioType2.setOnClickListener(this::onClick);
        radioType3.setOnClickListener(this::onClick);
        radioType4.setOnClickListener(this::onClick);
        optionCheckBox1.setOnClickListener(this::onClick);
        optionCheckBox1Alt.setOnClickListener(this::onClick);
        pickerRow1.setOnClickListener(this::onClick);
        pickerRow2.setOnClickListener(this::onClick);
        repeatRow.setOnClickListener(this::onClick);
        reminderRow.setOnClickListener(this::onClick);
        checkBox2.setOnClickListener(this::onClick);
        pickerRow3.setOnClickListener(this::onClick);
        pickerRow4.setOnClickListener(this::onClick);
        checkBox3.setOnClickListener(this::onClick);
        pickerRow5.setOnClickListener(this::onClick);
        pickerRow6.setOnClickListener(this::onClick);
        checkBox4.setOnClickListener(this::onClick);
        pickerRow7.setOnClickListener(this::onClick);
        repeatTypeRow.setOnClickListener(this::onClick);
        pickerRow8.setOnClickListener(this::onClick);
    }

    /**
     * Takes the "rbN" tags. "rb4" hides panels 1 to 3 and shows panelType4.
     */
    private void updateTypePanels(String type) {
        // For a known tag exactly one panel ends up visible; any other string leaves all four as
        // they were.
        if (type.equals("rb1")) {
            this.panelType1.setVisibility(View.VISIBLE);
            this.panelType2.setVisibility(View.GONE);
            this.panelType3.setVisibility(View.GONE);
            this.panelType4.setVisibility(View.GONE);
        }
        if (type.equals("rb2")) {
            this.panelType1.setVisibility(View.GONE);
            this.panelType2.setVisibility(View.VISIBLE);
            this.panelType3.setVisibility(View.GONE);
            this.panelType4.setVisibility(View.GONE);
        }
        if (type.equals("rb3")) {
            this.panelType1.setVisibility(View.GONE);
            this.panelType2.setVisibility(View.GONE);
            this.panelType3.setVisibility(View.VISIBLE);
            this.panelType4.setVisibility(View.GONE);
        }
        if (type.equals("rb4")) {
            this.panelType1.setVisibility(View.GONE);
            this.panelType2.setVisibility(View.GONE);
            this.panelType3.setVisibility(View.GONE);
            this.panelType4.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds, but does not show, a picker for the current pickerMode; every caller calls show() on
     * timePicker right after. If pickerMode is none of the date-time modes and the date-only
     * condition also fails, both branches are skipped and timePicker stays null. Example:
     * pickerMode "1" with eventType "1" takes the date-only branch.
     */
    private void showDatePicker() {
        // Cleared first, so no earlier picker survives when neither branch below matches.
        this.timePicker = null;
        // Reminder times (and the schedule's second time) pick date and time; the rest pick a date only.
        if (pickerMode.equals("2") || pickerMode.equals("4") || pickerMode.equals("BJTXtime") || pickerMode.equals("6") || pickerMode.equals("8")) {
            // The wheels start at the current date and time.
            Calendar calendar = Calendar.getInstance();
            Calendar calendar2 = Calendar.getInstance();
            // Only the first panel's second time (eventType "1", mode "2") is bounded below by the
            // chosen start date. Calendar counts months from zero, hence the minus one. The bound
            // keeps the current hour and minute, because only year, month and day are set.
            if (eventType.equals("1") && pickerMode.equals("2") && startMillis1 != 0L) {
                calendar2.set(Integer.parseInt(DateUtils.formatYear(this.startMillis1)), Integer.parseInt(DateUtils.formatMonth(this.startMillis1)) - 1, Integer.parseInt(DateUtils.formatDay(this.startMillis1)));
            } else {
                // Fixed range bounds. Calendar counts months from zero, so the month arguments 1
                // here and 2 below mean the second and third month.
                calendar2.set(1901, 1, 23);
            }
            Calendar calendar3 = Calendar.getInstance();
            calendar3.set(2100, 2, 28);
            // When the picker is confirmed, the library calls onTimeSelect with the selected date;
            // it shows a date-and-time toast, then stores the value through updateDateText().
            // setType enables the year, month, day, hour and minute wheels but not seconds, and
            // DateTimePickerLayout wires the custom buttons.
            this.timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    Toast.makeText(AddTimeActivity.this, DateUtils.formatDateTime(date), Toast.LENGTH_SHORT).show();
                    updateDateText(date);
                }
            }).setDividerColor(-1).setContentTextSize(18).setLineSpacingMultiplier(2.0f).setDate(calendar).setDecorView((ViewGroup) getWindow().getDecorView().findViewById(16908290)).setRangDate(calendar2, calendar3).setLayoutRes(R.layout.V9, new DateTimePickerLayout(this)).setType(new boolean[]{true, true, true, true, true, false}).isCenterLabel(false).build();
        } else if (eventType.equals("2") || pickerMode.equals("1") || eventType.equals("3") || eventType.equals("4") || pickerMode.equals("6")) {
            Calendar calendar4 = Calendar.getInstance();
            // The default date-only selection is today at 00:00:00.000.
            calendar4.set(Calendar.HOUR_OF_DAY, 0);
            calendar4.set(Calendar.MINUTE, 0);
            calendar4.set(Calendar.SECOND, 0);
            calendar4.set(Calendar.MILLISECOND, 0);
            Calendar calendar22 = Calendar.getInstance();
            calendar22.set(1901, 1, 23);
            Calendar calendar32 = Calendar.getInstance();
            calendar32.set(2100, 2, 28);
            // Date-only picker: setType keeps only the year, month and day wheels,
            // DateOnlyPickerLayout wires the buttons, and the toast shows the date without a time.
            this.timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    Toast.makeText(AddTimeActivity.this, DateUtils.formatDate(date), Toast.LENGTH_SHORT).show();
                    updateDateText(date);
                }
            }).setDividerColor(-1).setContentTextSize(18).setLineSpacingMultiplier(2.0f).setDate(calendar4).setDecorView((ViewGroup) getWindow().getDecorView().findViewById(16908290)).setRangDate(calendar22, calendar32).setLayoutRes(R.layout.V9, new DateOnlyPickerLayout(this)).setType(new boolean[]{true, true, true, false, false, false}).isCenterLabel(false).build();
        }
    }

    /**
     * Copies a confirmed pick into the label and field chosen by pickerMode; the modes are
     * distinct, so at most one block runs. Start dates are shown without a time and reminder times
     * with the time of day. Mode "2" updates only its label and keeps no milliseconds. Example:
     * with pickerMode "5", the picked instant goes to startMillis3 and its date to startTimeText3.
     */
    private void updateDateText(Date date) {
        if (pickerMode.equals("1")) {
            this.startMillis1 = date.getTime();
            startTimeText1.setText(DateUtils.formatDate(date.getTime()));
        }
        if (pickerMode.equals("2")) {
            pickerText2.setText(DateUtils.formatDateTime(date));
        }
        if (pickerMode.equals("BJTXtime")) {
            LogUtils.i("tb1RemindTime1", date.getTime() + "");
            this.remindMillisBjtx = date.getTime();
            reminderTimeText1.setText(DateUtils.formatDateTime(date));
        }
        if (pickerMode.equals("3")) {
            startTimeText2.setText(DateUtils.formatDate(date));
            this.startMillis2 = date.getTime();
        }
        if (pickerMode.equals("4")) {
            reminderTimeText2.setText(DateUtils.formatDateTime(date));
            this.reminderMillis2 = date.getTime();
        }
        if (pickerMode.equals("5")) {
            startTimeText3.setText(DateUtils.formatDate(date));
            this.startMillis3 = date.getTime();
        }
        if (pickerMode.equals("6")) {
            reminderTimeText3.setText(DateUtils.formatDateTime(date));
            this.reminderMillis3 = date.getTime();
        }
        if (pickerMode.equals("7")) {
            startTimeText4.setText(DateUtils.formatDate(date));
            this.startMillis4 = date.getTime();
        }
        if (pickerMode.equals("8")) {
            reminderTimeText4.setText(DateUtils.formatDateTime(date));
            this.reminderMillis4 = date.getTime();
        }
    }

    /**
     * Switches on the result code set by the child screen, not on the request code. 1000 fills
     * typeText, 2000 fills reminderTimeText1 and 3000 fills repeatTypeText, each from the
     * "typeData" extra; other codes change nothing. Only labels change here, and no millisecond
     * field or repeatType is touched.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1000) {
            typeText.setText(data.getStringExtra("typeData"));
        }
        if (resultCode == 2000) {
            reminderTimeText1.setText(data.getStringExtra("typeData"));
        }
        if (resultCode == 3000) {
            repeatTypeText.setText(data.getStringExtra("typeData"));
        }
    }

    /**
     * Single handler for every registered control, switched on view id. Picker rows hide the
     * keyboard, set pickerMode, then call showDatePicker() and show() in that order, because the
     * builder reads pickerMode and replaces timePicker. Type radios set eventType and show the
     * matching panel.
     */
    @Override
    public void onClick(View view) {
        // Only the repeat-row case uses this intent.
        Intent intent = new Intent();
        switch (view.getId()) {
            // Save: the form is validated and sent only from the onGranted() callback of the
            // object passed below. The other two callbacks only log, so nothing is sent through
            // them.
            case R.id.G9:
                DateUtils.hideKeyboard(this);
                n.e.a.a.a.i.a.f().k(this, new n.e.a.a.a.h.c_2() {
                    @Override
                    public void a() {
                        LogUtils.i("TAG", "onDenied");
                    }

                    @Override
                    public void onGranted() {
                        LogUtils.i("TAG", "onGranted");
                        // Only the panel matching eventType is checked, in the order title, start
                        // time, reminder time. The first failing check shows a toast and returns,
                        // and a label still reading the placeholder "请选择" counts as not picked.
                        if (eventType.equals("1")) {
                            if (titleInput1.getText().toString().trim().equals("")) {
                                Toast.makeText(AddTimeActivity.this, "请输入日程标题", Toast.LENGTH_SHORT).show();
                                return;
                            } else if (startTimeText1.getText().toString().trim().equals("请选择")) {
                                Toast.makeText(AddTimeActivity.this, "请选择日程开始时间", Toast.LENGTH_SHORT).show();
                                return;
                            } else if (reminderTimeText1.getText().toString().trim().equals("请选择")) {
                                Toast.makeText(AddTimeActivity.this, "请选择提醒时间", Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                // All three checks passed. eventType matches at most one block, so
                                // one request goes out per onGranted() call.
                                submitRequest();
                            }
                        }
                        // Panels 2 to 4 repeat the same three checks against their own title,
                        // start and reminder views.
                        if (eventType.equals("2")) {
                            if (titleInput2.getText().toString().trim().equals("")) {
                                Toast.makeText(AddTimeActivity.this, "请输入寿星名称", Toast.LENGTH_SHORT).show();
                                return;
                            } else if (startTimeText2.getText().toString().trim().equals("请选择")) {
                                Toast.makeText(AddTimeActivity.this, "请选择生日开始时间", Toast.LENGTH_SHORT).show();
                                return;
                            } else if (reminderTimeText2.getText().toString().trim().equals("请选择")) {
                                Toast.makeText(AddTimeActivity.this, "请选择生日提醒时间", Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                submitRequest();
                            }
                        }
                        if (eventType.equals("3")) {
                            if (titleInput3.getText().toString().trim().equals("")) {
                                Toast.makeText(AddTimeActivity.this, "请输入纪念内容", Toast.LENGTH_SHORT).show();
                                return;
                            } else if (startTimeText3.getText().toString().trim().equals("请选择")) {
                                Toast.makeText(AddTimeActivity.this, "请选择纪念开始时间", Toast.LENGTH_SHORT).show();
                                return;
                            } else if (reminderTimeText3.getText().toString().trim().equals("请选择")) {
                                Toast.makeText(AddTimeActivity.this, "请选择纪念提醒时间", Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                submitRequest();
                            }
                        }
                        if (eventType.equals("4")) {
                            if (titleInput4.getText().toString().trim().equals("")) {
                                Toast.makeText(AddTimeActivity.this, "请输入倒数内容", Toast.LENGTH_SHORT).show();
                                return;
                            } else if (startTimeText4.getText().toString().trim().equals("请选择")) {
                                Toast.makeText(AddTimeActivity.this, "请选择倒数日开始时间", Toast.LENGTH_SHORT).show();
                                return;
                            } else if (reminderTimeText4.getText().toString().trim().equals("请选择")) {
                                Toast.makeText(AddTimeActivity.this, "请选择倒数日提醒时间", Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                submitRequest();
                            }
                        }
                    }

                    @Override
                    public void cancel() {
                        LogUtils.i("TAG", "cancel");
                    }
                }, "huawei", "oppo", "vivo", "meizu");
                return;
            // Mode "8" selects the date-and-time wheels, and updateDateText() stores the result in
            // reminderMillis4.
            case R.id.Uy:
                DateUtils.hideKeyboard(this);
                pickerMode = "8";
                showDatePicker();
                timePicker.show();
                return;
            case R.id.Y8:
                finish();
                return;
            // Switching type only changes visibility and eventType. Input in the other panels
            // stays in those views and is ignored on save, since only the eventType panel is read.
            case R.id.oy:
                DateUtils.hideKeyboard(this);
                eventType = "1";
                updateTypePanels("rb1");
                return;
            case R.id.qy:
                DateUtils.hideKeyboard(this);
                return;
            // Mode "2" uses the date-and-time wheels, bounded below by the chosen start date when
            // eventType is "1".
            case R.id.uy:
                DateUtils.hideKeyboard(this);
                pickerMode = "2";
                showDatePicker();
                timePicker.show();
                return;
            // The repeat screen needs the start time, so it is blocked until one is chosen. Its
            // result comes back with code 1000 and lands in typeText, this row's label.
            case R.id.vy:
                DateUtils.hideKeyboard(this);
                if (startTimeText1.getText().toString().trim().equals("请选择")) {
                    Toast.makeText(this, "请选择开始时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The child screen gets the start instant as a decimal millisecond string.
                intent.putExtra("rcStareTime", this.startMillis1 + "");
                intent.setClass(this, RepeatTimeActivity.class);
                startActivityForResult(intent, 2000);
                return;
            // Mode "BJTXtime" writes remindMillisBjtx, which becomes the first panel's timestamp
            // parameter.
            case R.id.wy:
                DateUtils.hideKeyboard(this);
                this.pickerMode = "BJTXtime";
                this.showDatePicker();
                this.timePicker.show();
                return;
            // Mode "1" opens the date-only picker and sets startMillis1, which the repeat row then
            // requires.
            case R.id.xy:
                DateUtils.hideKeyboard(this);
                this.pickerMode = "1";
                this.showDatePicker();
                this.timePicker.show();
                return;
            case R.id.Cy:
                DateUtils.hideKeyboard(this);
                this.eventType = "2";
                this.updateTypePanels("rb2");
                return;
            // Mode "4": panel 2 reminder, picked with date and time.
            case R.id.Fy:
                DateUtils.hideKeyboard(this);
                this.pickerMode = "4";
                this.showDatePicker();
                this.timePicker.show();
                return;
            // Mode "3": panel 2 start, picked as a date only.
            case R.id.Gy:
                DateUtils.hideKeyboard(this);
                this.pickerMode = "3";
                this.showDatePicker();
                this.timePicker.show();
                return;
            case R.id.Ky:
                DateUtils.hideKeyboard(this);
                this.eventType = "3";
                this.updateTypePanels("rb3");
                return;
            // Mode "6": panel 3 reminder, picked with date and time.
            case R.id.Ny:
                DateUtils.hideKeyboard(this);
                this.pickerMode = "6";
                this.showDatePicker();
                this.timePicker.show();
                return;
            // Mode "5": panel 3 start, picked as a date only.
            case R.id.Oy:
                DateUtils.hideKeyboard(this);
                this.pickerMode = "5";
                this.showDatePicker();
                this.timePicker.show();
                return;
            case R.id.Ry:
                DateUtils.hideKeyboard(this);
                this.eventType = "4";
                this.updateTypePanels("rb4");
                return;
            // Mode "7": panel 4 start, picked as a date only.
            case R.id.Vy:
                DateUtils.hideKeyboard(this);
                this.pickerMode = "7";
                this.showDatePicker();
                this.timePicker.show();
                return;
            // Panel 4's repeat choice comes from a centred list rather than a child screen.
            // isDestroyOnDismiss(true) means each tap builds a new popup, and index 0 is passed as
            // the checked item.
            case R.id.Wy:
                DateUtils.hideKeyboard(this);
                (new XPopup.Builder(this)).isDestroyOnDismiss(true).asCenterList(null, new String[]{"永不", "每月", "每年"}, null, 0, new OnSelectListener() {
                    @Override
                    public void onSelect(int option2, String option1) {
                        // Matching is by item text, not by the index argument: the three items set
                        // repeatType to "1", "5" and "6" in list order. The label is set first, so
                        // after any choice buildRequestParams() no longer sees the placeholder.
                        AddTimeActivity.this.repeatTypeText.setText(option1);
                        if (option1.equals("永不")) {
                            AddTimeActivity.this.repeatType = "1";
                        }

                        if (option1.equals("每月")) {
                            AddTimeActivity.this.repeatType = "5";
                        }

                        if (option1.equals("每年")) {
                            AddTimeActivity.this.repeatType = "6";
                        }

                    }
                }).show();
                return;
        }
    }

    /**
     * Styles the status bar through ImmersionBar. R.id.UL serves as the status-bar spacer view,
     * with the given colour, dark font, a Flyme font colour and alpha 0.
     */
    private void setupStatusBar() {
        ImmersionBar.with(this)
                .statusBarView(findViewById(R.id.UL))
                .statusBarColor(com.dorromex.ad.R.color.x4)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(com.dorromex.ad.R.color.X)
                .statusBarAlpha(0.0F).init();
    }

    /**
     * Posts the map for the current eventType. On success the screen finishes and then posts
     * UpdateEvent(1) on EventBus for subscribers elsewhere. On failure the server message is shown
     * and the form stays open, so the user can save again.
     */
    private void submitRequest() {
        ApiService.getInstance2().uploadDataT(buildRequestParams(), new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(@org.jetbrains.annotations.Nullable BaseResponse response) {
                finish();
                EventBus.getDefault().post(new AppEvents.UpdateEvent(1));
            }

            @Override
            public void onFailure(int code, @org.jetbrains.annotations.Nullable String apiMessage) {
                ToastUtils2.showToast(apiMessage, AddTimeActivity.this);
            }
        });
    }

    /**
     * Returns a raw HashMap for the active eventType only. Every block sends reg_id from
     * PushManager, type and the trimmed title, and a time key is added only when its label no
     * longer shows the placeholder. Times are decimal strings of epoch milliseconds, so
     * startMillis4 = 1234 becomes "1234".
     */
    private HashMap buildRequestParams() {
        LogUtils.i("setHideVirtualKey", PushManager.getInstance().getRegistrationId());
        HashMap params = new HashMap();
        if (eventType.equals("1")) {
            params.put("reg_id", PushManager.getInstance().getRegistrationId());
            params.put("type", eventType);
            params.put("title", titleInput1.getText().toString().trim());
            params.put("remark", remarkInput.getText().toString().trim());
            if (!startTimeText1.getText().toString().trim().equals("请选择")) {
                params.put("begin_time", startMillis1 + "");
            }

            // Panel 1 also sends the remark and an empty end_time. It always sends timestamp from
            // remindMillisBjtx, which stays 0 until the BJTXtime picker returns a date.
            params.put("end_time", "");
            params.put("timestamp", remindMillisBjtx + "");
        }
        if (eventType.equals("2")) {
            params.put("reg_id", PushManager.getInstance().getRegistrationId());
            params.put("type", eventType);
            params.put("title", titleInput2.getText().toString().trim());
            // The try covers only map puts and string building. Any exception is printed, and the
            // map is returned as built up to that point.
            try {
                if (!startTimeText2.getText().toString().trim().equals("请选择")) {
                    params.put("begin_time", startMillis2 + "");
                }

                if (!reminderTimeText2.getText().toString().trim().equals("请选择")) {
                    params.put("timestamp", reminderMillis2 + "");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (eventType.equals("3")) {
            params.put("reg_id", PushManager.getInstance().getRegistrationId());
            params.put("type", eventType);
            params.put("title", titleInput3.getText().toString().trim());
            if (!startTimeText3.getText().toString().trim().equals("请选择")) {
                params.put("begin_time", startMillis3 + "");
            }

            if (!reminderTimeText3.getText().toString().trim().equals("请选择")) {
                params.put("timestamp", reminderMillis3 + "");
            }
        }
        if (eventType.equals("4")) {
            params.put("reg_id", PushManager.getInstance().getRegistrationId());
            params.put("type", eventType);
            params.put("title", titleInput4.getText().toString().trim());
            if (!startTimeText4.getText().toString().trim().equals("请选择")) {
                params.put("begin_time", startMillis4 + "");
            }

            // repeat_type is sent once the repeat label leaves the placeholder, with whatever
            // repeatType holds at that moment.
            if (!repeatTypeText.getText().toString().trim().equals("请选择")) {
                params.put("repeat_type", repeatType + "");
            }

            if (!reminderTimeText4.getText().toString().trim().equals("请选择")) {
                params.put("timestamp", reminderMillis4 + "");
            }

            // Example: repeatType "5" adds repeat_day from the start date's day, "6" adds both
            // repeat_month and repeat_day, and "1" adds neither. Both values come from
            // startMillis4 through DateUtils.
            if (repeatType.equals("5")) {
                params.put("repeat_day", DateUtils.formatDay(startMillis4) + "");
            }

            if (repeatType.equals("6")) {
                params.put("repeat_month", DateUtils.formatMonth(startMillis4) + "");
                params.put("repeat_day", DateUtils.formatDay(startMillis4) + "");
            }
        }

        return params;
    }
}
