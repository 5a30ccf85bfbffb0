/*
 * Home-screen bottom bar built from a list of tab items. setTabs makes one equal-width text tab
 * per item. setCurrentItem recolours every tab from the items' checked and unchecked colour
 * strings and tells the listener. items and tabViews are filled together and share indexes. After
 * setTabs no tab is selected and no colour is applied until setCurrentItem is called.
 */
package com.dorromex.weather.weight;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorromex.weather.bean.BottomTabItem;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 首页底部导航：每个 {@link BottomTabItem} 一个标签，选中与未选中用各自的标题颜色
 */
public class BottomNavigationViewEx extends LinearLayout {
    /**
     * Used when an item's colour string cannot be parsed.
     */
    private static final int DEFAULT_CHECKED = 0xFF2196F3;
    private static final int DEFAULT_NO_CHECKED = 0xFF666666;

    public interface OnTabSelectedListener {
        void onTabSelected(int position, BottomTabItem item);
    }

    private final List<BottomTabItem> items = new ArrayList<>();
    private final List<TextView> tabViews = new ArrayList<>();
    private OnTabSelectedListener listener;
    /**
     * -1 means no selection; setTabs resets the bar to it.
     */
    private int currentItem = -1;

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
    }

    public void setTabs(List<BottomTabItem> tabs) {
        removeAllViews();
        items.clear();
        tabViews.clear();
        currentItem = -1;
        for (BottomTabItem item : tabs) {
            // Taken before the add, so it is the index this tab will have in items and tabViews.
            final int position = items.size();
            TextView tab = new TextView(getContext());
            tab.setText(item.getTitle());
            tab.setGravity(Gravity.CENTER);
            // At least 48 dp tall, scaled by screen density; for example, 144 px at density 3.
            tab.setMinHeight((int) (48 * getResources().getDisplayMetrics().density));
            tab.setOnClickListener(v -> setCurrentItem(position));
            // Zero width with weight 1 shares the bar equally among the tabs.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            items.add(item);
            tabViews.add(tab);
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public int getItemCount() {
        return items.size();
    }

    public void setCurrentItem(int position) {
        // Out-of-range positions and the tab already selected are ignored, so the listener fires
        // only on a real change.
        if (position < 0 || position >= items.size() || position == currentItem) {
            return;
        }
        currentItem = position;
        for (int i = 0; i < tabViews.size(); i++) {
            BottomTabItem item = items.get(i);
            tabViews.get(i).setTextColor(i == position
                    ? color(item.getTitleChecked(), DEFAULT_CHECKED)
                    : color(item.getTitleNoChecked(), DEFAULT_NO_CHECKED));
        }
        if (listener != null) {
            listener.onTabSelected(position, items.get(position));
        }
    }

    /**
     * Any RuntimeException from parsing, such as a null or unknown colour string, yields the
     * fallback; #FF0000 parses to opaque red.
     */
    private static int color(String value, int fallback) {
        try {
            return Color.parseColor(value);
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
