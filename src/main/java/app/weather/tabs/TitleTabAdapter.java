/*
 * Supplies a magicindicator CommonNavigator with single-line text tabs and a rounded line
 * indicator under the current tab. getTitleView inflates a layout for each index, hides its
 * container view and sets the title text once. The installed listener then only switches size and
 * color between the selected and normal values, reading the fields at each call. Clicks report the
 * tab index to the listener current at click time, and setTitles rebuilds the tabs.
 */
package app.weather.tabs;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dorromex.weather.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.TriangularPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * 滑动tab实现
 */
public class TitleTabAdapter extends net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter {

    /**
     * Both sizes are pixel values; the default 0 leaves the title at a dimension resource size
     * instead.
     */
    private int normalTextSize;
    private int normalColor = Color.BLACK;
    private int selectedTextSize;
    private int selectedColor = Color.GRAY;

    private ValueAnimator animator;
    public List<String> titles;

    public interface OnTabClickListener {
        void onTabClick(View view, int position);
    }

    private OnTabClickListener clickListener;

    public TitleTabAdapter(List<String> titles) {
        this.titles = titles;
        animator = ValueAnimator.ofFloat(0, 1);
        animator.setRepeatCount(0);
        animator.setInterpolator(new LinearInterpolator());
    }

    @Override
    public int getCount() {
        // A null list counts as zero tabs.
        return titles != null ? titles.size() : 0;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_MATCH_EDGE makes the line as wide as the tab's title view; radius and height are
        // resource dimensions that getDimension has already converted to pixels.
        indicator.setMode(LinePagerIndicator.MODE_MATCH_EDGE);
        indicator.setRoundRadius(context.getResources().getDimension(R.dimen.va));
        indicator.setLineHeight(context.getResources().getDimension(R.dimen.ua));
        indicator.setColors(ContextCompat.getColor(context, com.dorromex.ad.R.color.m4));
        //三角形
        TriangularPagerIndicator triangularIndicator = new TriangularPagerIndicator(context);
        triangularIndicator.setLineColor(ContextCompat.getColor(context, R.color.S0));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        final CommonPagerTitleView view = new CommonPagerTitleView(context);

        view.setContentView(R.layout.Qb);
        final TextView titleText = view.findViewById(R.id.ZI);
        View container = view.findViewById(R.id.iL);
        container.setVisibility(View.GONE);
        // The text is set only here, once per view, so the callbacks below change only its style;
        // new texts need setTitles so the views are rebuilt.
        titleText.setText(titles != null ? titles.get(index) : "");
        view.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            // 选中样式
            @Override
            public void onSelected(int pos, int totalCount) {
                // Example: after setSelectedTextSize(48) a selected title is drawn at 48px in
                // selectedColor, gray unless changed; with the default 0 it uses the R.dimen.q
                // size.
                if (selectedTextSize != 0) {
                    titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize);
                } else {
                    titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.q));
                }
                titleText.setTextColor(selectedColor);
            }

            @Override
            public void onLeave(int pos, int totalCount, float percent, boolean leftToRight) {
            }

            // 普通样式
            @Override
            public void onDeselected(int position, int totalCount) {
                if (normalTextSize != 0) {
                    titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize);
                } else {
                    // When no normal size is set, deselected tabs use a dimension from the other R
                    // class; their color is black unless setNormalColor was called.
                    titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(com.dorromex.ad.R.dimen.i));
                }
                titleText.setTextColor(normalColor);
            }

            @Override
            public void onEnter(int position, int totalCount, float percent, boolean leftToRight) {
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener makes clicks do nothing; index is the position this view was
                // created for.
                if (clickListener != null) {
                    clickListener.onTabClick(v, index);
                }
            }
        });
        return view;
    }

    /**
     * Replacing the list calls notifyDataSetChanged() so the navigator rebuilds its tab views with
     * the new count and texts.
     */
    public void setTitles(List<String> titles) {
        this.titles = titles;
        // 通知导航器数据已更新
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnTabClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * These setters only store values; tabs already built show them at their next selection
     * change, without a rebuild.
     */
    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setNormalTextSize(int textSize) {
        this.normalTextSize = textSize;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setSelectedTextSize(int textSize) {
        this.selectedTextSize = textSize;
    }
}
