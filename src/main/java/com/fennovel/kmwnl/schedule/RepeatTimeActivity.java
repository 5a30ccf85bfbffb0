/*
 * Offers six repeat options as radio buttons. Three of their labels are built from the start time
 * in the "rcStareTime" extra, a millisecond string; when it is empty or missing, now is used.
 * Tapping any option returns its visible label as "typeData" with result code 1000 and closes the
 * screen. The back view closes with no result set.
 */
package com.fennovel.kmwnl.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;

import com.dorromex.baselib.base.BaseActivity;
import com.dorromex.weather.R;
import com.gyf.immersionbar.ImmersionBar;

import app.util3.DateUtils;

/**
 * Repeat choice for a schedule. The weekly, monthly and yearly options name the day of the start
 * time ("rcStareTime", millis); the chosen label goes back as "typeData" with result 1000, which
 * AddTimeActivity shows in the repeat row.
 */
public class RepeatTimeActivity extends BaseActivity implements View.OnClickListener {
    private static final int[] OPTIONS = {R.id.az, R.id.bz, R.id.cz, R.id.dz, R.id.ez, R.id.fz};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.C0);
        String start = getIntent().getStringExtra("rcStareTime");
        // A non-empty extra must be a decimal number, or Long.parseLong throws
        // NumberFormatException.
        long startMillis = TextUtils.isEmpty(start) ? System.currentTimeMillis() : Long.parseLong(start);
        ((RadioButton) findViewById(R.id.cz)).setText("每" + DateUtils.getChineseWeekday(startMillis));
        ((RadioButton) findViewById(R.id.dz)).setText("每月" + Integer.parseInt(DateUtils.formatDay(startMillis)) + "日");
        ((RadioButton) findViewById(R.id.ez)).setText("每年" + Integer.parseInt(DateUtils.formatMonth(startMillis)) + "月"
                + Integer.parseInt(DateUtils.formatDay(startMillis)) + "日");
        findViewById(R.id.Y8).setOnClickListener(this);
        for (int id : OPTIONS) {
            findViewById(id).setOnClickListener(this);
        }
        ImmersionBar.with(this).statusBarColor(com.dorromex.ad.R.color.x4).statusBarDarkFont(true).statusBarAlpha(0.0f).init();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.Y8) {
            // The result is the label text itself, not the option's id.
            setResult(1000, new Intent().putExtra("typeData", ((RadioButton) v).getText().toString()));
        }
        finish();
    }
}
