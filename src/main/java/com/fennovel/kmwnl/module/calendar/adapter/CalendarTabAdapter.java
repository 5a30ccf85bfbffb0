/*
 * Builds the calendar tab's card list from CalendarData items, using each item's status as its
 * view type so onCreateViewHolder can pick the card holder and layout. Every holder extends
 * BaseCalendarViewHolder and receives its data through bind or rebind. setData replaces the whole
 * list, refreshItem redraws a single card, and the fragment manager provider is passed into news
 * cards when they are created.
 */
package com.fennovel.kmwnl.module.calendar.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorromex.weather.R;
import com.fennovel.kmwnl.module.calendar.adapter.viewholder.CalendarConstellationViewHolder;
import com.fennovel.kmwnl.module.calendar.adapter.viewholder.CalendarLunarViewHolder;
import com.fennovel.kmwnl.module.calendar.adapter.viewholder.CalendarViewHolder;
import com.fennovel.kmwnl.module.calendar.adapter.viewholder.CalendarWeatherFifteenViewHolder;
import com.fennovel.kmwnl.module.calendar.adapter.viewholder.NewsViewHolder;
import com.fennovel.kmwnl.module.calendar.adapter.viewholder.RemindListViewHolder;
import com.fennovel.kmwnl.module.calendar.adapter.viewholder.ThatYearViewHolder;

import java.util.ArrayList;
import java.util.List;

import calendar.model.CalendarData;

/**
 * The calendar tab's cards, one view type per CalendarData status: 1000 month, 1008 reminders, 1001 lunar and
 * almanac, 1004 constellation, 1006 that-year-today and dream book, 1007 news, 1003 fifteen-day weather.
 */
public class CalendarTabAdapter extends RecyclerView.Adapter<CalendarTabAdapter.BaseCalendarViewHolder> {

    /**
     * Base for every card holder; its setText skips a null view and writes "" for null or empty
     * text, so subclasses can fill views that a layout may lack.
     */
    public abstract static class BaseCalendarViewHolder extends RecyclerView.ViewHolder {

        public BaseCalendarViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public abstract void bind(CalendarData data, int pos);

        /** Binds again after a date change (refreshItem). */
        public void rebind(CalendarData data, int pos) {
            bind(data, pos);
        }

        public void setText(TextView textView, String text) {
            if (textView != null) {
                textView.setText(TextUtils.isEmpty(text) ? "" : text);
            }
        }
    }

    private final List<CalendarData> items = new ArrayList<>();
    /**
     * Read only when a news card holder is created, so it must be set before the list first lays
     * out news cards; a holder built while it is null gets a null fragment manager.
     */
    private NewsViewHolder.FragmentManagerProvider fragmentManagerProvider;

    public void setFragmentManagerProvider(NewsViewHolder.FragmentManagerProvider provider) {
        this.fragmentManagerProvider = provider;
    }

    public void setData(List<CalendarData> data) {
        items.clear();
        // The items are copied, so later changes to the caller's list do not reach the adapter;
        // null clears the list.
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    /** Rebinds one card in place (the tab calls it for the month and lunar cards when the date changes). */
    public void refreshItem(int position) {
        // Positions outside the current list are ignored instead of being passed to
        // notifyItemChanged.
        if (position >= 0 && position < items.size()) {
            notifyItemChanged(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getStatus();
    }

    @NonNull
    @Override
    public BaseCalendarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 1000:
                return new CalendarViewHolder(inflater.inflate(R.layout.La, parent, false));
            case 1008:
                return new RemindListViewHolder(inflater.inflate(R.layout.K2, parent, false));
            case 1001:
                return new CalendarLunarViewHolder(inflater.inflate(R.layout.Oa, parent, false));
            case 1004:
                return new CalendarConstellationViewHolder(inflater.inflate(R.layout.Ma, parent, false));
            case 1006:
                return new ThatYearViewHolder(inflater.inflate(R.layout.Na, parent, false));
            case 1003:
                return new CalendarWeatherFifteenViewHolder(inflater.inflate(R.layout.Qa, parent, false));
            // Every status not listed above, 1007 included, gets a news card.
            default:
                NewsViewHolder news = new NewsViewHolder(inflater.inflate(R.layout.yb, parent, false),
                        fragmentManagerProvider == null ? null : fragmentManagerProvider.getFragmentManager());
                news.setFragmentManagerProvider(fragmentManagerProvider);
                return news;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseCalendarViewHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseCalendarViewHolder holder, int position, @NonNull List<Object> payloads) {
        // RecyclerView always calls this overload. A plain notifyItemChanged, as refreshItem
        // sends, arrives with empty payloads and goes to rebind, which by default repeats bind,
        // and so do full binds after setData. A change carrying payloads goes straight to bind.
        if (payloads.isEmpty()) {
            holder.rebind(items.get(position), position);
        } else {
            holder.bind(items.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
