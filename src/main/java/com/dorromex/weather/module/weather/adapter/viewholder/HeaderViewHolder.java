/*
 * Fills the header card of the weather detail page with current conditions, today and tomorrow
 * summaries, air quality, warnings, almanac text and an operation image. The constructor finds
 * every view and creates a VoicePlayer whose callbacks swap the voice button icon as playback
 * starts and ends. bind reads the WeatherBean once: real-time fields, then the two day summaries,
 * warnings, almanac, and finally showOperationAd. It then sets click handlers that post EventBus
 * messages to switch tabs, speak the bean's voice text, or open the rain warning page for the
 * current area. All content steps are skipped when the model or its bean is null, but the handlers
 * are still set.
 */
package com.dorromex.weather.module.weather.adapter.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.icecream.adshell.http.AdBean;
import com.dorromex.weather.R;
import com.dorromex.weather.module.weather.adapter.model.BaseWeatherModel;
import com.dorromex.weather.module.weather.bean.WeatherBean;
import com.dorromex.weather.module.weather.weight.WeatherWarningView;
import com.dorromex.weather.weight.CircleProgress;

import app.ad.config.AdConfigManager;
import app.ad.core.operation.OperationRouter;
import app.device.EventBus;
import app.device.ImageLoader;
import lib.common.base.screen.ScreenUtils;
import weather.city.manager.AreaManager;
import weather.city.area.model.WeatherArea;
import weather.city.data.CityTypes.StringPairHolder;
import app.weather.icon.AirQualityDrawables;
import app.weather.icon.WeatherAnimations;
import app.speech.VoicePlayer;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.CollectionUtils;

import java.util.Date;
import java.util.List;

/**
 * 详情主页天气信息实时天气信息
 */
public class HeaderViewHolder extends BaseWeatherViewHolder{
    public RelativeLayout weatherLayout;
    public TextView temperatureText;
    public TextView weatherText;
    public TextView windText;
    public TextView feelsLikeText;
    public RelativeLayout todayLayout;
    public TextView todayTemp;
    public TextView todayWeather;
    public RelativeLayout tomorrowLayout;
    public TextView tomorrowTemp;
    public TextView tomorrowWeather;
    public TextView aqiValue;
    public TextView aqiLabel;
    public WeatherWarningView warningView;
    public LinearLayout rainWarningLayout;
    public TextView rainWarningText;

    public ImageView adImage; // 广告图
    public ImageView voiceButton;
    public TextView almanacText;
    /**
     * Created once in the constructor and reused for every bind, so a recycled holder keeps one
     * player.
     */
    private VoicePlayer voiceHelper;
    public CircleProgress aqiProgress;
    public TextView todayAqiText;
    public TextView tomorrowAqiText;



    public HeaderViewHolder(@NonNull View itemView) {
        super(itemView);
        temperatureText = itemView.findViewById(R.id.fJ);
        weatherText = itemView.findViewById(R.id.OJ);
        windText = itemView.findViewById(R.id.UJ);
        feelsLikeText = itemView.findViewById(R.id.QI);
        todayLayout = itemView.findViewById(R.id.RA);
        todayTemp = itemView.findViewById(R.id.rJ);
        todayWeather = itemView.findViewById(R.id.sJ);
        tomorrowLayout = itemView.findViewById(R.id.SA);
        tomorrowTemp = itemView.findViewById(R.id.uJ);
        tomorrowWeather = itemView.findViewById(R.id.vJ);
        aqiValue = itemView.findViewById(R.id.KF);
        aqiLabel = itemView.findViewById(R.id.MF);
        warningView = itemView.findViewById(R.id.HL);
        rainWarningLayout = itemView.findViewById(R.id.CA);
        rainWarningText = itemView.findViewById(R.id.nI);

        adImage = itemView.findViewById(R.id.F9);
        voiceButton = itemView.findViewById(R.id.aa);
        almanacText = itemView.findViewById(R.id.GH);
        aqiProgress = itemView.findViewById(R.id.wx);
        todayAqiText = itemView.findViewById(R.id.VF);
        tomorrowAqiText = itemView.findViewById(R.id.WF);
        weatherLayout = itemView.findViewById(R.id.QA);


        // Callbacks only change the button image: onStart shows one mipmap and onFinished restores
        // the other.
        voiceHelper = new VoicePlayer(itemView.getContext(), new VoicePlayer.PlaybackCallback() {
            @Override
            public void onFinished() {
                ImageLoader.loadResource(voiceButton, R.mipmap.l2);
            }

            @Override
            public void onStart() {
                ImageLoader.loadResource(voiceButton, R.mipmap.m2);
            }
        });
    }

    /**
     * Uses only the first operation entry: loads its image URL and routes a tap on the image
     * through OperationRouter with that entry.
     */
    private void showOperationAd() {
        AdBean.AdSource adSource = AdConfigManager.getInstance().getOperationSource("10021operation23");
        if(adSource != null) {
            List<AdBean.OperationData> operationDataList = adSource.getOperationData();
            if(operationDataList != null && operationDataList.size() > 0) {
                final AdBean.OperationData operationData = operationDataList.get(0);

                if(operationData != null) {
                    ImageLoader.loadUrl(adImage, operationData.getImgUrl());

                    adImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            OperationRouter.getInstance().handleOperation(operationData);
                        }
                    });
                }
            }

            // A zero width or height from the source keeps the image's current layout size.
            int width = adSource.getWidth();
            int height = adSource.getHeight();
            if(width != 0 && height != 0) {
                // The cast requires adImage to sit in a RelativeLayout, otherwise it throws
                // ClassCastException; the dp values are written into the existing params object.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) adImage.getLayoutParams();
                layoutParams.width = ScreenUtils.dp2px(itemView.getContext(), width);
                layoutParams.height = ScreenUtils.dp2px(itemView.getContext(), height);
            }

        }
    }

    /**
     * All content steps need a non-null weather bean; each missing part (real-time, today,
     * tomorrow, almanac) is skipped on its own.
     */
    @Override
    public void bind(BaseWeatherModel data, int position) {

        if (data != null && data.getWeatherBean() != null) {
            WeatherBean weatherBean = data.getWeatherBean();
            WeatherBean.WeatherRealTime realTime = weatherBean.getWeatherRealTime();
            if(realTime != null) {
                // An isNight value of 1 selects the night drawable; any other value selects the
                // day one.
                int resWeather = WeatherAnimations.getWeatherDrawableRes(realTime.getWeatherCode(), realTime.getIsNight() == 1);

                weatherLayout.setBackgroundResource(resWeather);


                // The cast truncates toward zero, so 23.8 shows as 23 and -2.6 as -2.
                temperatureText.setText(String.valueOf((int)realTime.getTemperature()));
                safeSetText(weatherText, realTime.getWeatherText());

                // Builds the wind line from its parts: direction and speed give "direction风
                // speed", and an empty direction leaves only the speed.
                StringBuilder builder = new StringBuilder();
                if(!TextUtils.isEmpty(realTime.getWindDirection())) {
                    builder.append(realTime.getWindDirection());
                    builder.append("风 ");
                }
                if(!TextUtils.isEmpty(realTime.getWindSpeed())) {
                    builder.append(realTime.getWindSpeed());
                }

                windText.setText(builder.toString());

                safeSetText(aqiValue, String.valueOf((int)realTime.getAqi()));
                String aqiText = realTime.getAqiText();
                // Labels longer than two characters keep only the first two, so a four-character
                // label shows its first two characters.
                if(aqiText != null && aqiText.length() > 2) {
                    aqiText = aqiText.substring(0, 2);
                }
                safeSetText(aqiLabel, aqiText);

                aqiProgress.setProgColor(AirQualityDrawables.getAqiColorRes(realTime.getAqi()));
                // The AQI is divided by 5 and truncated, so an AQI of 120 gives progress 24 and
                // 103 gives 20.
                aqiProgress.setProgress((int)(realTime.getAqi()/5.0F));

                feelsLikeText.setText("体感 " + realTime.getSomatosensory());

                safeSetText(rainWarningText, realTime.getRainWarning());
                // The rain banner is shown only when the warning text is non-empty.
                if(!TextUtils.isEmpty(realTime.getRainWarning())) {
                    rainWarningLayout.setVisibility(View.VISIBLE);
                } else {
                    rainWarningLayout.setVisibility(View.GONE);
                }


            }

            WeatherBean.WeatherDay today = weatherBean.getWeatherToday();
            WeatherBean.WeatherDay tomorrow = weatherBean.getWeatherTomorrow();

            if(today != null) {
                StringBuilder todayTempBuilder = new StringBuilder();
                // Low comes before high, so a low of 12.6 and a high of 20.2 render as "12~20°".
                todayTempBuilder.append((int)today.getTempLow()).append("~").append((int)today.getTempHigh()).append("°");
                todayTemp.setText(todayTempBuilder);

                safeSetText(todayWeather, today.getWeatherText());
                safeSetText(todayAqiText, today.getAqiText());
                todayAqiText.setBackground(AirQualityDrawables.createRoundedDrawable(today.getAqi()));

            } else {
                // Without a today summary the range shows a dash placeholder and the weather text
                // is cleared.
                todayTemp.setText("- ~ -");
                todayWeather.setText("");
            }

            if(tomorrow != null) {
                StringBuilder tomorrowTempBuilder = new StringBuilder();
                tomorrowTempBuilder.append((int)tomorrow.getTempLow()).append("~").append((int)tomorrow.getTempHigh()).append("°");
                tomorrowTemp.setText(tomorrowTempBuilder);
                safeSetText(tomorrowWeather, tomorrow.getWeatherText());
                safeSetText(tomorrowAqiText, tomorrow.getAqiText());
                tomorrowAqiText.setBackground(AirQualityDrawables.createRoundedDrawable(tomorrow.getAqi()));
            } else {
                tomorrowTemp.setText("- ~ -");
                tomorrowWeather.setText("");
            }

            List<WeatherBean.Warning> warningList = weatherBean.getWarnings();
            // CollectionUtils.isEmpty is taken as true for an empty warning list, and then the
            // banner is hidden.
            if(!CollectionUtils.isEmpty(warningList)) {
                warningView.setVisibility(View.VISIBLE);
                warningView.setLooperData(warningList);
            } else {
                warningView.setVisibility(View.GONE);
            }

            WeatherBean.AlmanacInfo almanacInfo = weatherBean.getAlmanacInfo();
            if(almanacInfo != null) {
                StringBuilder almanacTextBuilder = new StringBuilder();

                // Year and month are joined with one space; an empty year drops the space, so year
                // "Y" and month "M" give "Y M" and month alone gives "M".
                if(!TextUtils.isEmpty(almanacInfo.getLunarYear())) {
                    almanacTextBuilder.append(almanacInfo.getLunarYear());
                    almanacTextBuilder.append(" ");
                }

                if(!TextUtils.isEmpty(almanacInfo.getLunarMonth())) {
                    almanacTextBuilder.append(almanacInfo.getLunarMonth());
                }

                safeSetText(almanacText, almanacTextBuilder.toString());
            }

            // Runs only inside the bean guard, so the operation image is not refreshed when the
            // model is null.
            showOperationAd();
        }

        aqiProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the progress ring posts a tab request for the AQI page.
                EventBus.getInstance().post(new StringPairHolder("tab/aqi"));
            }
        });

        todayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts today's date as "MM/dd" with the fifteen-day tab request.
                Date dateTomorrow = new Date(System.currentTimeMillis());
                String dateStr = TimeUtils.date2String(dateTomorrow, "MM/dd");
                EventBus.getInstance().post(new StringPairHolder("tab/fifteen", dateStr));
            }
        });

        tomorrowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adds 86,400,000 ms (24 hours) to now before formatting, so a tap on 12/31 posts
                // "01/01".
                Date dateTomorrow = new Date(System.currentTimeMillis() + 24*60*60*1000L);
                String dateStr = TimeUtils.date2String(dateTomorrow, "MM/dd");
                EventBus.getInstance().post(new StringPairHolder("tab/fifteen", dateStr));
            }
        });

        voiceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the voice text at tap time from the data captured by this bind.
                if(data != null && data.getWeatherBean() != null) {
                    String voiceText = data.getWeatherBean().getVoice();

                    if(voiceHelper != null) {
                        voiceHelper.speak(itemView.getContext(), voiceText);
                    }
                }
            }
        });

        rainWarningLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigates only when a current area exists, passing it as the serializable extra
                // "area".
                WeatherArea currentArea = AreaManager.getInstance().getCurrentArea();
                if(currentArea != null) {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance()
                            .build("/weather/rainWarning")
                            .withSerializable("area", currentArea)
                            .navigation();
                }
            }
        });
    }
}
