/*
 * Binds the top header of the weather page: current conditions, today and tomorrow summaries,
 * warnings, an almanac line, a row of tool shortcuts and one operation image. bindData fills the
 * views from a WeatherBean, rebuilds the tool row, loads the operation image and then wires the
 * click handlers. After the rain-warning row's visibility is settled, it posts a measurement of
 * the rain row or the AQI block. That bottom edge in screen pixels goes to the height listener. A
 * VoicePlayer, made once per holder, reads the bean's voice text aloud and swaps the button image
 * while it plays.
 */
package com.dorromex.weather.module.weather.adapter.viewholder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.icecream.adshell.http.AdBean;
import com.dorromex.weather.R;
import com.dorromex.weather.bean.MineToolBean;
import com.dorromex.weather.module.weather.adapter.WeatherPageListAdapter;
import com.dorromex.weather.module.weather.adapter.model.BaseWeatherModel;
import com.dorromex.weather.module.weather.bean.WeatherBean;
import com.dorromex.weather.module.weather.weight.WeatherWarningView;
import com.dorromex.weather.weight.CircleProgress;

import app.debug.log.LogTool;
import app.device.DeviceUtils;
import app.device.AppEventBus;
import app.device.ImageLoader;
import app.device.UserSession;
import lib.common.base.screen.ScreenUtils;
import app.config.Navigator;
import app.adreport.AdAction;
import app.adreport.AdReporter;
import app.adreport.EventId;
import app.adreport.EventTracker;
import app.util2.LoginUtils;
import app.util2.PageRouter;
import app.util2.ToastUtils2;
import app.weather.icon.AirQualityDrawables;
import app.speech.VoicePlayer;
import weather.city.manager.AreaManager;
import weather.city.area.model.WeatherArea;
import weather.city.data.CityTypes.StringPairHolder;
import app.ad.config.AdConfigManager;
import app.ad.core.operation.OperationRouter;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.CollectionUtils;

import java.util.Date;
import java.util.List;

public class HeaderViewHolder1 extends BaseWeatherViewHolder {
    public RelativeLayout todayLayout;
    public RelativeLayout tomorrowLayout;
    public TextView temperatureText;
    public LinearLayout toolsContainer;
    public TextView weatherText;
    public TextView windText;
    public TextView aqiValueText;
    public TextView aqiLevelText;
    public TextView somatosensoryText;
    public TextView rainWarningText;//rain
    public TextView pressureText;//ya qiang
    public TextView todayTempText;
    public TextView todayWeatherText;
    public TextView tomorrowTempText;
    public TextView tomorrowWeatherText;
    public WeatherWarningView warningView;
    public LinearLayout rainWarningLayout;

    public ImageView adImage;
    public ImageView voiceButton;//语音播报

    public TextView almanacText;

    public CircleProgress aqiProgress;
    public TextView todayAqiText;
    public TextView tomorrowAqiText;
    public RelativeLayout aqiLayout;

    /**
     * Receives the on-screen bottom edge, in pixels, of the rain-warning row or the AQI block; it
     * stays null until setHeightListener is called, and then no height is reported.
     */
    private WeatherPageListAdapter.OnItemClickListener heightListener;
    /**
     * Created once in the constructor and reused across bindings, so each click on the voice
     * button goes to the same player.
     */
    private VoicePlayer voicePlayer;

    public HeaderViewHolder1(@NonNull View itemView) {
        super(itemView);

        toolsContainer = itemView.findViewById(R.id.e8);
        temperatureText = itemView.findViewById(R.id.fJ);
        weatherText = itemView.findViewById(R.id.OJ);
        windText = itemView.findViewById(R.id.UJ);
        somatosensoryText = itemView.findViewById(R.id.QI);
        pressureText = itemView.findViewById(R.id.iI);
        todayLayout = itemView.findViewById(R.id.RA);
        todayTempText = itemView.findViewById(R.id.rJ);
        todayWeatherText = itemView.findViewById(R.id.sJ);
        tomorrowLayout = itemView.findViewById(R.id.SA);
        tomorrowTempText = itemView.findViewById(R.id.uJ);
        tomorrowWeatherText = itemView.findViewById(R.id.vJ);
        aqiValueText = itemView.findViewById(R.id.KF);
        aqiLevelText = itemView.findViewById(R.id.MF);
        warningView = itemView.findViewById(R.id.HL);
        rainWarningLayout = itemView.findViewById(R.id.CA);
        rainWarningText = itemView.findViewById(R.id.nI);
        adImage = itemView.findViewById(R.id.F9);
        voiceButton = itemView.findViewById(R.id.aa);
        almanacText = itemView.findViewById(R.id.GH);
        aqiProgress = itemView.findViewById(R.id.wx);
        todayAqiText = itemView.findViewById(R.id.VF);
        tomorrowAqiText = itemView.findViewById(R.id.WF);
        aqiLayout = itemView.findViewById(R.id.QA);
        // The playback callbacks only switch the voice button between two images, one while
        // speaking and one once playback has finished.
        voicePlayer = new VoicePlayer(itemView.getContext(), new VoicePlayer.PlaybackCallback() {
            @Override
            public void onStart() {
                ImageLoader.setResource(voiceButton, R.mipmap.m2);
            }

            @Override
            public void onFinished() {
                ImageLoader.setResource(voiceButton, R.mipmap.l2);
            }
        });

    }

    /**
     * Logs the tool's position first, then either asks for login or dispatches on the tool type: 0
     * treats the route path as an in-app route, 1 opens it as a URL, and any other type shows a
     * toast and logs an error.
     */
    private void onToolClick(int position, MineToolBean data, View view) {
        EventTracker.INSTANCE.reportMineTabClick(position);
        // A tool that needs login but finds no session only starts login; the tool itself is not
        // opened afterwards.
        if (data.isCheckLogin() && !UserSession.INSTANCE.isLogin()) {
            LoginUtils.login(itemView.getContext(), null);
        } else {
            switch (data.getType()) {
                case 0:
                    Navigator.INSTANCE.navigate(data.getRoutePath(), itemView.getContext());
                    break;
                case 1:
                    DeviceUtils.INSTANCE.openUrl(itemView.getContext(), data.getRoutePath());
                    break;
                default:
                    ToastUtils2.showToast("\u672a\u77e5\u7c7b\u578b", itemView.getContext());
                    LogTool.shared.error("\u4e2a\u4eba\u9875\u5de5\u5177", "\u70b9\u51fb\u7c7b\u578b\u5f02\u5e38");
                    break;
            }
        }
    }

    /**
     * Uses only the first operation entry of the source; if the source is missing, nothing is
     * shown or sized.
     */
    private void loadAd() {
        AdConfigManager adConfigManager = AdConfigManager.getInstance();
        AdBean.AdSource adSource = adConfigManager.getOperationSource("10021operation23");
        if (adSource != null) {
            List<AdBean.OperationData> operationDataList = adSource.getOperationData();
            if (operationDataList != null && operationDataList.size() > 0) {
                AdBean.OperationData operationData = operationDataList.get(0);
                if (operationData != null) {
                    // The show event is reported here on every bind that finds an entry, so
                    // rebinding the same holder reports it again.
                    AdReporter.INSTANCE.reportWeatherSuspension(AdAction.SHOW);
                    ImageLoader.load(adImage, operationData.getImgUrl());
                    adImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AdReporter.INSTANCE.reportWeatherSuspension(AdAction.CLICK);
                            OperationRouter.getInstance().handleOperation(operationData);

                        }
                    });
                }
            }

            // Sizing runs even when there is no operation entry; a zero width or height keeps the
            // layout's own size. For example 60 by 40 dp on a device with density 3 becomes 180 by
            // 120 px.
            int width = adSource.getWidth();
            int height = adSource.getHeight();
            if(width != 0 && height != 0){
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) adImage.getLayoutParams();
                layoutParams.width = ScreenUtils.dpToPx(itemView.getContext(), width);
                layoutParams.height = ScreenUtils.dpToPx(itemView.getContext(), height);
            }

        }
    }

    /**
     * Measures the rain row when it is visible and the AQI block otherwise. Posting defers the
     * read until after the next layout pass, so the measured height and position reflect the
     * values just bound.
     */
    private void postAqiHeight() {
        if (rainWarningLayout != null && rainWarningLayout.getVisibility() == View.VISIBLE) {
            rainWarningLayout.post(() -> reportRainWarningHeight());
        } else {
            if (aqiLayout != null) {
                aqiLayout.post(()->reportAqiHeight());
            }
        }
    }

    /**
     * The view is inflated with attachToRoot false so bindTools can add it itself; each item is
     * set to a fifth of the screen width, for example 1080 px / 5 = 216 px, so five tools fill one
     * screen width.
     */
    private @Nullable View createToolView(MineToolBean data, int position) {
        View inflateView = LayoutInflater.from(itemView.getContext()).
                inflate(R.layout.J2, toolsContainer, false);
        ImageView imgView = inflateView.findViewById(com.qiguan.cloudweather.R.id.item_mint_tool_img);
        TextView textView = inflateView.findViewById(com.qiguan.cloudweather.R.id.item_mint_tool_txt);
        LinearLayout linearLayout = inflateView.findViewById(com.qiguan.cloudweather.R.id.item_mint_tool_layout);
        textView.setTextColor(Color.WHITE);

        ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) layoutParams;
        int width = (int) (ScreenUtils.getScreenWidth(itemView.getContext()) / 5.0f);

        layoutParams1.width = width;
        linearLayout.setLayoutParams(layoutParams1);


        // With null data the bare inflated item is still returned, without icon, label or click
        // handler.
        if (data != null) {
            String head_tools_icon = data.getIcon();
            // Any icon URL containing ".gif" goes through loadBitmap, all others through
            // loadImage; both use the same placeholder drawable.
            int index = head_tools_icon.indexOf(".gif");
            if (index == -1) {
                ImageLoader.loadImage(imgView, data.getIcon(), R.drawable.b5);
            } else {
                ImageLoader.loadBitmap(imgView, data.getIcon(), R.drawable.b5);
            }

            textView.setText(data.getName());
            inflateView.setOnClickListener(v -> {
                onToolClick(position, data, v);
            });
        }

        return inflateView;
    }

    /**
     * Removing all children before adding keeps a rebind from duplicating tools; the running index
     * becomes the position reported on click.
     */
    private void bindTools(List<MineToolBean> data) {
        if (toolsContainer == null) {
            return;
        }
        if (data != null && data.size() > 0) {
            toolsContainer.setVisibility(View.VISIBLE);
            toolsContainer.removeAllViews();
            int i = 0;
            for (MineToolBean datum : data) {
                View view = createToolView(datum, i);

                toolsContainer.addView(view);
                i++;
            }
        } else {
            // A null or empty list hides the whole row.
            toolsContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Every bean-dependent part is skipped when the model or its bean is null, but the click
     * handlers below are still attached. Each call replaces the previous handlers.
     */
    @Override
    public void bindData(BaseWeatherModel data, int position) {
        if (data != null && data.getWeatherBean() != null) {
            WeatherBean weatherBean = data.getWeatherBean();
            bindTools(weatherBean.getHeadTools());
            WeatherBean.WeatherRealTime weatherRealTime = weatherBean.getWeatherRealTime();
            if (weatherRealTime != null) {
                // The cast truncates toward zero, so 23.7 shows as 23 and -0.5 shows as 0.
                temperatureText.setText(String.valueOf((int) weatherRealTime.getTemperature()));//温度
                bindText(weatherText, weatherRealTime.getWeatherText());//天气
                // Direction gets a fixed suffix and a space only when present, then the speed
                // follows; with both empty the wind text becomes empty.
                StringBuilder stringBuilder = new StringBuilder();
                if (!TextUtils.isEmpty(weatherRealTime.getWindDirection())) {//风向
                    stringBuilder.append(weatherRealTime.getWindDirection());
                    stringBuilder.append("\u98ce ");
                }

                if (!TextUtils.isEmpty(weatherRealTime.getWindSpeed())) {
                    stringBuilder.append(weatherRealTime.getWindSpeed());//风力
                }
                windText.setText(stringBuilder.toString());

                bindText(aqiValueText, String.valueOf((int) weatherRealTime.getAqi()));//AQI

                String aqiText = weatherRealTime.getAqiText();
                //只显示前两个字
                if (aqiText != null && aqiText.length() > 2) {
                    aqiText = aqiText.substring(0, 2);
                }
                bindText(aqiLevelText, aqiText);//AQI等级

                aqiProgress.setProgColor(AirQualityDrawables.getAqiColorRes(weatherRealTime.getAqi()));
                // Progress is AQI divided by 5 and truncated: an AQI of 150 gives 30, and 47 gives
                // 9.
                aqiProgress.setProgress((int) (weatherRealTime.getAqi()/5f));
                //体感

                somatosensoryText.setText("\u4f53\u611f " + weatherRealTime.getSomatosensory());
                bindText(rainWarningText, weatherRealTime.getRainWarning());//降雨
                // Visibility must be set before postAqiHeight, which chooses which row to measure
                // by this visibility.
                if (!TextUtils.isEmpty(weatherRealTime.getRainWarning())) {
                    rainWarningLayout.setVisibility(View.VISIBLE);
                } else {
                    rainWarningLayout.setVisibility(View.GONE);
                }

                //计算AQI高度
                postAqiHeight();

                //显示气压

                if (weatherRealTime.getIs_show_pressure() == 1) {

                    pressureText.setText("\u6c14\u538b " + weatherRealTime.getPressure() + "hPa");//气压

                }

            }

            //今明天天气
            WeatherBean.WeatherDay today = weatherBean.getWeatherToday();
            WeatherBean.WeatherDay tomorrow = weatherBean.getWeatherTomorrow();
            // The range is low~high with a degree sign, each truncated to int, so 18.6 and 27.2
            // give "18~27°". Without a day entry a placeholder range is shown and the weather text
            // is cleared, while the AQI label keeps what it had.
            if (today != null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append((int) today.getTempLow());
                stringBuilder.append("~");
                stringBuilder.append((int) today.getTempHigh());
                stringBuilder.append("\u00b0");
                todayTempText.setText(stringBuilder);
                bindText(todayWeatherText, today.getWeatherText());

                bindText(todayAqiText, today.getAqiText());
                todayAqiText.setBackground((AirQualityDrawables.createRoundedDrawable(today.getAqi())));

            } else {
                todayTempText.setText("- ~ -");
                todayWeatherText.setText("");
            }

            if (tomorrow != null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append((int) tomorrow.getTempLow());
                stringBuilder.append("~");
                stringBuilder.append((int) tomorrow.getTempHigh());
                stringBuilder.append("\u00b0");
                tomorrowTempText.setText(stringBuilder);
                bindText(tomorrowWeatherText, tomorrow.getWeatherText());

                bindText(tomorrowAqiText, tomorrow.getAqiText());
                tomorrowAqiText.setBackground(AirQualityDrawables.createRoundedDrawable(tomorrow.getAqi()));

            } else {
                tomorrowTempText.setText("- ~ -");
                tomorrowWeatherText.setText("");
            }

            List<WeatherBean.Warning> warnings = weatherBean.getWarnings();
            if (!CollectionUtils.isEmpty(warnings)) {
                warningView.setVisibility(View.VISIBLE);
                warningView.setLooperData(warnings);
            } else {
                warningView.setVisibility(View.GONE);
            }

            // The year and a separating space are added only when the year is non-empty, followed
            // by the month if present.
            WeatherBean.AlmanacInfo almanacInfo = weatherBean.getAlmanacInfo();
            if (almanacInfo != null) {
                StringBuilder stringBuilder = new StringBuilder();
                String lunarYear = almanacInfo.getLunarYear();
                if (!TextUtils.isEmpty(lunarYear)) {
                    stringBuilder.append(lunarYear);
                    stringBuilder.append(" ");
                }
                if (!TextUtils.isEmpty(almanacInfo.getLunarMonth())) {
                    stringBuilder.append(almanacInfo.getLunarMonth());
                }

                bindText(almanacText, stringBuilder.toString());
            }

            // The operation image is loaded last, only when a bean is present.
            loadAd();
        }
        aqiProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.INSTANCE.registerCallback(EventId.V_HOME_AIR_MASS_CLICK);
                PageRouter.openPage("/weather/aqi_page", v.getContext());
            }
        });
        // Posts a pair keyed "tab/fifteen" with today's date as MM/dd, for example "03/05" on
        // March 5.
        todayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Date date = new Date(System.currentTimeMillis());
                String dateString = TimeUtils.date2String(date, "MM/dd");
                AppEventBus.getDefault().post(new StringPairHolder("tab/fifteen", dateString));
            }
        });
        tomorrowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One day is added in milliseconds: 24*60*60*1000 = 86,400,000, which fits in an
                // int. The date string therefore names tomorrow, for example "03/06".
                Date date = new Date(System.currentTimeMillis() + 24 * 60 * 60 * 1000);
                String dateString = TimeUtils.date2String(date, "MM/dd");
                AppEventBus.getDefault().post(new StringPairHolder("tab/fifteen", dateString));
            }
        });

        voiceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model captured at bind time is checked again on each click, since the bean
                // may be absent; with no bean nothing is played or logged.
                if (data != null && data.getWeatherBean() != null) {
                    EventTracker.INSTANCE.registerCallback(EventId.V_HOME_SOHU_CLICK);
                    String voice = data.getWeatherBean().getVoice();

                    if (getVoicePlayer(HeaderViewHolder1.this) != null) {
                        getVoicePlayer(HeaderViewHolder1.this).speak(itemView.getContext(), voice);
                    }
                }
            }
        });

        rainWarningLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target area comes from the area manager's current area, not from the bound
                // model; with no current area the click does nothing.
                WeatherArea weatherArea = AreaManager.getInstance().getCurrentArea();
                if (weatherArea != null) {
                    EventTracker.INSTANCE.registerCallback(EventId.V_HOME_REAINFALL_CLICK);
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/weather/rainWarning").withSerializable("area", weatherArea).navigation();
                }
            }
        });


    }

    /**
     * Must be set before postAqiHeight's posted task runs for a height to be delivered.
     */
    public void setHeightListener(WeatherPageListAdapter.OnItemClickListener heightListener) {
        this.heightListener = heightListener;
    }

    /**
     * Reports the row's screen top plus its measured height, the bottom edge: a top of 300 px and
     * a height of 120 px report 420.
     */
    private void reportRainWarningHeight() {
        if (heightListener != null) {

            int[] location = new int[2];
            rainWarningLayout.getLocationOnScreen(location);
            heightListener.onItemClick(location[1]+rainWarningLayout.getMeasuredHeight());
        }
    }
    /**
     * Same bottom-edge calculation as for the rain row, applied to the AQI block.
     */
    private void reportAqiHeight() {
        if (heightListener != null) {

            int[] location = new int[2];
            aqiLayout.getLocationOnScreen(location);
            heightListener.onItemClick(location[1]+aqiLayout.getMeasuredHeight());
        }
    }
    /**
     * Gives outside code the holder's player, for example to act on playback beyond this holder's
     * own button.
     */
    public static VoicePlayer getVoicePlayer(HeaderViewHolder1 viewHolder){
        return viewHolder.voicePlayer;
    }
}
