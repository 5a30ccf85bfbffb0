package com.dorromex.weather.module.weather.adapter;

import com.dorromex.weather.R;

/**
 * The 15-day chart columns in the layout of this app variant (ob).
 */
public class FifteenChartRecyclerAdapter1 extends FifteenChartRecyclerAdapter {
    /**
     * Layout ob must hold every view id DayHolder looks up.
     */
    public FifteenChartRecyclerAdapter1() {
        super(R.layout.ob);
    }
}
