/*
 * Shows the almanac tab as a vertical list holding one almanac card. The card gets fresh page data
 * on every resume, built from the device clock, so coming back to the page picks up the period the
 * clock is now in.
 */
package com.fennovel.kmwnl.module.almanac;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorromex.weather.R;
import com.fennovel.kmwnl.module.almanac.adapter.AlmanacTabAdapter;
import com.fennovel.kmwnl.module.almanac.bean.PageData;

import java.util.Calendar;
import java.util.Collections;

import app.calendar.LunarCalendar;
import wnl.routes.AlmanacRoutes;

/** The almanac tab (老黄历): the almanac card of the almanac date (AlmanacManager), swiped day by day. */
@Route(path = AlmanacRoutes.ALMANAC)
public class AlmanacActivity extends AppCompatActivity {

    private AlmanacTabAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v2);
        ((TextView) findViewById(R.id.OG)).setText("老黄历");
        findViewById(R.id.Y8).setOnClickListener(v -> finish());
        RecyclerView recyclerView = findViewById(R.id.tz);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AlmanacTabAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilt in onResume rather than onCreate so the hour label follows the clock after the
        // page has been in the background. The list always holds exactly one item.
        adapter.setData(Collections.singletonList(new AlmanacTabAdapter.AlmanacItem(currentHour())));
    }

    /** The page data of now: the current 时辰 (e.g. 甲子时). */
    static PageData currentHour() {
        Calendar now = Calendar.getInstance();
        int day = LunarCalendar.getJulianDay(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DATE));
        // The day number and the hour of day (0 to 23) give a sixty-cycle index, which is then
        // split into its heavenly stem and its earthly branch.
        int gz = LunarCalendar.getSixtyCycle(day, now.get(Calendar.HOUR_OF_DAY));
        PageData.TimeDTO time = new PageData.TimeDTO();
        time.setSc(LunarCalendar.getHeavenlyStem(gz) + LunarCalendar.getEarthlyBranch(gz) + "时");
        PageData data = new PageData();
        data.setTime(time);
        return data;
    }
}
