/*
 * Supplies MagicIndicator's CommonNavigator with a fixed-color line indicator and one title view
 * per string in titles. Each title view inflates layout_tab_title, hides its mark view, and
 * restyles its text through a pager title change listener that reads the size and color fields.
 * The setters may change those fields at any time. Clicks are forwarded with the tab index to the
 * optional OnItemClickListener.
 */
package f.r.a.news.indicator;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.dorromex.ad.R;

import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class TabTitleAdapter extends CommonNavigatorAdapter {

    private ValueAnimator animator;
    private OnItemClickListener listener;

    /**
     * Text sizes are pixel values because they are applied with COMPLEX_UNIT_PX; 0 means unset and
     * falls back to the tab_title dimension resources.
     */
    private int selectedTextSize;
    private int selectedColor = Color.BLACK;
    private int normalTextSize;
    private int normalColor = Color.GRAY;

    /**
     * Public and replaceable through setTitles; null counts as zero tabs.
     */
    public List<String> titles;

    public TabTitleAdapter(List<String> titles) {
        this.titles = titles;
        animator = ValueAnimator.ofFloat(0, 1);
        animator.setRepeatCount(0);
        animator.setInterpolator(new LinearInterpolator());
    }

    @Override
    public int getCount() {
        return titles != null ? titles.size() : 0;
    }

    @Override
    public IPagerIndicator getIndicator(final Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setColors(Color.parseColor("#FFFF6E6E"));
        // MODE_EXACTLY draws the line at the width set below rather than matching the title's
        // width; the radius is passed as a raw value without dp conversion.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setRoundRadius(5);
        // The indicator line has a fixed width of 26 units, converted by SizeUtils.dp2px.
        indicator.setLineWidth(SizeUtils.dp2px(26));
        return indicator;
    }

    /**
     * A fresh view is built on each call, and the index is captured for the click listener.
     */
    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        CommonPagerTitleView view = new CommonPagerTitleView(context);
        view.setContentView(R.layout.layout_tab_title);
        // The layout must contain tv_tab_title and view_tab_mark; the mark is hidden for every
        // tab.
        final TextView textView = view.findViewById(R.id.tv_tab_title);
        View iv = view.findViewById(R.id.view_tab_mark);

        textView.setText(titles != null ? titles.get(index) : "");
        iv.setVisibility(View.GONE);

        view.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int i, int i1) {
                if (normalTextSize != 0) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize);
                } else {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.tab_title_normal_size));
                }
                textView.setTypeface(Typeface.DEFAULT);
                textView.setTextColor(normalColor);
            }

            @Override
            public void onLeave(int i, int i1, float v, boolean b) {

            }

            @Override
            public void onDeselected(int i, int i1) {
                if (selectedTextSize != 0) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize);
                } else {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.tab_title_selected_size));
                }
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                textView.setTextColor(selectedColor);
            }

            @Override
            public void onEnter(int i, int i1, float v, boolean b) {

            }
        });


        // The clicked view and the tab's index are reported; without a listener the click is
        // ignored.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(view, index);
                }
            }
        });

        return view;
    }

    /**
     * notifyDataSetChanged() tells the navigator to rebuild the tabs from the new list.
     */
    public void setTitles(List<String> titles) {
        this.titles = titles;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    /**
     * The style setters only store the value; tabs already shown read it at their next selection
     * callback, and no redraw is forced.
     */
    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setSelectedTextSize(int selectedTextSize) {
        this.selectedTextSize = selectedTextSize;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setNormalTextSize(int normalTextSize) {
        this.normalTextSize = normalTextSize;
    }


    /**
     * Implemented by callers to receive tab clicks with the tab's position in titles.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
