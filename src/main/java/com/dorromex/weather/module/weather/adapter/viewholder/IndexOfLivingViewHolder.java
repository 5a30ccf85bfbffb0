/*
 * Shows the bean's life-index entries in a three-column grid inside a weather list row. The holder
 * builds one nested IndexAdapter and its grid once. bind passes the latest list, which the adapter
 * copies, and each cell shows one entry's description and title.
 */
package com.dorromex.weather.module.weather.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorromex.weather.R;
import com.dorromex.weather.module.weather.adapter.model.BaseWeatherModel;
import com.dorromex.weather.module.weather.bean.WeatherBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of the weather list with the living indexes (dressing, UV, car wash...) in a grid of three.
 */
public class IndexOfLivingViewHolder extends BaseWeatherViewHolder {
    private final RecyclerView indexRecyclerView;
    private final IndexAdapter indexAdapter = new IndexAdapter();

    public IndexOfLivingViewHolder(@NonNull View itemView) {
        super(itemView);
        indexRecyclerView = itemView.findViewById(R.id.Mz);
        indexRecyclerView.setFocusable(false);
        // With three columns, seven entries fill two full rows and one cell of a third.
        indexRecyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
        indexRecyclerView.setAdapter(indexAdapter);
    }

    @Override
    public void bind(BaseWeatherModel model, int position) {
        // A missing model or bean leaves the grid as last bound. A null index list from the bean
        // clears it.
        if (model != null && model.getWeatherBean() != null) {
            indexAdapter.setData(model.getWeatherBean().getLifeIndex());
        }
    }

    static class IndexAdapter extends RecyclerView.Adapter<IndexAdapter.IndexHolder> {
        private final List<WeatherBean.LifeIndex> data = new ArrayList<>();

        /**
         * Copies into the adapter's own list, so the caller's list can change without affecting
         * the grid until the next setData. A null argument gives zero cells.
         */
        void setData(List<WeatherBean.LifeIndex> items) {
            data.clear();
            if (items != null) {
                data.addAll(items);
            }
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public IndexHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new IndexHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.qb, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull IndexHolder holder, int position) {
            WeatherBean.LifeIndex item = data.get(position);
            holder.desText.setText(item.getDes());
            holder.titleText.setText(item.getTitle());
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * Looks up both text views once per inflated cell of layout qb.
         */
        static class IndexHolder extends RecyclerView.ViewHolder {
            final TextView desText;
            final TextView titleText;

            IndexHolder(@NonNull View itemView) {
                super(itemView);
                desText = itemView.findViewById(R.id.WI);
                titleText = itemView.findViewById(R.id.lJ);
            }
        }
    }
}
