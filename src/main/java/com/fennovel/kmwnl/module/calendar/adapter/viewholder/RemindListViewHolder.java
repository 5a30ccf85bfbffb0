/*
 * Shows the reminder list in a calendar list row, with a link that opens the full reminder screen.
 * Bind swaps between showing the row's reminders and showing the link when there are none.
 */
package com.fennovel.kmwnl.module.calendar.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fennovel.kmwnl.module.calendar.adapter.CalendarTabAdapter;
import com.fennovel.kmwnl.module.calendar.adapter.MianRemindAdpter;
import com.dorromex.weather.R;

import java.util.Collections;

import calendar.model.CalendarData;
import app.config.Navigator;

public class RemindListViewHolder extends CalendarTabAdapter.BaseCalendarViewHolder {

    public MianRemindAdpter remindAdapter;
    public TextView moreView;
    public RecyclerView recyclerView;

    public RemindListViewHolder(@NonNull View itemView) {
        super(itemView);
        this.recyclerView = itemView.findViewById(R.id.lu);
        this.moreView = itemView.findViewById(R.id.WH);
        // Vertical layout, one reminder per row.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        remindAdapter = new MianRemindAdpter();
        this.recyclerView.setAdapter(remindAdapter);
        // Both focus flags are turned off, so the inner list does not take focus away from the
        // parent list.
        this.recyclerView.setFocusable(false);
        this.recyclerView.setFocusableInTouchMode(false);
        moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through the app's route string rather than a direct activity start, using
                // the row's context.
                Navigator.navigate("/weather/remind_list", itemView.getContext());
            }
        });
    }

    @Override
    public void bind(CalendarData data, int pos) {
        // With an empty or missing list the rows are cleared and the more link is shown. Once
        // items are shown, the more link is hidden.
        if (data.getRemindList() != null && data.getRemindList().size() > 0) {
            moreView.setVisibility(View.GONE);
            remindAdapter.setData(data.getRemindList());
        } else {
            moreView.setVisibility(View.VISIBLE);
            // An empty list rather than null, so the adapter is always handed a list.
            remindAdapter.setData(Collections.emptyList());
        }
    }
}
