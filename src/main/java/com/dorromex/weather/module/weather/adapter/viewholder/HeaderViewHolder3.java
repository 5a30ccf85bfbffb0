/*
 * Binds the realtime header row of the weather list from the model's WeatherBean and wires its
 * taps. bind fills the realtime block, then today and tomorrow through bindDay, then the looping
 * warnings. Last, it sets click handlers that post tab-switch requests on the app EventBus or open
 * the rain screen through ARouter. After the realtime block is filled, postFloatAdTop waits for
 * layout and passes a screen Y to the listener from setClickListener; the listener is read only
 * when that posted task runs. One VoicePlayer per holder swaps the voice button image while it
 * plays.
 */
package com.dorromex.weather.module.weather.adapter.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.TimeUtils;
import com.dorromex.weather.R;
import com.dorromex.weather.module.weather.adapter.WeatherPageListAdapter;
import com.dorromex.weather.module.weather.adapter.model.BaseWeatherModel;
import com.dorromex.weather.module.weather.bean.WeatherBean;
import com.dorromex.weather.module.weather.weight.WeatherWarningView;
import com.dorromex.weather.weight.CircleProgress;

import java.util.Date;
import java.util.List;

import app.device.EventBus;
import app.speech.VoicePlayer;
import app.weather.icon.AirQualityDrawables;
import weather.city.area.model.WeatherArea;
import weather.city.data.CityTypes;
import weather.city.manager.AreaManager;

/**
 * Realtime header of the weather list (layout kb): temperature, sky, wind, feels-like, pressure,
 * the AQI ring, rain hint, today and tomorrow, looping alerts and the voice button. The AQI ring
 * switches to the AQI tab, today/tomorrow to that day of the 15-day tab, the rain row opens the
 * minute rain screen. The click listener gets the screen Y of the header's AQI (or rain) row
 * bottom, where the page places its float ad.
 */
public class HeaderViewHolder3 extends BaseWeatherViewHolder {
    public TextView temperatureText;
    public TextView weatherText;
    public TextView windText;
    public TextView somatosensoryText;
    public TextView pressureText;
    public TextView aqiValueText;
    public TextView aqiLevelText;
    public CircleProgress aqiProgress;
    public RelativeLayout aqiLayout;
    public ViewGroup rainWarningLayout;
    public TextView rainWarningText;
    public RelativeLayout todayLayout;
    public TextView todayTempText;
    public TextView todayWeatherText;
    public TextView todayAqiText;
    public RelativeLayout tomorrowLayout;
    public TextView tomorrowTempText;
    public TextView tomorrowWeatherText;
    public TextView tomorrowAqiText;
    public WeatherWarningView warningView;
    public ImageView voiceButton;

    /**
     * May be null, in which case the computed float-ad position is dropped.
     */
    private WeatherPageListAdapter.OnItemClickListener clickListener;
    /**
     * Created once per holder. getVoicePlayer lets code outside the holder reach this same player.
     */
    private final VoicePlayer voicePlayer;

    public HeaderViewHolder3(@NonNull View itemView) {
        super(itemView);
        temperatureText = itemView.findViewById(R.id.fJ);
        weatherText = itemView.findViewById(R.id.OJ);
        windText = itemView.findViewById(R.id.UJ);
        somatosensoryText = itemView.findViewById(R.id.QI);
        pressureText = itemView.findViewById(R.id.iI);
        aqiValueText = itemView.findViewById(R.id.KF);
        aqiLevelText = itemView.findViewById(R.id.MF);
        aqiProgress = itemView.findViewById(R.id.wx);
        aqiLayout = itemView.findViewById(R.id.QA);
        rainWarningLayout = itemView.findViewById(R.id.CA);
        rainWarningText = itemView.findViewById(R.id.nI);
        todayLayout = itemView.findViewById(R.id.RA);
        todayTempText = itemView.findViewById(R.id.rJ);
        todayWeatherText = itemView.findViewById(R.id.sJ);
        todayAqiText = itemView.findViewById(R.id.VF);
        tomorrowLayout = itemView.findViewById(R.id.SA);
        tomorrowTempText = itemView.findViewById(R.id.uJ);
        tomorrowWeatherText = itemView.findViewById(R.id.vJ);
        tomorrowAqiText = itemView.findViewById(R.id.WF);
        warningView = itemView.findViewById(R.id.HL);
        voiceButton = itemView.findViewById(R.id.aa);
        // The callbacks toggle the button between two images: m2 when speaking starts and l2 when
        // it finishes.
        voicePlayer = new VoicePlayer(itemView.getContext(), new VoicePlayer.PlaybackCallback() {
            @Override
            public void onStart() {
                voiceButton.setImageResource(R.mipmap.m2);
            }

            @Override
            public void onFinished() {
                voiceButton.setImageResource(R.mipmap.l2);
            }
        });
    }

    public void setClickListener(WeatherPageListAdapter.OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public VoicePlayer getVoicePlayer() {
        return voicePlayer;
    }

    @Override
    public void bind(BaseWeatherModel data, int position) {
        // A null model or bean skips all text binding but still installs the click handlers below,
        // and the voice tap then does nothing.
        WeatherBean weatherBean = data != null ? data.getWeatherBean() : null;
        if (weatherBean != null) {
            WeatherBean.WeatherRealTime realTime = weatherBean.getWeatherRealTime();
            if (realTime != null) {
                // Truncated, so 23.8 shows as 23.
                temperatureText.setText(String.valueOf((int) realTime.getTemperature()));
                weatherText.setText(realTime.getWeatherText());
                StringBuilder wind = new StringBuilder();
                // Each wind part is added only when present. Direction "东" and speed "3级" give "东风
                // 3级", speed alone gives "3级", and neither gives an empty text.
                if (!TextUtils.isEmpty(realTime.getWindDirection())) {
                    wind.append(realTime.getWindDirection()).append("风 ");
                }
                if (!TextUtils.isEmpty(realTime.getWindSpeed())) {
                    wind.append(realTime.getWindSpeed());
                }
                windText.setText(wind.toString());
                somatosensoryText.setText("体感 " + realTime.getSomatosensory());
                // The pressure text is set even when hidden, so it is current whenever the flag is
                // 1 at a later bind.
                pressureText.setVisibility(realTime.getIs_show_pressure() == 1 ? View.VISIBLE : View.GONE);
                pressureText.setText("气压 " + realTime.getPressure() + "hPa");
                aqiValueText.setText(String.valueOf((int) realTime.getAqi()));
                String aqiText = realTime.getAqiText();
                // Texts longer than two characters keep only their first two. Null or shorter
                // texts are shown as given.
                if (aqiText != null && aqiText.length() > 2) {
                    aqiText = aqiText.substring(0, 2);
                }
                aqiLevelText.setText(aqiText);
                aqiProgress.setProgColor(AirQualityDrawables.getAqiColorRes(realTime.getAqi()));
                // The ring value is the AQI divided by five and truncated, so an AQI of 138 gives
                // 27.6, which becomes 27.
                aqiProgress.setProgress((int) (realTime.getAqi() / 5f));
                rainWarningText.setText(realTime.getRainWarning());
                // The rain row is hidden for a null or empty warning. This visibility also decides
                // which row postFloatAdTop measures, so it has to be set before that call.
                rainWarningLayout.setVisibility(TextUtils.isEmpty(realTime.getRainWarning()) ? View.GONE : View.VISIBLE);
                postFloatAdTop();
            }
            bindDay(weatherBean.getWeatherToday(), todayTempText, todayWeatherText, todayAqiText);
            bindDay(weatherBean.getWeatherTomorrow(), tomorrowTempText, tomorrowWeatherText, tomorrowAqiText);

            List<WeatherBean.Warning> warnings = weatherBean.getWarnings();
            if (warnings != null && !warnings.isEmpty()) {
                warningView.setVisibility(View.VISIBLE);
                warningView.setLooperData(warnings);
            } else {
                warningView.setVisibility(View.GONE);
            }
        }

        // The ring and its surrounding block post the same "tab/aqi" request, so tapping either
        // one switches to the AQI tab.
        aqiProgress.setOnClickListener(v -> EventBus.getDefault().post(new CityTypes.StringPairHolder("tab/aqi")));
        aqiLayout.setOnClickListener(v -> EventBus.getDefault().post(new CityTypes.StringPairHolder("tab/aqi")));
        // The MM/dd key is computed at tap time and selects that day in the fifteen-day tab.
        // Tomorrow is now plus 24 hours, formatted the same way.
        todayLayout.setOnClickListener(v -> EventBus.getDefault().post(
                new CityTypes.StringPairHolder("tab/fifteen", TimeUtils.date2String(new Date(), "MM/dd"))));
        tomorrowLayout.setOnClickListener(v -> EventBus.getDefault().post(
                new CityTypes.StringPairHolder("tab/fifteen",
                        TimeUtils.date2String(new Date(System.currentTimeMillis() + 24 * 60 * 60 * 1000L), "MM/dd"))));
        // weatherBean is the value captured at this bind, so a null bean turns the button into a
        // no-op.
        voiceButton.setOnClickListener(v -> {
            if (weatherBean != null) {
                voicePlayer.speak(itemView.getContext(), weatherBean.getVoice());
            }
        });
        // The rain screen opens for whatever area AreaManager holds as current at tap time, not an
        // area stored with the model. With no current area, the tap does nothing.
        rainWarningLayout.setOnClickListener(v -> {
            WeatherArea area = AreaManager.getInstance().getCurrentArea();
            if (area != null) {
                ARouter.getInstance().build("/weather/rainWarning").withSerializable("area", area).navigation();
            }
        });
    }

    /**
     * A missing day shows "- ~ -" with an empty sky text and returns before touching the AQI
     * label. Otherwise the bounds are truncated, so a low of 12.6 and a high of 20.1 give
     * "12~20°".
     */
    private void bindDay(WeatherBean.WeatherDay day, TextView tempText, TextView weatherText, TextView aqiText) {
        if (day == null) {
            tempText.setText("- ~ -");
            weatherText.setText("");
            return;
        }
        tempText.setText((int) day.getTempLow() + "~" + (int) day.getTempHigh() + "°");
        weatherText.setText(day.getWeatherText());
        aqiText.setText(day.getAqiText());
        aqiText.setBackground(AirQualityDrawables.createRoundedDrawable(day.getAqi()));
    }

    /** Reports the screen Y of the rain row's bottom when it shows, else of the AQI block's. */
    private void postFloatAdTop() {
        View row = rainWarningLayout.getVisibility() == View.VISIBLE ? rainWarningLayout : aqiLayout;
        // Posting defers the measurement until the row has been laid out. Reading the position and
        // height right away could give zeros on a first bind.
        row.post(() -> {
            if (clickListener != null) {
                int[] location = new int[2];
                row.getLocationOnScreen(location);
                // The reported value is the row's top on screen plus its measured height, so a top
                // of 640 and a height of 120 give 760.
                clickListener.onItemClick(location[1] + row.getMeasuredHeight());
            }
        });
    }
}
