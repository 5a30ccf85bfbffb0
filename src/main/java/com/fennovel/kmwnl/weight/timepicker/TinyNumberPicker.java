/*
 * Shows three stacked labels for a window [minValue, maxValue] of a list of named entries: the
 * entry at the current index in the middle and its neighbours above and below. Taps on the outer
 * labels and vertical drags both go through step. step moves the index by one, then either wraps
 * to the other end or stops at the edge, and hands off to setIndex, which repaints and notifies.
 * The setters for the bounds, the list and the label move the index without notifying, so only
 * taps and drags reach the listener. The bounds are never checked against the list size; positions
 * outside the list show blank text.
 */
package com.fennovel.kmwnl.weight.timepicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.calendar.picker2.PickerEntry;

/**
 * A small wheel of labelled values: the current value between its neighbours; tapping a neighbour or dragging
 * up/down steps through the values (wrapping around when allowed) and reports the change.
 */
public class TinyNumberPicker<T extends PickerEntry> extends LinearLayout {

    public interface OnValueChangedListener<T> {
        void onValueChanged(TinyNumberPicker picker, T oldVal, T newVal);
    }

    private final TextView[] rows = new TextView[3];
    private List<T> values = new ArrayList<>();
    private int minValue;
    private int maxValue;
    private int index;
    private boolean wrap = true;
    private float downY;
    private OnValueChangedListener<T> listener;

    public TinyNumberPicker(Context context) {
        this(context, null);
    }

    public TinyNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        for (int i = 0; i < rows.length; i++) {
            TextView row = new TextView(context);
            row.setGravity(Gravity.CENTER);
            row.setPadding(0, 12, 0, 12);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, i == 1 ? 18 : 14);
            row.setTextColor(i == 1 ? Color.BLACK : Color.GRAY);
            // Row 0 steps back (-1) and row 2 steps forward (+1). The middle row gets no click
            // handler.
            final int step = i - 1;
            if (step != 0) {
                row.setOnClickListener(v -> step(step));
            }
            rows[i] = row;
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
        // This only pulls the index up to the new lower bound. It is not rechecked against
        // maxValue here.
        setIndex(Math.max(index, minValue), false);
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        setIndex(Math.min(index, maxValue), false);
    }

    public void setDisplayedValues(List<T> values) {
        this.values = values == null ? new ArrayList<>() : values;
        // Clamps the index into [minValue, maxValue]. For example, index 12 with bounds 0..10
        // becomes 10.
        setIndex(Math.min(Math.max(index, minValue), maxValue), false);
    }

    /** Selects the value with this label (nothing changes when no value has it). */
    public void setValue(String label) {
        // Searches only inside both the bounds and the list, and the first match wins. An
        // unmatched label leaves the index as it was.
        for (int i = minValue; i <= maxValue && i < values.size(); i++) {
            if (values.get(i).getName().equals(label)) {
                setIndex(i, false);
                return;
            }
        }
    }

    public T getCurrentValue() {
        return index >= 0 && index < values.size() ? values.get(index) : null;
    }

    public void setWrapSelectorWheel(boolean wrap) {
        this.wrap = wrap;
        refresh();
    }

    public void setOnValueChangedListener(OnValueChangedListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        }
        // Takes the gesture away from a tapped child once the finger has moved vertically more
        // than half a row height. Before layout, when the row height is 0, it never intercepts.
        return event.getAction() == MotionEvent.ACTION_MOVE && Math.abs(event.getY() - downY) > rows[1].getHeight() / 2f
                && rows[1].getHeight() > 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && rows[1].getHeight() > 0) {
            float dy = event.getY() - downY;
            if (Math.abs(dy) >= rows[1].getHeight()) {
                // Dragging down (dy > 0) shows earlier entries. downY is reset after each step, so
                // every further full row height of travel steps once more: with 40 px rows, a
                // steady 85 px downward drag steps -1 twice.
                step(dy > 0 ? -1 : 1);
                downY = event.getY();
            }
        }
        return true;
    }

    private void step(int step) {
        int next = index + step;
        if (next < minValue || next > maxValue) {
            if (!wrap) {
                return;
            }
            // Stepping below minValue lands on maxValue, and stepping above maxValue lands on
            // minValue.
            next = next < minValue ? maxValue : minValue;
        }
        setIndex(next, true);
    }

    private int neighbour(int step) {
        int next = index + step;
        if (next < minValue || next > maxValue) {
            // Neighbours wrap only when the window holds more than one entry, so a single value
            // shows blank neighbours instead of repeating itself. -1 stands for a blank row.
            return wrap && maxValue > minValue ? (next < minValue ? maxValue : minValue) : -1;
        }
        return next;
    }

    private void setIndex(int newIndex, boolean notify) {
        T old = getCurrentValue();
        index = newIndex;
        refresh();
        T now = getCurrentValue();
        // Entries are compared by reference, so a change is reported only when the index reaches a
        // different object. With wrap on and min == max, step returns to the same entry and
        // nothing is reported.
        if (notify && listener != null && old != now) {
            listener.onValueChanged(this, old, now);
        }
    }

    private void refresh() {
        for (int i = 0; i < rows.length; i++) {
            int at = i == 1 ? index : neighbour(i - 1);
            // Indices outside the list, including the -1 from neighbour, render as empty text.
            rows[i].setText(at >= 0 && at < values.size() ? values.get(at).getName() : "");
        }
    }
}
