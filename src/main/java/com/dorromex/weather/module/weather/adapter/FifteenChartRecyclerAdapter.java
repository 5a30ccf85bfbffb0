/*
 * Binds one column per day of the fifteen-day forecast in chart mode. setData copies the given
 * days into the adapter's own list and refreshes every column. Each bind reads one WeatherFifteen
 * and fills the holder's views, mapping weather codes to icons and AQI values to a rounded
 * background. The curve preference is read from SPUtils on every bind, so a change shows when
 * columns are next bound, for example after setData. The protected constructor takes the layout,
 * letting subclasses reuse the binding with another layout that has the same view ids.
 */
package com.dorromex.weather.module.weather.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.dorromex.weather.R;
import com.dorromex.weather.module.weather.adapter.viewholder.FifteenViewHolder;
import com.dorromex.weather.module.weather.bean.WeatherBean;

import java.util.ArrayList;
import java.util.List;

import app.weather.icon.AirQualityDrawables;
import app.weather.icon.WeatherAnimations;

/**
 * Columns of the 15-day strip in chart mode (layout nb): week, date, day sky and icon, the
 * temperatures (as text only while the curve is hidden, "sp_key_isShowLine"), night icon and sky,
 * wind and air quality.
 */
public class FifteenChartRecyclerAdapter extends RecyclerView.Adapter<FifteenChartRecyclerAdapter.DayHolder> {
    /**
     * The adapter's own copy of the days, replaced wholesale by setData.
     */
    private final List<WeatherBean.WeatherFifteen> data = new ArrayList<>();
    @LayoutRes
    private final int layoutRes;

    public FifteenChartRecyclerAdapter() {
        this(R.layout.nb);
    }

    /**
     * Any layout given here must contain every id DayHolder looks up; otherwise findViewById
     * returns null for that field and binding it throws.
     */
    protected FifteenChartRecyclerAdapter(@LayoutRes int layoutRes) {
        this.layoutRes = layoutRes;
    }

    /**
     * A null list clears the strip to zero columns. The full notifyDataSetChanged rebinds every
     * column, which also rereads the curve preference.
     */
    public void setData(List<WeatherBean.WeatherFifteen> days) {
        data.clear();
        if (days != null) {
            data.addAll(days);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DayHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DayHolder(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DayHolder holder, int position) {
        WeatherBean.WeatherFifteen day = data.get(position);
        // The default is false: with no saved preference, the high and low texts are hidden.
        boolean showLine = SPUtils.getInstance().getBoolean(FifteenViewHolder.SP_KEY_IS_SHOW_LINE, false);
        holder.weekText.setText(day.getDateWeek());
        holder.dateText.setText(day.getDateMonth());
        holder.dayText.setText(day.getWeatherTextDay());
        holder.dayIcon.setImageResource(WeatherAnimations.getWeatherIconRes(day.getWeatherCodeDay()));
        // The int cast truncates toward zero, so 27.9 shows as 27° and -3.6 as -3°.
        holder.highText.setText((int) day.getTempHigh() + "°");
        holder.lowText.setText((int) day.getTempLow() + "°");
        holder.highText.setVisibility(showLine ? View.VISIBLE : View.GONE);
        holder.lowText.setVisibility(showLine ? View.VISIBLE : View.GONE);
        holder.nightIcon.setImageResource(WeatherAnimations.getWeatherIconRes(day.getWeatherCodeNight()));
        holder.nightText.setText(day.getWeatherTextNight());
        // A missing direction gives an empty label instead of "null风". Otherwise "风" is appended,
        // so "东北" becomes "东北风".
        holder.windDirectionText.setText(day.getWindDirection() == null ? "" : day.getWindDirection() + "风");
        holder.windSpeedText.setText(day.getWindSpeed());
        holder.aqiText.setText(day.getAqiText());
        holder.aqiText.setBackground(AirQualityDrawables.createRoundedDrawable(day.getAqi()));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up the views of one column once per inflation so binds avoid repeated searches. The
     * fields are package-visible so the adapter can set them directly.
     */
    public static class DayHolder extends RecyclerView.ViewHolder {
        final TextView weekText;
        final TextView dateText;
        final TextView dayText;
        final ImageView dayIcon;
        final TextView highText;
        final TextView lowText;
        final ImageView nightIcon;
        final TextView nightText;
        final TextView windDirectionText;
        final TextView windSpeedText;
        final TextView aqiText;

        DayHolder(@NonNull View itemView) {
            super(itemView);
            weekText = itemView.findViewById(R.id.QG);
            dateText = itemView.findViewById(R.id.RG);
            dayText = itemView.findViewById(R.id.jH);
            dayIcon = itemView.findViewById(R.id.V9);
            highText = itemView.findViewById(R.id.IJ);
            lowText = itemView.findViewById(R.id.MJ);
            nightIcon = itemView.findViewById(R.id.X9);
            nightText = itemView.findViewById(R.id.DH);
            windDirectionText = itemView.findViewById(R.id.VJ);
            windSpeedText = itemView.findViewById(R.id.WJ);
            aqiText = itemView.findViewById(R.id.KF);
        }
    }
}
