/*
 * Fills the reminder card of the calendar tab: setData copies the given list, and each row shows
 * the type name from RemindAdapter.typeName, the title and the formatted begin day. Every row
 * opens the same reminder list route, whichever reminder was tapped.
 */
package com.fennovel.kmwnl.module.calendar.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorromex.weather.R;
import com.fennovel.kmwnl.module.calendar.bean.RemindListBean;

import app.config.Navigator;
import app.util3.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The calendar tab's reminder card rows (type, title, day); a tap opens the reminder list.
 */
public class MianRemindAdpter extends RecyclerView.Adapter<MianRemindAdpter.Holder> {
    private final List<RemindListBean> data = new ArrayList<>();

    /**
     * The list must not be null; its items are copied, so the caller may change it afterwards
     * without affecting the card.
     */
    public void setData(List<RemindListBean> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.q9, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        RemindListBean bean = data.get(position);
        // Types outside 1 to 4 show an empty label.
        holder.typeText.setText(RemindAdapter.typeName(bean.getType()));
        holder.titleText.setText(bean.getTitle());
        holder.dayText.setText(DateUtils.formatDate(bean.getBeginTime()));
        holder.itemView.setOnClickListener(v -> Navigator.navigate("/weather/remind_list", v.getContext()));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Keeps the three text views so each bind avoids repeated findViewById lookups.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView typeText, dayText, titleText;

        Holder(View view) {
            super(view);
            typeText = view.findViewById(R.id.hG);
            dayText = view.findViewById(R.id.uI);
            titleText = view.findViewById(R.id.iK);
        }
    }
}
