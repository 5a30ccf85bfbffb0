/*
 * Lists the two-hour periods of the almanac date held by AlmanacManager, one text row per period
 * as returned by AlmanacRepository.getHourAlmanacs. It also highlights the period the current time
 * falls in.
 */
package com.fennovel.kmwnl.module.almanac;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorromex.weather.R;
import com.fennovel.kmwnl.core.db.mdoel.DBHourYiJiModel;
import com.fennovel.kmwnl.core.db.mdoel.api.ApiAlmanacHourModel;
import com.fennovel.kmwnl.module.almanac.adapter.TextRowAdapter;

import java.util.ArrayList;
import java.util.List;

import app.almanac.AlmanacManager;
import app.calendar.almanac.AlmanacRepository;
import wnl.routes.AlmanacRoutes;

/** 时辰宜忌: the twelve two-hour periods of the almanac date, their fortune, gods, clash and yi/ji. */
@Route(path = AlmanacRoutes.YI_JI_HOUR)
public class YiJiHourActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.N0);
        findViewById(R.id.Y8).setOnClickListener(v -> finish());
        RecyclerView list = findViewById(R.id.bA);
        list.setLayoutManager(new LinearLayoutManager(this));
        TextRowAdapter adapter = new TextRowAdapter();
        list.setAdapter(adapter);
        List<ApiAlmanacHourModel> hours = AlmanacRepository.getInstance().getHourAlmanacs(AlmanacManager.getInstance().getAlmanac().getCalendar());
        List<String> rows = new ArrayList<>();
        if (hours != null) {
            for (ApiAlmanacHourModel hour : hours) {
                DBHourYiJiModel yiJi = hour.getDbHourYiJiModel();
                // Each row has three lines: first the name, time range and fortune; then the clash
                // and the gods; then yi and ji, which are left off when the period has no yi/ji
                // model.
                rows.add(hour.getHour() + " " + hour.getStartTime() + "-" + hour.getEndTime() + " " + hour.getJiXiong()
                        + "\n" + hour.getChongSha() + " 喜神" + hour.getXiShen() + " 财神" + hour.getCaiShen() + " 福神" + hour.getFuShen()
                        + (yiJi == null ? "" : "\n宜：" + yiJi.getYi() + "\n忌：" + yiJi.getJi()));
            }
            // The highlight index comes from the first period's currentHourPosition and is used as
            // a row index. An empty list gives -1, which highlights nothing. A null list skips
            // this step and leaves the adapter at its default of -1.
            adapter.setSelected(hours.isEmpty() ? -1 : hours.get(0).getCurrentHourPosition());
        }
        adapter.setData(rows);
    }
}
