/*
 * Grid adapter for area lists that mixes three row kinds taken from AreaInfo.type: plain areas,
 * titles and level titles, each with its own layout. One holder class serves all three. It picks
 * both the text view and the text by row type, and forwards clicks on an optional view to the base
 * holder's onChildClick.
 */
package com.dorromex.weather.module.city.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorromex.baselib.recycler.BaseAdapter;
import com.dorromex.baselib.recycler.BaseViewHolder;
import com.dorromex.weather.R;
import com.dorromex.weather.module.city.bean.AreaInfo;

/**
 * <p>
 * 城市网格：标题行、可返回上一级的层级标题行、城市
 */
public class CityAdapter extends BaseAdapter<AreaInfo, BaseViewHolder<AreaInfo>> {

    @Override
    public int getItemViewType(int position) {
        AreaInfo info = getItem(position);
        // A null item falls back to the area layout.
        return info == null ? AreaInfo.TYPE_AREA : info.getType();
    }

    @NonNull
    @Override
    public BaseViewHolder<AreaInfo> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == AreaInfo.TYPE_TITLE ? R.layout.Ua
                : viewType == AreaInfo.TYPE_LEVEL_TITLE ? R.layout.Va : R.layout.Ra;
        return new CityHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    static class CityHolder extends BaseViewHolder<AreaInfo> {
        CityHolder(@NonNull View itemView) {
            super(itemView);
            // Only the layouts that contain this id get the listener; in the others the lookup
            // returns null and is skipped.
            View back = itemView.findViewById(R.id.YF);
            if (back != null) {
                back.setOnClickListener(this::onChildClick);
            }
        }

        @Override
        public void bindData(AreaInfo data, int position) {
            // Area rows show areaName and both title kinds show title, each written into the view
            // that its own layout carries.
            TextView name = itemView.findViewById(data.getType() == AreaInfo.TYPE_AREA ? R.id.sG : R.id.lJ);
            setText(name, data.getType() == AreaInfo.TYPE_AREA ? data.getAreaName() : data.getTitle());
        }
    }
}
