/*
 * Fills the day-summary header from the WeatherInfo and Sun of a FifteenWeather. The constructor
 * looks up every view once, and bindData formats each value into display text, passing "-" as the
 * fallback to setTextOrDefault. Numbers are truncated to int before display, except visibility,
 * which keeps its decimal part. When the model, the bean or its WeatherInfo is null, nothing is
 * written, so a recycled holder keeps the texts from its previous bind.
 */
package com.dorromex.weather.module.fifteen.adapter.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorromex.weather.R;
import com.dorromex.weather.module.fifteen.bean.FifteenWeatherBean;
import com.dorromex.weather.module.weather.adapter.model.BaseWeatherModel;
import com.dorromex.weather.module.weather.adapter.viewholder.BaseWeatherViewHolder;
import com.dorromex.weather.widget.SunRiseSetView;

import app.weather.icon.WeatherAnimations;

public class HeaderFifteenViewHolder extends BaseWeatherViewHolder {

    public TextView temperatureRangeText;
    public TextView weatherText;
    public ImageView weatherIcon;

    public TextView ultravioletText;
    public TextView visibilityText;
    public SunRiseSetView sunRiseSetView;
    public TextView somatosensoryText;
    public TextView humidityText;
    public TextView airPressureText;
    public TextView windDirectionText;
    public TextView windSpeedText;

    public HeaderFifteenViewHolder(@NonNull View itemView) {
        super(itemView);
        temperatureRangeText = itemView.findViewById(R.id.fJ);
        weatherText = itemView.findViewById(R.id.EJ);
        weatherIcon = itemView.findViewById(R.id.U9);
        sunRiseSetView = itemView.findViewById(R.id.wD);
        somatosensoryText = itemView.findViewById(R.id.QI);
        humidityText = itemView.findViewById(R.id.mH);
        airPressureText = itemView.findViewById(R.id.EF);
        windDirectionText = itemView.findViewById(R.id.VJ);
        windSpeedText = itemView.findViewById(R.id.WJ);
        ultravioletText = itemView.findViewById(R.id.xJ);
        visibilityText = itemView.findViewById(R.id.CJ);
    }

    @Override
    public void bindData(BaseWeatherModel model, int position) {
        if (model != null && model.getFifteenWeatherBean() != null) {
            FifteenWeatherBean.FifteenWeather fifteenWeather = model.getFifteenWeatherBean();
            if (fifteenWeather != null) {
                FifteenWeatherBean.FifteenWeather.WeatherInfo weatherInfo = fifteenWeather.getWeather();
                if (weatherInfo != null) {
                    // Casting truncates toward zero, so a low of -3.6 and a high of 12.8 show as
                    // "-3~12°".
                    int lowTemperature = (int) weatherInfo.getTempLow();
                    int highTemperature = (int) weatherInfo.getTempHigh();
                    setText(temperatureRangeText, lowTemperature + "~" + highTemperature + "°");
                    weatherIcon.setImageResource(WeatherAnimations.getWeatherIconRes(weatherInfo.getWeatherCode()));
                    setText(weatherText, weatherInfo.getWeatherText());
                    FifteenWeatherBean.FifteenWeather.Sun sun = fifteenWeather.getSun();
                    if (sun != null) {
                        // Sunset is passed before sunrise. The last argument is true here and
                        // false for the placeholder times used when Sun is missing.
                        sunRiseSetView.setSunTime(sun.getSunSet(), sun.getSunRise(), true);
                    } else {
                        sunRiseSetView.setSunTime("00:00", "00:00", false);
                    }
                    setTextOrDefault(somatosensoryText, weatherInfo.getSomatosensory(), "-");
                    // Humidity is scaled by 100 and then truncated, so 0.657 gives "65%".
                    setTextOrDefault(humidityText, (int) (weatherInfo.getHumidity() * 100) + "%", "-");
                    setTextOrDefault(
                            airPressureText,
                            (int) (weatherInfo.getAirPressure() / 100f) + "hPa",
                            "-"
                    );
                    // Checked first because appending the suffix to a null direction would produce
                    // the text "null风" rather than the dash.
                    if (!TextUtils.isEmpty(weatherInfo.getWindDirection())) {
                        setTextOrDefault(windDirectionText, weatherInfo.getWindDirection() + "风", "-");
                    } else {
                        windDirectionText.setText("-");
                    }
                    setTextOrDefault(windSpeedText, weatherInfo.getWindSpeed(), "-");
                    setTextOrDefault(ultravioletText, weatherInfo.getUltraviolet(), "-");
                    // Visibility is a float, so its decimal part stays in the text: 10.0 shows as
                    // "10.0公里".
                    setTextOrDefault(visibilityText, weatherInfo.getVisibility() + "公里", "-");
                }
            }
        }

    }
}
