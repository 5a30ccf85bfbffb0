package com.fennovel.kmwnl.module.calendar.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorromex.weather.R;
import com.dorromex.weather.bean.SeachSortListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The entries of one dream-book category; a tap opens the entry.
 */
public class SeachSortListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<SeachSortListBean.Item> data = new ArrayList<>();

    public void setData(List<SeachSortListBean.Item> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.s9, parent, false)) {
        };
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
