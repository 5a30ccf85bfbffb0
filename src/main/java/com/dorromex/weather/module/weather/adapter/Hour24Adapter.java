/*
 * Adapter for the hourly forecast strip. Data arrives through the HourModel interface, so any bean
 * implementing it can be shown. setData copies the hours into an owned list. Each bind reads one
 * model and fills the hour label, icon, rounded temperature, sky text and wind.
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

import java.util.ArrayList;
import java.util.List;

import app.weather.icon.WeatherAnimations;

/**
 * Horizontal list of hourly forecasts: hour, icon, temperature, sky text and wind (layout mb).
 */
public class Hour24Adapter extends RecyclerView.Adapter<Hour24Adapter.HourHolder> {

    /** One hour of a forecast, as the weather and fifteen-day beans expose it. */
    public interface HourModel {
        String getHourModelHourText();

        float getHourModelTemperature();

        int getHourModelType();

        int getHourModelWeatherCode();

        String getHourModelWeatherText();

        String getHourModelWindDirection();

        String getHourModelWindSpeed();
    }

    private final List<HourModel> data = new ArrayList<>();

    /**
     * The wildcard lets callers pass a List of a concrete bean type that implements HourModel. Its
     * items are copied into data, and a null list empties the strip.
     */
    public void setData(List<? extends HourModel> hours) {
        data.clear();
        if (hours != null) {
            data.addAll(hours);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HourHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HourHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mb, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HourHolder holder, int position) {
        HourModel hour = data.get(position);
        holder.hourText.setText(hour.getHourModelHourText());
        holder.icon.setImageResource(WeatherAnimations.getWeatherIconRes(hour.getHourModelWeatherCode()));
        // This value is rounded rather than truncated as in the fifteen-day adapters, so 21.5
        // shows as 22° and -0.4 as 0°.
        holder.temperatureText.setText(Math.round(hour.getHourModelTemperature()) + "°");
        holder.weatherText.setText(hour.getHourModelWeatherText());
        // A null direction gives an empty label. Otherwise "风" is appended, so "南" shows as "南风".
        holder.windDirectionText.setText(hour.getHourModelWindDirection() == null ? "" : hour.getHourModelWindDirection() + "风");
        holder.windSpeedText.setText(hour.getHourModelWindSpeed());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up the six views once per inflated item so binds reuse them.
     */
    static class HourHolder extends RecyclerView.ViewHolder {
        final TextView hourText;
        final ImageView icon;
        final TextView temperatureText;
        final TextView weatherText;
        final TextView windDirectionText;
        final TextView windSpeedText;

        HourHolder(@NonNull View itemView) {
            super(itemView);
            hourText = itemView.findViewById(R.id.RG);
            icon = itemView.findViewById(R.id.U9);
            temperatureText = itemView.findViewById(R.id.fJ);
            weatherText = itemView.findViewById(R.id.EJ);
            windDirectionText = itemView.findViewById(R.id.VJ);
            windSpeedText = itemView.findViewById(R.id.WJ);
        }
    }
}
