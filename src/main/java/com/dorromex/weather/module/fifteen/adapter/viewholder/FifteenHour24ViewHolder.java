/*
 * Shows a day's hourly forecast as a horizontal strip: the constructor builds a horizontal
 * RecyclerView with its Hour24Adapter once, and each bind hands that adapter the WeatherHour list
 * of the model's FifteenWeather.
 */
package com.dorromex.weather.module.fifteen.adapter.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorromex.weather.R;
import com.dorromex.weather.module.fifteen.bean.FifteenWeatherBean;
import com.dorromex.weather.module.weather.adapter.Hour24Adapter;
import com.dorromex.weather.module.weather.adapter.model.BaseWeatherModel;
import com.dorromex.weather.module.weather.adapter.viewholder.BaseWeatherViewHolder;

import java.util.List;

public class FifteenHour24ViewHolder extends BaseWeatherViewHolder {
    private Hour24Adapter hourAdapter;
    private RecyclerView hourRecyclerView;

    public FifteenHour24ViewHolder(@NonNull View itemView) {
        super(itemView);
        hourRecyclerView = itemView.findViewById(R.id.sz);
        // The inner list cannot take focus away from the enclosing list.
        hourRecyclerView.setFocusable(false);
        hourRecyclerView.setFocusableInTouchMode(false);
        hourAdapter = new Hour24Adapter();
        hourRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
        hourRecyclerView.setAdapter(hourAdapter);
    }

    @Override
    public void bindData(BaseWeatherModel model, int position) {
        // With a null model or a null bean, the adapter keeps the hours from the previous bind,
        // since nothing here clears a recycled holder.
        if (model != null && model.getFifteenWeatherBean() != null) {
            List<FifteenWeatherBean.FifteenWeather.WeatherHour> weatherHour = model.getFifteenWeatherBean().getWeatherHours();
            hourAdapter.setData(weatherHour);
        }
    }
}
