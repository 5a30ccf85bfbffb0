/*
 * Binds one row per forecast day in the fifteen-day list mode. setData copies the days into a list
 * the adapter owns. Each bind fills week, date, the daytime icon and text, a combined temperature
 * range, and an AQI label whose background comes from the AQI value.
 */
package com.dorromex.weather.module.weather.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorromex.weather.R;
import com.dorromex.weather.module.weather.bean.WeatherBean;

import java.util.ArrayList;
import java.util.List;

import app.weather.icon.AirQualityDrawables;
import app.weather.icon.WeatherAnimations;

/**
 * Rows of the 15-day strip in list mode (layout rb): week and date, icon and sky, air quality and
 * "low~high°".
 */
public class FifteenListRecyclerAdapter extends RecyclerView.Adapter<FifteenListRecyclerAdapter.RowHolder> {
    private final List<WeatherBean.WeatherFifteen> data = new ArrayList<>();

    /**
     * A null argument empties the list. Items are copied, so later changes to the caller's list do
     * not show until setData runs again.
     */
    public void setData(List<WeatherBean.WeatherFifteen> days) {
        data.clear();
        if (days != null) {
            data.addAll(days);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rb, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        WeatherBean.WeatherFifteen day = data.get(position);
        holder.weekText.setText(day.getDateWeek());
        holder.dateText.setText(day.getDateMonth());
        // Only the daytime code and text are read; night data is not shown in list mode.
        holder.icon.setImageResource(WeatherAnimations.getWeatherIconRes(day.getWeatherCodeDay()));
        holder.weatherText.setText(day.getWeatherTextDay());
        // Both bounds are truncated before joining, so a low of 18.7 and a high of 26.2 give
        // "18~26°".
        holder.tempText.setText((int) day.getTempLow() + "~" + (int) day.getTempHigh() + "°");
        holder.aqiText.setText(day.getAqiText());
        holder.aqiText.setBackground(AirQualityDrawables.createRoundedDrawable(day.getAqi()));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class RowHolder extends RecyclerView.ViewHolder {
        final TextView weekText;
        final TextView dateText;
        final ImageView icon;
        final TextView weatherText;
        final TextView tempText;
        final TextView aqiText;

        RowHolder(@NonNull View itemView) {
            super(itemView);
            weekText = itemView.findViewById(R.id.QG);
            dateText = itemView.findViewById(R.id.RG);
            icon = itemView.findViewById(R.id.U9);
            weatherText = itemView.findViewById(R.id.EJ);
            tempText = itemView.findViewById(R.id.cJ);
            aqiText = itemView.findViewById(R.id.KF);
        }
    }
}
