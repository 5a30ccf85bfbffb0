/*
 * Turns a flat list of BaseWeatherModel rows into three kinds of view holder, chosen by each row's
 * getItemType. TYPE_MAIN gets MainHolder, which draws the AQI gauge and one cell per pollutant.
 * TYPE_AD gets the shared AdViewHolder. Every other type, including unknown ones, gets CardHolder,
 * which renders a titled card whose content depends on the type. setData swaps the whole list and
 * redraws it, and onBindViewHolder dispatches on the holder's class, passing each holder the row's
 * AqiBean, or the model itself for ads.
 */
package com.dorromex.weather.module.aqi.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorromex.weather.R;
import com.dorromex.weather.module.aqi.bean.AqiBean;
import com.dorromex.weather.module.aqi.bean.TempRankBean;
import com.dorromex.weather.module.weather.adapter.model.BaseWeatherModel;
import com.dorromex.weather.module.weather.adapter.viewholder.AdViewHolder;
import com.dorromex.weather.weight.CircleProgress;

import java.util.ArrayList;
import java.util.List;

import app.weather.icon.AirQualityDrawables;

/**
 * Rows of the air quality page, by the item types AqiPresenter builds: 1001 the AQI and its
 * pollutants, 1002 suggestions, 1003 the next hours, 1004 the next days, 1005 a native ad,
 * 1006 the monitoring stations, 1007 the city ranking, 1008 the temperature ranking.
 */
public class AqiListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_MAIN = 1001;
    public static final int TYPE_SUGGEST = 1002;
    public static final int TYPE_HOURS = 1003;
    public static final int TYPE_DAYS = 1004;
    public static final int TYPE_AD = 1005;
    public static final int TYPE_STATIONS = 1006;
    public static final int TYPE_CITY_RANK = 1007;
    public static final int TYPE_TEMP_RANK = 1008;

    /**
     * setData copies the caller's rows into this list, so later changes to the caller's list do
     * not reach the adapter; getData hands out this live list, so anyone who changes it must
     * notify the adapter.
     */
    private final List<BaseWeatherModel> data = new ArrayList<>();

    public void setData(List<BaseWeatherModel> models) {
        // A null list clears the page instead of failing, and notifyDataSetChanged then rebinds
        // every row because no diff is computed.
        data.clear();
        if (models != null) {
            data.addAll(models);
        }
        notifyDataSetChanged();
    }

    public List<BaseWeatherModel> getData() {
        return data;
    }

    @Override
    public int getItemViewType(int position) {
        // The model's item type is used directly as the view type, so the TYPE_ constants must
        // match the numbers the models carry.
        return data.get(position).getItemType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_MAIN) {
            return new MainHolder(inflater.inflate(R.layout.view_holder_aqi_main, parent, false));
        }
        if (viewType == TYPE_AD) {
            return new AdViewHolder(inflater.inflate(R.layout.Gb, parent, false));
        }
        // The card layout is the fallback for every type not handled above, including suggestions,
        // hours, days, stations and both rankings; CardHolder.bind leaves an unknown type empty.
        return new CardHolder(inflater.inflate(R.layout.view_holder_aqi_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseWeatherModel model = data.get(position);
        // Dispatch goes by holder class rather than view type, so CardHolder also receives the
        // item type to pick its content.
        if (holder instanceof MainHolder) {
            ((MainHolder) holder).bind(model.getAqiBean());
        } else if (holder instanceof CardHolder) {
            ((CardHolder) holder).bind(model.getItemType(), model.getAqiBean());
        } else if (holder instanceof AdViewHolder) {
            ((AdViewHolder) holder).bind(model, position);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class MainHolder extends RecyclerView.ViewHolder {
        final CircleProgress progress;
        final TextView valueText;
        final TextView levelText;
        final TextView descText;
        final LinearLayout pollutants;

        MainHolder(@NonNull View itemView) {
            super(itemView);
            progress = itemView.findViewById(R.id.aqi_main_progress);
            valueText = itemView.findViewById(R.id.aqi_main_value);
            levelText = itemView.findViewById(R.id.aqi_main_text);
            descText = itemView.findViewById(R.id.aqi_main_desc);
            pollutants = itemView.findViewById(R.id.aqi_main_pollutants);
        }

        void bind(AqiBean bean) {
            // A missing bean or AqiInfo returns before any view is touched.
            AqiBean.AqiInfo info = bean == null ? null : bean.getAqiInfo();
            if (info == null) {
                return;
            }
            // The AQI float is truncated, not rounded, so 87.9 shows as 87.
            valueText.setText(String.valueOf((int) info.getAqi()));
            levelText.setText(info.getAqiText());
            levelText.setBackground(AirQualityDrawables.createRoundedDrawable(info.getAqi()));
            descText.setText(info.getAqiDesc());
            progress.setProgColor(AirQualityDrawables.getAqiColorRes(info.getAqi()));
            // The gauge gets a fifth of the AQI, truncated: AQI 250 sets progress 50, and AQI 87
            // sets 17.
            progress.setProgress((int) (info.getAqi() / 5f));
            // The cells are rebuilt on every bind because a recycled holder still holds the
            // previous row's six cells.
            pollutants.removeAllViews();
            // The three arrays run in parallel: index i gives the label, the reading and the
            // pollutant kind that picks the bar colour, so they must keep the same order and
            // length.
            String[] names = {"PM2.5", "PM10", "SO2", "NO2", "O3", "CO"};
            float[] values = {info.getPm25(), info.getPm10(), info.getSo2(), info.getNo2(), info.getO3(), info.getCo()};
            AirQualityDrawables.Pollutant[] kinds = {AirQualityDrawables.Pollutant.PM25, AirQualityDrawables.Pollutant.PM10,
                    AirQualityDrawables.Pollutant.SO2, AirQualityDrawables.Pollutant.NO2, AirQualityDrawables.Pollutant.O3,
                    AirQualityDrawables.Pollutant.CO};
            // Index 5 is CO and keeps its decimal part, so 0.8 shows as "0.8"; the other five are
            // truncated to whole numbers, so 35.8 shows as "35".
            for (int i = 0; i < names.length; i++) {
                View cell = LayoutInflater.from(itemView.getContext()).inflate(R.layout.view_holder_aqi_cell, pollutants, false);
                ((TextView) cell.findViewById(R.id.aqi_cell_top)).setText(names[i]);
                ((TextView) cell.findViewById(R.id.aqi_cell_value)).setText(i == 5 ? String.valueOf(values[i]) : String.valueOf((int) values[i]));
                View bar = cell.findViewById(R.id.aqi_cell_text);
                bar.setBackground(AirQualityDrawables.createPollutantDrawable(kinds[i], values[i]));
                // Width 0 with weight 1 gives each of the six cells an equal share of the row's
                // width.
                cell.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                pollutants.addView(cell);
            }
        }
    }

    static class CardHolder extends RecyclerView.ViewHolder {
        final TextView titleText;
        final View rowScroll;
        final LinearLayout row;
        final LinearLayout column;

        CardHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.aqi_list_title);
            rowScroll = itemView.findViewById(R.id.aqi_list_scroll);
            row = itemView.findViewById(R.id.aqi_list_row);
            column = itemView.findViewById(R.id.aqi_list_column);
        }

        /**
         * Both containers are emptied before the null check, so a null bean leaves the card with
         * no lines or cells from a recycled row; the title is not reset.
         */
        void bind(int type, AqiBean bean) {
            row.removeAllViews();
            column.removeAllViews();
            if (bean == null) {
                return;
            }
            // Suggestions, stations and both rankings become text lines in column, while hours and
            // days become cells in the horizontal row.
            switch (type) {
                case TYPE_SUGGEST:
                    titleText.setText("健康建议");
                    // Each suggestion becomes one line, with its title and description joined by a
                    // full-width colon.
                    for (AqiBean.Suggest suggest : bean.getSuggest()) {
                        addLine(suggest.getTitle() + "：" + suggest.getDesc());
                    }
                    break;
                case TYPE_HOURS:
                    titleText.setText("逐小时空气质量");
                    for (AqiBean.AqiHour hour : bean.getAqiHours()) {
                        addCell(hour.getDateHour(), hour.getAqi(), hour.getAqiText());
                    }
                    break;
                case TYPE_DAYS:
                    titleText.setText("未来15天空气质量");
                    // Day cells put the weekday above the month date, on two lines.
                    for (AqiBean.AqiDay day : bean.getAqiDays()) {
                        addCell(day.getDateWeek() + "\n" + day.getDateMonth(), day.getAqi(), day.getAqiText());
                    }
                    break;
                case TYPE_STATIONS:
                    titleText.setText("监测站点");
                    for (AqiBean.StationData station : bean.getStationData()) {
                        addLine(station.getStation() + "  " + station.getAqi() + " " + station.getAqiText()
                                + "  " + station.getDistance() + "公里");
                    }
                    break;
                case TYPE_CITY_RANK:
                    AqiBean.CityRank rank = bean.getCityRank();
                    // The title shows the position as now/all, so rankingNow 12 and rankingAll 300
                    // give "空气质量排名 12/300".
                    titleText.setText("空气质量排名 " + rank.getRankingNow() + "/" + rank.getRankingAll());
                    // When the city list is null, the card shows only the title.
                    if (rank.getCityList() != null) {
                        for (AqiBean.CityRank.CityRankItem item : rank.getCityList()) {
                            addLine(item.getRanking() + "  " + item.getCity() + "  " + item.getAqi() + " " + item.getAqiText());
                        }
                    }
                    break;
                case TYPE_TEMP_RANK:
                    TempRankBean temp = bean.getTempRank();
                    titleText.setText(temp.getTitle());
                    // The hottest and coldest entries are each optional, and a null one simply
                    // drops its line.
                    if (temp.getHottest() != null) {
                        addLine("最热：" + temp.getHottest().getCity() + " " + temp.getHottest().getTemperature() + "°");
                    }
                    if (temp.getColdest() != null) {
                        addLine("最冷：" + temp.getColdest().getCity() + " " + temp.getColdest().getTemperature() + "°");
                    }
                    break;
                default:
                    break;
            }
            // Only the horizontal row collapses when it is empty, so text-only cards hide it; the
            // column is never hidden here.
            rowScroll.setVisibility(row.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        }

        /**
         * Hour and day cells reuse the pollutant cell layout, with the AQI truncated and the level
         * text on a background that AirQualityDrawables picks from the AQI.
         */
        private void addCell(String top, float aqi, String text) {
            View cell = LayoutInflater.from(itemView.getContext()).inflate(R.layout.view_holder_aqi_cell, row, false);
            ((TextView) cell.findViewById(R.id.aqi_cell_top)).setText(top);
            ((TextView) cell.findViewById(R.id.aqi_cell_value)).setText(String.valueOf((int) aqi));
            TextView textView = cell.findViewById(R.id.aqi_cell_text);
            textView.setText(text);
            textView.setBackground(AirQualityDrawables.createRoundedDrawable(aqi));
            row.addView(cell);
        }

        /**
         * Lines are plain TextViews built in code: setTextSize(14) is in sp, and the padding of 8
         * is in raw pixels.
         */
        private void addLine(String text) {
            TextView line = new TextView(itemView.getContext());
            line.setText(text);
            line.setTextColor(0xFF333333);
            line.setTextSize(14);
            line.setPadding(0, 8, 0, 8);
            column.addView(line);
        }
    }
}
