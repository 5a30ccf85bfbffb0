/*
 * Fallback row for item types with no matching holder; bind does nothing, so the row shows only
 * its inflated layout.
 */
package com.dorromex.weather.module.weather.adapter.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.dorromex.weather.module.weather.adapter.model.BaseWeatherModel;

public class DefaultViewHolder extends BaseWeatherViewHolder {
    public DefaultViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bind(BaseWeatherModel model, int position) {

    }
}
