/*
 * Shows each sign key of the picker as a row with its icon, display name and date range, looked up
 * by key from ConstellationManager and ConstellationIcons. Only holder creation is defined here;
 * Holder.bindData fills each row.
 */
package com.fennovel.kmwnl.module.calendar.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorromex.baselib.recycler.BaseAdapter;
import com.dorromex.baselib.recycler.BaseViewHolder;
import com.dorromex.weather.R;

import constellation.data.Constellation;
import constellation.data.ConstellationIcons;
import constellation.data.ConstellationManager;

/**
 * The twelve signs of the sign picker (items are the signs' keys): icon, name and date range.
 */
public class ConstellationSelectorAdapter extends BaseAdapter<String, ConstellationSelectorAdapter.Holder> {

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.Xa, parent, false));
    }

    static class Holder extends BaseViewHolder<String> {
        private final ImageView icon;
        private final TextView name;
        private final TextView dates;

        Holder(View view) {
            super(view);
            icon = view.findViewById(R.id.t9);
            name = view.findViewById(R.id.OG);
            dates = view.findViewById(R.id.OH);
        }

        @Override
        public void bindData(String key, int position) {
            Constellation constellation = ConstellationManager.getInstance().getConstellation(key);
            icon.setImageResource(ConstellationIcons.getIconRes(key));
            name.setText(constellation.getDisplayName());
            // The start and end dates are joined with a single hyphen, without spaces.
            dates.setText(constellation.getStartDate() + "-" + constellation.getEndDate());
            // The selected state is set on every bind, so a recycled row does not keep another
            // sign's highlight; a row is selected only when its key equals the saved sign.
            itemView.setSelected(key.equals(ConstellationManager.getInstance().getSavedConstellation()));
        }
    }
}
