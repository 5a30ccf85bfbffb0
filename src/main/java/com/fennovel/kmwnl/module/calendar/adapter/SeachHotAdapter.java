/*
 * Lists dream-book entries as single text rows, and a tap opens the detail route with the entry's
 * title as the "name" extra. The row layout comes from layout(), which subclasses such as
 * SeachSortListAdapter override to reuse this binding with another layout.
 */
package com.fennovel.kmwnl.module.calendar.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorromex.weather.R;
import com.dorromex.weather.bean.SeachViewBeanV2;

import java.util.ArrayList;
import java.util.List;

/**
 * Hot dream-book entries; a tap opens the entry.
 */
public class SeachHotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<SeachViewBeanV2.Item> data = new ArrayList<>();

    /**
     * The list must not be null; its items are copied.
     */
    public void setData(List<SeachViewBeanV2.Item> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout(), parent, false)) {
        };
    }

    /**
     * Whatever layout is returned must have a TextView as its root view, because onBindViewHolder
     * casts itemView to TextView.
     */
    protected int layout() {
        return R.layout.r9;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String title = data.get(position).getTitle();
        ((TextView) holder.itemView).setText(title);
        holder.itemView.setOnClickListener(v -> ARouter.getInstance().build("/weather/oneiromancy_detitle")
                .withString("name", title).navigation(v.getContext()));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
