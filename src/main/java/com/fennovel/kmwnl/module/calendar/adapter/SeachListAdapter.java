/*
 * Lists dream-book search results: setData replaces the rows, isEmpty lets callers check whether
 * any rows are loaded, and a tap on a row opens the detail route with the result's title as the
 * "name" extra.
 */
package com.fennovel.kmwnl.module.calendar.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorromex.weather.R;
import com.dorromex.weather.bean.SeachListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Dream-book search results; a tap opens the entry.
 */
public class SeachListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<SeachListBean.InfoDTO> data = new ArrayList<>();

    public void setData(List<SeachListBean.InfoDTO> list) {
        // The caller may hand back the list it cleared, so it is copied before clearing ours.
        List<SeachListBean.InfoDTO> copy = new ArrayList<>(list);
        data.clear();
        data.addAll(copy);
        notifyDataSetChanged();
    }

    public boolean isEmpty() {
        return data.isEmpty();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Unlike SeachHotAdapter, the title sits in a child view of the row rather than being the
        // row itself.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.t9, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The title is read once at bind time and captured by the click listener, so the tap opens
        // the entry shown in that row.
        String title = data.get(position).getTitle();
        ((TextView) holder.itemView.findViewById(R.id.NG)).setText(title);
        holder.itemView.setOnClickListener(v -> ARouter.getInstance().build("/weather/oneiromancy_detitle")
                .withString("name", title).navigation(v.getContext()));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
