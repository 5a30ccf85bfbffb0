/*
 * Fills the constellation card with one sign's name, date range, the fixed "今日运势" label, its
 * description and its star level. bind hides the card when the calendar data has no signs.
 * Otherwise it starts from the first sign and switches to the entry whose name equals the display
 * name of the sign saved in ConstellationManager. Tapping the card opens the picker, and after a
 * choice it rebinds with the last data it kept, so the newly saved sign is matched.
 */
package com.fennovel.kmwnl.module.calendar.adapter.viewholder;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorromex.weather.R;
import com.fennovel.kmwnl.module.calendar.adapter.CalendarTabAdapter;
import com.fennovel.kmwnl.module.calendar.bean.CalendarTabBean;
import com.fennovel.kmwnl.module.calendar.weight.ConstellationStarView;

import java.util.List;

import constellation.data.Constellation;
import constellation.data.ConstellationManager;
import constellation.ui.ConstellationPickerDialog;

import calendar.model.CalendarData;

/**
 * The constellation card (1004): today's fortune of the sign picked in the sign picker (tap the card), else of the
 * first sign the calendar page sent.
 */
public class CalendarConstellationViewHolder extends CalendarTabAdapter.BaseCalendarViewHolder {

    private final ConstellationStarView starView;
    private final TextView nameText;
    private final TextView dateText;
    private final TextView todayText;
    private final TextView summaryText;
    /**
     * The last data that held signs, kept so the picker callback can rebind without going through
     * the adapter.
     */
    private CalendarData data;

    public CalendarConstellationViewHolder(@NonNull View itemView) {
        super(itemView);
        starView = itemView.findViewById(R.id.fD);
        nameText = itemView.findViewById(R.id.FG);
        dateText = itemView.findViewById(R.id.nG);
        todayText = itemView.findViewById(R.id.EG);
        summaryText = itemView.findViewById(R.id.UG);
        itemView.setOnClickListener(v -> new ConstellationPickerDialog().showPicker((Activity) v.getContext(),
                key -> bind(data, getAdapterPosition())));
    }

    @Override
    public void bind(CalendarData data, int pos) {
        List<CalendarTabBean.Constellation> list = data == null ? null : data.getConstellations();
        // Visibility is set before the early return so that a recycled holder which showed a sign
        // is hidden for data with no signs. In that case data is not stored, so a later picker
        // callback rebinds with the older data.
        itemView.setVisibility(list == null || list.isEmpty() ? View.GONE : View.VISIBLE);
        if (list == null || list.isEmpty()) {
            return;
        }
        this.data = data;
        CalendarTabBean.Constellation sign = list.get(0);
        Constellation saved = ConstellationManager.getInstance().getConstellation(ConstellationManager.getInstance().getSavedConstellation());
        // The loop doesn't break, so if several entries share the saved name the last one wins.
        // With no saved sign, or no matching name, the first entry stays.
        for (CalendarTabBean.Constellation item : list) {
            if (saved != null && saved.getDisplayName().equals(item.getName())) {
                sign = item;
            }
        }
        setText(nameText, sign.getName());
        // The date text is the start and end joined by "-", each as the bean returns it.
        setText(dateText, sign.getDateStart() + "-" + sign.getDateEnd());
        setText(todayText, "今日运势");
        setText(summaryText, sign.getDesc());
        starView.setStarLevel(sign.getStar());
    }
}
