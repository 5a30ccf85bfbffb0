package com.fennovel.kmwnl.module.calendar.adapter;

import com.dorromex.weather.R;

/**
 * The entries of one dream-book category; a tap opens the entry.
 */
public class SeachSortListAdapter extends SeachHotAdapter {
    /**
     * Binding and taps are the same as for the hot entries. Only the layout differs, and its root
     * must also be a TextView.
     */
    @Override
    protected int layout() {
        return R.layout.s9;
    }
}
