/*
 * Reuses the base edit screen with the countdown layout and adds a repeat row. The repeat code
 * starts at "1". showDetail sets it from the loaded detail when that matches one of the three
 * codes, and the picker list sets it by position, since REPEATS and REPEAT_CODES are parallel.
 * putTypeParams always sends type "4" and the repeat code, plus the start's day for "5" and "6",
 * and the start's month for "6".
 */
package com.fennovel.kmwnl.schedule;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dorromex.weather.R;
import com.dorromex.weather.bean.RemindDetilte;
import com.lxj.xpopup.XPopup;

import app.util3.DateUtils;

import java.util.HashMap;

/**
 * Edits a countdown ("RemindId"): its title, day, repeat and reminder time, sent as in
 * AddTimeActivity (repeat "1" never, "5" monthly, "6" yearly) with the reminder's id.
 */
public class RemindType4BJActivity extends RemindType1BJActivity {
    private static final String[] REPEATS = {"永不", "每月", "每年"};
    private static final String[] REPEAT_CODES = {"1", "5", "6"};
    private TextView repeatText;
    /**
     * Stays "1" when the loaded repeat type matches none of the codes; the repeat text is then
     * left as the layout sets it.
     */
    private String repeatType = "1";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate starts the detail request; the repeat views are looked up after it
        // returns.
        super.onCreate(savedInstanceState);
        repeatText = findViewById(R.id.Zy);
        findViewById(R.id.Wy).setOnClickListener(this);
    }

    @Override
    protected int[] layoutAndIds() {
        return new int[]{R.layout.B0, R.id.Ty, R.id.Yy, R.id.Xy, R.id.Vy, R.id.Uy};
    }

    @Override
    protected String emptyTitleMessage() {
        return "请输入倒数内容";
    }

    @Override
    protected void showDetail(RemindDetilte detail) {
        for (int i = 0; i < REPEAT_CODES.length; i++) {
            if (REPEAT_CODES[i].equals(detail.getRepeatType() + "")) {
                repeatType = REPEAT_CODES[i];
                repeatText.setText(REPEATS[i]);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.Wy) {
            new XPopup.Builder(this).asCenterList(null, REPEATS, null, 0, (position, text) -> {
                repeatType = REPEAT_CODES[position];
                repeatText.setText(text);
            }).show();
        } else {
            super.onClick(v);
        }
    }

    @Override
    protected void putTypeParams(HashMap<String, Object> params) {
        // Overwrites the type with a fixed "4" instead of using the loaded detail's type.
        params.put("type", "4");
        params.put("repeat_type", repeatType);
        // Both day and month come from the start time. "5" sends only repeat_day, "6" sends
        // repeat_day and repeat_month, and "1" sends neither.
        if (repeatType.equals("5") || repeatType.equals("6")) {
            params.put("repeat_day", DateUtils.formatDay(startMillis));
        }
        if (repeatType.equals("6")) {
            params.put("repeat_month", DateUtils.formatMonth(startMillis));
        }
    }
}
