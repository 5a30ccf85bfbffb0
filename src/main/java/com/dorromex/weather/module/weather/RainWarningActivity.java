/*
 * Shows minute-level rain and current conditions for one area. onCreate reads the area from the
 * intent, attaches itself to a RainPresenter as its RainView and asks it to fetch. The presenter
 * later calls showRain with the result, which fills the text fields and the precipitation chart.
 * The presenter is detached in onDestroy before super so it stops referring to this finished
 * screen.
 */
package com.dorromex.weather.module.weather;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dorromex.weather.databinding.ActivityRainWarningBinding;
import com.dorromex.weather.module.weather.bean.WeatherRainBean;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.presenter.RainPresenter;
import app.view.RainView;
import weather.city.area.model.WeatherArea;

/**
 * /weather/rainWarning: the next two hours of rain, minute by minute, for the area passed as
 * the Serializable extra "area", with the current weather details.
 */
@Route(path = "/weather/rainWarning")
public class RainWarningActivity extends AppCompatActivity implements RainView {
    private ActivityRainWarningBinding binding;
    /**
     * attachView is called before fetchRain so the presenter already holds this view when it
     * reports the result.
     */
    private final RainPresenter presenter = new RainPresenter();
    private WeatherArea area;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRainWarningBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.imageView.setOnClickListener(v -> finish());
        // Null when the extra is missing. The area name then keeps the layout's default text,
        // while the fetch still runs with that null value.
        area = (WeatherArea) getIntent().getSerializableExtra("area");
        if (area != null) {
            binding.sixthText.setText(area.getAreaName());
        }
        presenter.attachView(this);
        presenter.fetchRain(area);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showRain(WeatherRainBean rain) {
        // Each section is optional. Missing rain info leaves the description and chart untouched,
        // and a missing weather block leaves every detail field as it was.
        WeatherRainBean.RainInfo info = rain.getRainInfo();
        if (info != null) {
            binding.thirdText.setText(info.getDes());
            binding.precipitationView.setData(info.getRainFall());
        }
        WeatherRainBean.Weather weather = rain.getWeather();
        if (weather != null) {
            binding.fifthText.setText((int) weather.getTemperature() + "°");
            binding.ninthText.setText(weather.getWeatherText());
            binding.fourthText.setText("体感 " + weather.getSomatosensory());
            // Humidity is treated as a fraction, so 0.63 becomes 63 and shows as "湿度 63%". The int
            // casts truncate, so a temperature of 25.8 shows as 25°.
            binding.secondText.setText("湿度 " + (int) (weather.getHumidity() * 100) + "%");
            binding.firstText.setText("气压 " + (int) weather.getAirPressure() + "hPa");
            binding.seventhText.setText("紫外线 " + weather.getUltraviolet());
            binding.eighthText.setText("能见度 " + weather.getVisibility() + "公里");
            binding.tenthText.setText(weather.getWindDirection() + "风");
            binding.eleventhText.setText(weather.getWindSpeed());
        }
    }
}
