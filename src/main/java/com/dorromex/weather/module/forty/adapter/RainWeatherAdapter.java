/*
 * Lists the rain days as rows. setList copies the given details into an owned list and redraws all
 * rows. Each row binds the date, weekday, sky text and temperature string as the bean gives them,
 * plus an icon mapped from the weather code.
 */
package com.dorromex.weather.module.forty.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorromex.weather.R;
import com.dorromex.weather.module.fifteen.bean.FortyWeatherBean;

import java.util.ArrayList;
import java.util.List;

import app.weather.icon.WeatherAnimations;

/**
 * Rain days of the 40-day tab (layout gb): date, weekday, icon, sky and "low~high°".
 */
public class RainWeatherAdapter extends RecyclerView.Adapter<RainWeatherAdapter.RainHolder> {
    /**
     * Owned copy; never holds the caller's list itself.
     */
    private final List<FortyWeatherBean.RainSummary.RainDetail> data = new ArrayList<>();

    /**
     * A null list clears the rows rather than failing.
     */
    public void setList(List<FortyWeatherBean.RainSummary.RainDetail> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy; edits are not shown until a notify call.
     */
    public List<FortyWeatherBean.RainSummary.RainDetail> getData() {
        return data;
    }

    @NonNull
    @Override
    public RainHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RainHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.gb, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RainHolder holder, int position) {
        FortyWeatherBean.RainSummary.RainDetail day = data.get(position);
        holder.dateText.setText(day.getDate());
        holder.weekdayText.setText(day.getWeekday());
        // The icon is a drawable resource chosen by WeatherAnimations from the day's weather code.
        holder.icon.setImageResource(WeatherAnimations.getWeatherIconRes(day.getWeatherCode()));
        holder.weatherText.setText(day.getWeatherText());
        // The temperature text is shown exactly as the bean returns it; unlike the day grid, no
        // "~" or degree sign is added here.
        holder.tempText.setText(day.getTemp());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class RainHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView dateText;
        final TextView weekdayText;
        final TextView weatherText;
        final TextView tempText;

        /**
         * Views are looked up once per holder so binding does no lookups.
         */
        RainHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.Ca);
            dateText = itemView.findViewById(R.id.kI);
            weekdayText = itemView.findViewById(R.id.mI);
            weatherText = itemView.findViewById(R.id.qI);
            tempText = itemView.findViewById(R.id.rI);
        }
    }
}
