/*
 * Shows a horizontal strip of daily weather items and the name of the current area in a calendar
 * list row. Bind hands the row's list to the strip adapter and reads the area name from the area
 * manager.
 */
package com.fennovel.kmwnl.module.calendar.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fennovel.kmwnl.module.calendar.adapter.CalendarTabAdapter;
import com.fennovel.kmwnl.module.calendar.adapter.WeatherFiveAdapter;
import com.dorromex.weather.R;

import calendar.model.CalendarData;
import weather.city.manager.AreaManager;
import weather.city.area.model.WeatherArea;
import com.blankj.utilcode.util.CollectionUtils;

public class CalendarWeatherFifteenViewHolder extends CalendarTabAdapter.BaseCalendarViewHolder {

    public WeatherFiveAdapter adapter;
    public RecyclerView recyclerView;
    public TextView weatherTextView;

    public CalendarWeatherFifteenViewHolder(@NonNull View itemView) {
        super(itemView);
        this.recyclerView = itemView.findViewById(R.id.Zz);
        this.weatherTextView = itemView.findViewById(R.id.uG);
        // Horizontal so the daily items sit side by side and scroll sideways.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new WeatherFiveAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void bind(CalendarData data, int pos) {
        if (data != null) {
            // A null or empty list leaves the adapter as it is, so the strip keeps whatever it
            // showed on the last bind.
            if (!CollectionUtils.isEmpty(data.getWeatherFifteen())) {
                if (adapter != null) {
                    adapter.setData(data.getWeatherFifteen());
                }
            }
        }
        WeatherArea currentArea = AreaManager.getInstance().getCurrentArea();
        // With no current area the label keeps its earlier text.
        if (currentArea != null) {
            setText(weatherTextView, currentArea.getAreaName());
        }
    }

    @Override
    public void rebind(CalendarData data, int pos) {
        // Adds nothing to the base rebind.
        super.rebind(data, pos);
    }
}
