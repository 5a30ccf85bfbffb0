package com.dorromex.weather.module.weather.adapter;

import com.dorromex.weather.R;

/**
 * The 15-day chart columns in the layout of this app variant (pb).
 */
public class FifteenChartRecyclerAdapter2 extends FifteenChartRecyclerAdapter {
    public FifteenChartRecyclerAdapter2() {
        // Layout pb must hold every view id DayHolder looks up.
        super(R.layout.pb);
    }
}
