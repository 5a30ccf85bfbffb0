/*
 * Lays out the forty-day list as pages of fourteen days, each page a RecyclerView grid of seven
 * columns created in instantiateItem. Each grid's DayAdapter binds cells over a subList view of
 * days and reports taps to the shared OnDayClickListener. setData only replaces the list. The
 * caller then calls notifyDataSetChanged, as ViewPager requires when the count changes;
 * getItemPosition makes every page rebuild at that point.
 */
package com.dorromex.weather.module.forty.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.dorromex.weather.R;
import com.dorromex.weather.module.fifteen.bean.FortyWeatherBean;

import java.util.ArrayList;
import java.util.List;

import app.weather.icon.WeatherAnimations;

/**
 * Pages of the 40-day tab: the days in grids of {@link #DAYS_PER_PAGE} (two weeks, seven a row),
 * each cell showing the day of month, icon, "low~high°" and sky (layout fb). A tapped day goes to
 * the day listener.
 */
public class FortyPagerAdapter extends PagerAdapter {
    /**
     * Fourteen is two rows of the grid's seven columns.
     */
    public static final int DAYS_PER_PAGE = 14;

    public interface OnDayClickListener {
        void onDayClick(FortyWeatherBean.DayWeather dayWeather);
    }

    /**
     * Owned copy filled by setData; a null argument leaves it empty.
     */
    private final List<FortyWeatherBean.DayWeather> days = new ArrayList<>();
    private OnDayClickListener onDayClickListener;

    public void setOnDayClickListener(OnDayClickListener listener) {
        this.onDayClickListener = listener;
    }

    public void setData(List<FortyWeatherBean.DayWeather> data) {
        days.clear();
        if (data != null) {
            days.addAll(data);
        }
    }

    /**
     * Returns the live list, not a copy; changing it changes what pages show after the next
     * rebuild.
     */
    public List<FortyWeatherBean.DayWeather> getDays() {
        return days;
    }

    @Override
    public int getCount() {
        // Ceiling division: 40 days give (40+13)/14 = 3 pages of 14, 14 and 12 days; 0 days give 0
        // pages.
        return (days.size() + DAYS_PER_PAGE - 1) / DAYS_PER_PAGE;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes ViewPager destroy and recreate every page on notifyDataSetChanged,
        // so pages never keep old days.
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        RecyclerView grid = new RecyclerView(container.getContext());
        grid.setLayoutManager(new GridLayoutManager(container.getContext(), 7));
        // Example: page 2 starts at day 28 and ends at min(40, 42) = 40, giving a last page of 12
        // cells.
        int from = position * DAYS_PER_PAGE;
        // subList is a view backed by days, not a copy.
        grid.setAdapter(new DayAdapter(days.subList(from, Math.min(days.size(), from + DAYS_PER_PAGE))));
        container.addView(grid, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return grid;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the grid returned by instantiateItem, which is why isViewFromObject can
        // compare by identity.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    class DayAdapter extends RecyclerView.Adapter<DayHolder> {
        private final List<FortyWeatherBean.DayWeather> pageDays;

        DayAdapter(List<FortyWeatherBean.DayWeather> pageDays) {
            this.pageDays = pageDays;
        }

        @NonNull
        @Override
        public DayHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new DayHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fb, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull DayHolder holder, int position) {
            FortyWeatherBean.DayWeather day = pageDays.get(position);
            holder.dayText.setText(day.getDay());
            holder.icon.setImageResource(WeatherAnimations.getWeatherIconRes(day.getWeatherCode()));
            holder.tempText.setText(day.getTempLow() + "~" + day.getTempHigh() + "°");
            holder.weatherText.setText(day.getWeatherText());
            // The listener field is read at tap time, so a listener set after binding still
            // receives the tap.
            holder.itemView.setOnClickListener(v -> {
                if (onDayClickListener != null) {
                    onDayClickListener.onDayClick(day);
                }
            });
        }

        @Override
        public int getItemCount() {
            return pageDays.size();
        }
    }

    static class DayHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView dayText;
        final TextView tempText;
        final TextView weatherText;

        DayHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.Ga);
            dayText = itemView.findViewById(R.id.HJ);
            tempText = itemView.findViewById(R.id.KJ);
            weatherText = itemView.findViewById(R.id.LJ);
        }
    }
}
