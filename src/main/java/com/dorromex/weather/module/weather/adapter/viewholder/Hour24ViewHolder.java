/*
 * Hosts a horizontal RecyclerView of hourly forecasts inside a row of the weather list. It passes
 * the bean's hour list to one Hour24Adapter kept for the holder's life.
 */
package com.dorromex.weather.module.weather.adapter.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorromex.weather.R;
import com.dorromex.weather.module.weather.adapter.Hour24Adapter;
import com.dorromex.weather.module.weather.adapter.model.BaseWeatherModel;

/**
 * Row of the weather list with the next 24 hours in a horizontal list.
 */
public class Hour24ViewHolder extends BaseWeatherViewHolder {
    private final Hour24Adapter hourAdapter = new Hour24Adapter();
    public final RecyclerView hourRecyclerView;

    public Hour24ViewHolder(@NonNull View itemView) {
        super(itemView);
        hourRecyclerView = itemView.findViewById(R.id.sz);
        // Turning off focus keeps the inner list from taking focus inside the outer list.
        hourRecyclerView.setFocusable(false);
        hourRecyclerView.setFocusableInTouchMode(false);
        hourRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
        hourRecyclerView.setAdapter(hourAdapter);
    }

    @Override
    public void bind(BaseWeatherModel model, int position) {
        // Without a model or bean, the previous hours stay shown. A null hour list from the bean
        // empties the strip.
        if (model != null && model.getWeatherBean() != null) {
            hourAdapter.setData(model.getWeatherBean().getWeatherHours());
        }
    }
}
