/*
 * Shows one weather alert at a time from the bound weather. A tap on the card steps to the next
 * alert, wrapping around. The corner text shows the position, or the publish date when there is a
 * single alert. bind always restarts from the first alert and hides the card when there are none.
 */
package com.dorromex.weather.module.weather.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorromex.weather.R;
import com.dorromex.weather.module.weather.adapter.model.BaseWeatherModel;
import com.dorromex.weather.module.weather.bean.WeatherBean;

import java.util.List;

/**
 * Alert card of the weather list: the current alert's title, its text, and a tap that steps to
 * the next alert ("1/2").
 */
public class WarningViewHolder extends BaseWeatherViewHolder {
    public final TextView titleText;
    public final TextView contentText;
    public final TextView actionText;
    private List<WeatherBean.Warning> warnings;
    /**
     * Index into warnings of the alert shown; only show sets it.
     */
    private int current;

    public WarningViewHolder(@NonNull View itemView) {
        super(itemView);
        titleText = itemView.findViewById(R.id.n7);
        contentText = itemView.findViewById(R.id.o7);
        actionText = itemView.findViewById(R.id.p7);
        itemView.setOnClickListener(v -> {
            // With one alert a tap does nothing. With 3 alerts and current at 2, (2 + 1) % 3
            // brings back alert 0.
            if (warnings != null && warnings.size() > 1) {
                show((current + 1) % warnings.size());
            }
        });
    }

    @Override
    public void bind(BaseWeatherModel model, int position) {
        warnings = model != null && model.getWeatherBean() != null ? model.getWeatherBean().getWarnings() : null;
        if (warnings == null || warnings.isEmpty()) {
            itemView.setVisibility(View.GONE);
            return;
        }
        itemView.setVisibility(View.VISIBLE);
        show(0);
    }

    /**
     * index must lie within warnings; both callers keep it there.
     */
    private void show(int index) {
        current = index;
        WeatherBean.Warning warning = warnings.get(index);
        titleText.setText(warning.getTitle());
        contentText.setText(warning.getDescription());
        // With two or more alerts this reads, for example, 2/3, counted from 1; with one alert it
        // shows the publish date instead.
        actionText.setText(warnings.size() > 1 ? (index + 1) + "/" + warnings.size() : warning.getPubDate());
    }
}
