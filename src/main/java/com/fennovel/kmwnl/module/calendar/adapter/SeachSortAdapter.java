/*
 * Lists dream-book categories, each with a picture loaded through ImageLoader and its title.
 * setData copies the list, and a tap opens the category list route with the category title as the
 * "name" extra.
 */
package com.fennovel.kmwnl.module.calendar.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorromex.weather.R;
import com.dorromex.weather.bean.SeachViewBeanV2;

import app.device.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Dream-book categories with their pictures; a tap opens the category's entries.
 */
public class SeachSortAdapter extends RecyclerView.Adapter<SeachSortAdapter.Holder> {
    private final List<SeachViewBeanV2.Item> data = new ArrayList<>();

    /**
     * The list must not be null; its items are copied, so later changes by the caller do not show
     * until setData is called again.
     */
    public void setData(List<SeachViewBeanV2.Item> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.u9, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        SeachViewBeanV2.Item item = data.get(position);
        holder.label.setText(item.getTitle());
        ImageLoader.load(holder.icon, item.getImage());
        // This route differs from the entry adapters' route: it leads to the list of a category
        // rather than to one entry's detail.
        holder.itemView.setOnClickListener(v -> ARouter.getInstance().build("/weather/oneiromancy_list")
                .withString("name", item.getTitle()).navigation(v.getContext()));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView label;

        Holder(View view) {
            super(view);
            // The picture view is looked up by the platform id android.R.id.icon, so the row
            // layout must use that id.
            icon = view.findViewById(android.R.id.icon);
            label = view.findViewById(R.id.kH);
        }
    }
}
