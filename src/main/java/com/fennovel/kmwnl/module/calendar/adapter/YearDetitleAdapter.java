/*
 * Shows "that year today" events, one row per event with its year and title. setData replaces the
 * whole list by copying the given entries into a list the adapter owns, then redraws every row; a
 * null list just empties it.
 */
package com.fennovel.kmwnl.module.calendar.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorromex.weather.R;
import com.fennovel.kmwnl.module.calendar.bean.ThatYearTodayBean;

import java.util.ArrayList;
import java.util.List;

/**
 * "That year today" events, each with its year.
 */
public class YearDetitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This list belongs to the adapter, so adding to or removing from the caller's list doesn't
     * change the rows until setData is called again.
     */
    private final List<ThatYearTodayBean.Event> data = new ArrayList<>();

    public void setData(List<ThatYearTodayBean.Event> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder is an empty anonymous subclass because RecyclerView.ViewHolder is abstract.
        // Its views are not cached: onBindViewHolder looks them up again on each bind.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_year_detitle, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ThatYearTodayBean.Event item = data.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_year)).setText(item.getYear());
        ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(item.getTitle());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
