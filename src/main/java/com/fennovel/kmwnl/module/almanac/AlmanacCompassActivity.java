/*
 * Shows the compass page for the date held by AlmanacManager: the date, its lunar form and five
 * god directions taken from AlmanacRepository. An optional "type" extra picks the compass tab to
 * start on. The compass listens only while the page is in the foreground: listening starts in
 * onResume and stops in onPause.
 */
package com.fennovel.kmwnl.module.almanac;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorromex.weather.R;
import com.fennovel.kmwnl.core.db.mdoel.api.ApiAlmanacModel;
import com.fennovel.kmwnl.module.almanac.weight.CompassView;

import java.util.Calendar;
import java.util.Locale;

import app.almanac.AlmanacManager;
import app.calendar.LunarCalendar;
import app.calendar.almanac.AlmanacRepository;
import wnl.routes.AlmanacRoutes;

/** 吉神方位: the compass turning with the device, the day's gods' directions; "type" selects one god (0..3). */
@Route(path = AlmanacRoutes.ALMANAC_COMPASS)
public class AlmanacCompassActivity extends AppCompatActivity {

    private CompassView compassView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.V);
        findViewById(R.id.Y8).setOnClickListener(v -> finish());
        compassView = findViewById(R.id.d4);
        // -1 is the default when the extra is missing. Any negative value leaves the compass on
        // its own starting tab.
        int type = getIntent().getIntExtra("type", -1);
        if (type >= 0) {
            compassView.selectTab(type);
        }
        Calendar day = AlmanacManager.getInstance().getAlmanac().getCalendar();
        // The date comes from AlmanacManager, not from today, so this page shows whichever day the
        // almanac is set to.
        ApiAlmanacModel almanac = AlmanacRepository.getInstance().getAlmanac(day);
        ((TextView) findViewById(R.id.kG)).setText(String.format(Locale.CHINA, "%tY年%<tm月%<td日", day));
        ((TextView) findViewById(R.id.UG)).setText(LunarCalendar.formatLunarFromCalendar(day));
        ((TextView) findViewById(R.id.hH)).setText("喜神 " + almanac.getXiShen());
        ((TextView) findViewById(R.id.wH)).setText("财神 " + almanac.getCaiShen());
        ((TextView) findViewById(R.id.ZJ)).setText("福神 " + almanac.getFuShen());
        ((TextView) findViewById(R.id.dK)).setText("阳贵 " + almanac.getYangGui());
        ((TextView) findViewById(R.id.mK)).setText("阴贵 " + almanac.getYinGui());
    }

    @Override
    protected void onResume() {
        super.onResume();
        compassView.startListening();
    }

    @Override
    protected void onPause() {
        // Called before super.onPause so listening ends as the page leaves the foreground; each
        // stop pairs with the startListening call in onResume.
        compassView.stopListening();
        super.onPause();
    }
}
