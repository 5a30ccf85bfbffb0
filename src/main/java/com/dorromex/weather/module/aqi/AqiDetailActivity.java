/*
 * Shows an AqiTabFragment, created with newInstance(true), inside aqi_page_container of a
 * view-bound layout.
 */
package com.dorromex.weather.module.aqi;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorromex.weather.R;
import com.dorromex.weather.databinding.ActivityAqiDetailBinding;

/**
 * /weather/aqi_page: the air quality page of the current city on its own screen.
 */
@Route(path = "/weather/aqi_page")
public class AqiDetailActivity extends AppCompatActivity {
    private ActivityAqiDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAqiDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores it, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            // commitNow adds the fragment at once, so it exists by the time onCreate returns.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.aqi_page_container, AqiTabFragment.newInstance(true))
                    .commitNow();
        }
    }
}
