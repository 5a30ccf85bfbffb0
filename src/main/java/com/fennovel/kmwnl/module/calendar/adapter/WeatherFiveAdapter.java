/*
 * Shows each day of the weather forecast as one centered text cell built in code, without a layout
 * file. setData replaces the days and treats null as an empty list.
 */
package com.fennovel.kmwnl.module.calendar.adapter;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fennovel.kmwnl.module.calendar.bean.CalendarTabBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The fifteen-day card's days: date, week, weather and the low/high temperatures. */
public class WeatherFiveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<CalendarTabBean.CalendarWeatherFifteen> days = new ArrayList<>();

    public void setData(List<CalendarTabBean.CalendarWeatherFifteen> data) {
        days.clear();
        if (data != null) {
            days.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setGravity(Gravity.CENTER);
        // setPadding takes pixels, so the gap changes with screen density.
        view.setPadding(24, 16, 24, 16);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each cell has four lines: date, weekday, weather text, then low and high rounded to
        // whole degrees, so a low of 12.6 and a high of 20.4 show as 13°/20°.
        CalendarTabBean.CalendarWeatherFifteen day = days.get(position);
        ((TextView) holder.itemView).setText(String.format(Locale.CHINA, "%s\n%s\n%s\n%.0f°/%.0f°", day.getMonthDate(),
                day.getWeekDate(), day.getWeatherText(), day.getTempLow(), day.getTempHigh()));
    }

    @Override
    public int getItemCount() {
        return days.size();
    }
}
