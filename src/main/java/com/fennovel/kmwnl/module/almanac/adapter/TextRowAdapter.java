/*
 * Shows a list of text rows in plain TextViews built in code, with one optional highlighted row
 * and a tap callback. The same adapter serves both horizontal tab strips and vertical lists, and
 * it chooses the row width from the layout manager.
 */
package com.fennovel.kmwnl.module.almanac.adapter;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** A list of text rows for the almanac pages; a tap reports the row's position. */
public class TextRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnRowClickListener {
        void onRowClick(int position);
    }

    private final List<CharSequence> rows = new ArrayList<>();
    private OnRowClickListener listener;
    /**
     * -1 means no row is highlighted, and any index outside the rows likewise highlights nothing.
     */
    private int selected = -1;

    public void setData(List<? extends CharSequence> data) {
        rows.clear();
        // data must not be null, because ArrayList.addAll throws a NullPointerException on null.
        rows.addAll(data);
        notifyDataSetChanged();
    }

    public void setSelected(int selected) {
        this.selected = selected;
        notifyDataSetChanged();
    }

    public void setOnRowClickListener(OnRowClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setPadding(32, 20, 32, 20);
        RecyclerView.LayoutManager manager = ((RecyclerView) parent).getLayoutManager();
        // Horizontal lists get wrap-content width so tabs sit side by side. Vertical lists get
        // match-parent width so each row spans the list.
        boolean horizontal = manager != null && manager.canScrollHorizontally();
        view.setLayoutParams(new RecyclerView.LayoutParams(horizontal ? ViewGroup.LayoutParams.WRAP_CONTENT
                : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // ViewHolder is abstract, which is why an empty anonymous subclass is created here.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TextView view = (TextView) holder.itemView;
        view.setText(rows.get(position));
        view.setTextColor(position == selected ? Color.parseColor("#E53935") : Color.DKGRAY);
        // The listener receives the position captured at bind time. setData and setSelected both
        // rebind every row, which refreshes that position.
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRowClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
