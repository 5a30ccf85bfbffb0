/*
 * Builds a horizontal row of equal-width text tabs from a list of labels and keeps track of which
 * one is selected. setTabArray replaces all children and then reapplies the stored position, so a
 * position set before the tabs exist takes effect once they are added. A tap highlights its tab
 * first and then reports its index to the listener. Calling setCurrentPosition directly only
 * repaints and notifies no one.
 */
package com.fennovel.kmwnl.weight.timepicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/** A row of text tabs (e.g. 公历 / 农历); the selected one is highlighted and reported. */
public class TabSelectorView extends LinearLayout {

    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

    private OnTabSelectedListener listener;
    private int currentPosition;

    public TabSelectorView(Context context) {
        this(context, null);
    }

    public TabSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabArray(List<String> tabs) {
        removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(tabs.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(24, 12, 24, 12);
            final int position = i;
            tab.setOnClickListener(v -> {
                setCurrentPosition(position);
                if (listener != null) {
                    listener.onTabSelected(position);
                }
            });
            // A width of zero with weight 1 splits the row evenly among the tabs.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // Reapplies the remembered index. An index at or past the new tab count leaves every tab
        // gray and unselected.
        setCurrentPosition(currentPosition);
    }

    public void setCurrentPosition(int position) {
        currentPosition = position;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setSelected(i == position);
            tab.setTextColor(i == position ? Color.parseColor("#E53935") : Color.GRAY);
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }
}
