/*
 * Handles a tap by asking WeatherAnimations for the next cycle code, showing that code as
 * TemperatureText on the button, and switching the fragment's background animation to it with the
 * night flag set to 1. Any exception along the way is swallowed.
 */
package com.dorromex.weather.module.weather;

import android.view.View;
import android.widget.Button;

import app.weather.icon.WeatherAnimations;
import lib.common.weather.data.TemperatureText;

public class RandomButtonClickListener implements View.OnClickListener {
    public final WeatherTabFragment fragment;
    public final Button button;

    public RandomButtonClickListener(WeatherTabFragment fragment, Button button) {
        this.fragment = fragment;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        try {
            // The tapped view stays disabled for 700 ms so rapid taps can't skip through codes,
            // and it is re-enabled from the view's own message queue.
            view.setEnabled(false);
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    view.setEnabled(true);
                }
            }, 700L);
            int cycleCode = WeatherAnimations.nextCycleCode();
            String title = TemperatureText.format(cycleCode);
            button.setText(title);
            WeatherTabFragment.changeBackgroundAnim(fragment, cycleCode, 1);
        } catch (Exception e) {

        }
    }
}
