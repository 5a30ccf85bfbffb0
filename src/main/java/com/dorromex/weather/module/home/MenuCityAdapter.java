/*
 * Builds the drawer's city list. An optional locate row comes first when no stored area is a
 * location city, then one row per area, then an add row last. Row clicks go to the Listener. Each
 * city row's delete button calls AreaManager directly, and the list changes only on the next
 * setAreas.
 */
package com.dorromex.weather.module.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorromex.weather.R;

import java.util.ArrayList;
import java.util.List;

import weather.city.area.model.WeatherArea;
import weather.city.manager.AreaManager;

/**
 * <p>
 * 首页侧边栏城市列表：无定位城市时的定位入口、已添加的城市、添加城市
 */
public class MenuCityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types; a row's type follows from its position and showLocation alone.
     */
    private static final int TYPE_LOCATION = 0;
    private static final int TYPE_CITY = 1;
    private static final int TYPE_ADD = 2;

    public interface Listener {
        void onLocate();

        void onCityClick(WeatherArea area);

        void onAddCity();
    }

    private final List<WeatherArea> areas = new ArrayList<>();
    private final Listener listener;
    /**
     * Recomputed on every setAreas; true when none of the areas is a location city.
     */
    private boolean showLocation;

    public MenuCityAdapter(Listener listener) {
        this.listener = listener;
    }

    public void setAreas(List<WeatherArea> list) {
        areas.clear();
        if (list != null) {
            areas.addAll(list);
        }
        // Starts true and turns false at the first location city, so an empty list shows the
        // locate row.
        showLocation = true;
        for (WeatherArea area : areas) {
            if (area.isLocationCity()) {
                showLocation = false;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One extra row for add, two when the locate row shows. Three areas without a location
        // city give 5 rows: locate at 0, cities at 1 to 3, add at 4.
        return areas.size() + (showLocation ? 2 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (showLocation && position == 0) {
            return TYPE_LOCATION;
        }
        // The last row is always add. With no areas and the locate row shown there are 2 rows:
        // locate at 0 and add at 1.
        return position == getItemCount() - 1 ? TYPE_ADD : TYPE_CITY;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_LOCATION ? R.layout.ub : viewType == TYPE_ADD ? R.layout.sb : R.layout.tb;
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        // An empty anonymous holder, since RecyclerView.ViewHolder is abstract; child views are
        // looked up at bind time.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_LOCATION) {
            holder.itemView.setOnClickListener(v -> listener.onLocate());
        } else if (type == TYPE_ADD) {
            holder.itemView.setOnClickListener(v -> listener.onAddCity());
        } else {
            // The locate row shifts cities by one: with it shown, position 1 is areas[0].
            WeatherArea area = areas.get(position - (showLocation ? 1 : 0));
            ((TextView) holder.itemView.findViewById(R.id.uG)).setText(area.getAreaName());
            ((TextView) holder.itemView.findViewById(R.id.xG)).setText(area.isLocationCity()
                    ? holder.itemView.getContext().getString(R.string.menu_city_location) : "");
            ((TextView) holder.itemView.findViewById(R.id.JJ)).setText(area.getAreaFullName());
            // The location marker is shown only for the location city.
            holder.itemView.findViewById(R.id.b9).setVisibility(area.isLocationCity() ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener(v -> listener.onCityClick(area));
            // Deletion goes straight to AreaManager; this adapter's rows stay as they are until
            // setAreas is called again.
            holder.itemView.findViewById(R.id.f9).setOnClickListener(v -> AreaManager.getInstance().removeArea(area));
        }
    }
}
