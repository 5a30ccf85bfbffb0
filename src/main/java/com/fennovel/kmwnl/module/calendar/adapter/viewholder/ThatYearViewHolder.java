/*
 * Builds the history and dream-book card from two TextViews that the constructor adds to the
 * item's root, which must be a LinearLayout. bind writes a heading to each text, then up to two
 * history events as "year  title" lines and up to three dreams as "title：content" lines. Null data
 * or missing lists leave only the headings. Each text opens its own route through Navigator when
 * tapped.
 */
package com.fennovel.kmwnl.module.calendar.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorromex.weather.R;
import com.fennovel.kmwnl.module.calendar.adapter.CalendarTabAdapter;
import com.fennovel.kmwnl.module.calendar.bean.CalendarZhouGonBean;
import com.fennovel.kmwnl.module.calendar.bean.ThatYearTodayBean;

import calendar.model.CalendarData;
import app.config.Navigator;

/**
 * The "that year today" and dream-book card (1006): the headline of this day in history (opens
 * /weather/year_detitle) and the first dreams of the dream book (open /weather/oneiromancy_seach).
 */
public class ThatYearViewHolder extends CalendarTabAdapter.BaseCalendarViewHolder {

    private final TextView thatYearText;
    private final TextView dreamText;

    public ThatYearViewHolder(@NonNull View itemView) {
        super(itemView);
        // The cast throws ClassCastException if the inflated item root is not a LinearLayout. The
        // orientation is forced to vertical so the two texts stack.
        LinearLayout root = (LinearLayout) itemView;
        root.setOrientation(LinearLayout.VERTICAL);
        thatYearText = new TextView(itemView.getContext());
        dreamText = new TextView(itemView.getContext());
        // One padding value, calendar_card_padding, is used on all four sides of both texts.
        int pad = itemView.getResources().getDimensionPixelSize(R.dimen.calendar_card_padding);
        thatYearText.setPadding(pad, pad, pad, pad);
        dreamText.setPadding(pad, pad, pad, pad);
        root.addView(thatYearText);
        root.addView(dreamText);
        thatYearText.setOnClickListener(v -> Navigator.INSTANCE.navigate("/weather/year_detitle", v.getContext()));
        dreamText.setOnClickListener(v -> Navigator.INSTANCE.navigate("/weather/oneiromancy_seach", v.getContext()));
    }

    @Override
    public void bind(CalendarData data, int pos) {
        ThatYearTodayBean thatYear = data == null ? null : data.getThatYearToday();
        StringBuilder history = new StringBuilder("那年今日");
        if (thatYear != null && thatYear.getList() != null) {
            // The i < 2 bound caps the history lines; for example, a list of five events gives the
            // heading plus two lines.
            for (int i = 0; i < thatYear.getList().size() && i < 2; i++) {
                ThatYearTodayBean.Event event = thatYear.getList().get(i);
                history.append("\n").append(event.getYear()).append("  ").append(event.getTitle());
            }
        }
        setText(thatYearText, history.toString());
        CalendarZhouGonBean zhouGon = data == null ? null : data.getZhouGon();
        StringBuilder dreams = new StringBuilder("周公解梦");
        if (zhouGon != null && zhouGon.getList() != null) {
            // Same pattern with a cap of three: a list of five dreams gives the heading plus three
            // "title：content" lines.
            for (int i = 0; i < zhouGon.getList().size() && i < 3; i++) {
                CalendarZhouGonBean.Dream dream = zhouGon.getList().get(i);
                dreams.append("\n").append(dream.getTitle()).append("：").append(dream.getContent());
            }
        }
        setText(dreamText, dreams.toString());
    }
}
