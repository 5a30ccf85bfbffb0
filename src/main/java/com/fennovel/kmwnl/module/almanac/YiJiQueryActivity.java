/*
 * Searches from today for days whose yi or ji matches a keyword, using
 * AlmanacRepository.collectMatchingDays over a window of DAYS days. Each match is listed with its
 * weekday, lunar date and distance from today. The keyword and the yi/ji choice arrive as the
 * "keyword" and "type" extras sent by YiJiDetailActivity.
 */
package com.fennovel.kmwnl.module.almanac;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorromex.weather.R;
import com.fennovel.kmwnl.module.almanac.adapter.TextRowAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.calendar.CalendarUtils;
import app.calendar.LunarCalendar;
import app.calendar.almanac.AlmanacRepository;
import app.calendar.core.data.almanac.search.model.HourAlmanacItem;
import wnl.routes.AlmanacRoutes;

/**
 * 择吉日: the days from today on (at most 201) whose yi ("type" 1) or ji (0) holds the "keyword", with their
 * lunar date and distance in days.
 */
@Route(path = AlmanacRoutes.YI_JI_QUERY)
public class YiJiQueryActivity extends AppCompatActivity {

    /**
     * Sets both the length of the search window and the number printed in the summary line, so
     * changing it keeps the two in step.
     */
    static final int DAYS = 200;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.O0);
        findViewById(R.id.Y8).setOnClickListener(v -> finish());
        String keyword = getIntent().getStringExtra("keyword");
        // A missing type extra counts as 1, so the search defaults to yi; any value other than 1
        // searches ji.
        boolean isYi = getIntent().getIntExtra("type", 1) == 1;
        Calendar start = Calendar.getInstance();
        // Cloned so that adding days to end leaves start at the current moment, which the header
        // and the search both use.
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.DATE, DAYS);
        List<HourAlmanacItem> days = AlmanacRepository.getInstance().collectMatchingDays(start, end, keyword, isYi);

        ((TextView) findViewById(R.id.UG)).setText((isYi ? "宜" : "忌") + keyword);
        ((TextView) findViewById(R.id.cH)).setText(String.format(Locale.CHINA, "未来%d天内共%d天", DAYS, days.size()));
        ((TextView) findViewById(R.id.lJ)).setText(String.format(Locale.CHINA, "%tY年%<tm月%<td日", start));
        ((TextView) findViewById(R.id.wJ)).setText(CalendarUtils.getWeekdayName(start));
        ((TextView) findViewById(R.id.RI)).setText(LunarCalendar.formatLunarFromCalendar(start));

        List<String> rows = new ArrayList<>();
        for (HourAlmanacItem day : days) {
            Calendar c = day.getCalendar();
            // An offset of 0 reads 今天, and any other offset n reads n天后; for example, 3 gives 3天后.
            rows.add(String.format(Locale.CHINA, "%tY年%<tm月%<td日 %s %s %s", c, CalendarUtils.getWeekdayName(c),
                    day.getLunarDate().getLunarDate(), day.getOffset() == 0 ? "今天" : day.getOffset() + "天后"));
        }
        RecyclerView recyclerView = findViewById(R.id.dA);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        TextRowAdapter adapter = new TextRowAdapter();
        adapter.setData(rows);
        recyclerView.setAdapter(adapter);
    }
}
