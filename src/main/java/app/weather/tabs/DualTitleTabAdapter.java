/*
 * Supplies a magicindicator CommonNavigator with two-line tabs, a title over a subtitle, taken
 * from two parallel string lists. For each index, getTitleView inflates a layout and installs a
 * change listener. Its onSelected and onDeselected reset both texts, the background and the
 * colors, reading the size and color fields at that moment. getIndicator supplies no indicator, so
 * only these styles show which tab is selected. Clicks are forwarded with the tab index to
 * whichever listener is set when the click happens.
 */
package app.weather.tabs;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorromex.weather.R;

import app.util.DimenUtils;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class DualTitleTabAdapter extends net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter {

    /**
     * Both text sizes are raw pixels applied with COMPLEX_UNIT_PX; the default 0 makes the
     * listener fall back to a dimension resource.
     */
    private int normalTextSize;
    private int normalColor = Color.BLACK;
    private int selectedTextSize;
    private int selectedColor = Color.GRAY;

    private ValueAnimator animator;
    /**
     * Read by index in every callback. getCount looks only at titles, so a subtitles list shorter
     * than titles throws IndexOutOfBoundsException on the later tabs.
     */
    public List<String> titles;
    public List<String> subtitles;

    public interface OnDualTabClickListener {
        void onTabClick(View view, int position);
    }

    private OnDualTabClickListener clickListener;

    public DualTitleTabAdapter(List<String> titles, List<String> subtitles) {
        this.titles = titles;
        this.subtitles = subtitles;
        animator = ValueAnimator.ofFloat(0, 1);
        animator.setRepeatCount(0);
        animator.setInterpolator(new LinearInterpolator());
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        return null;
    }

    @Override
    public int getCount() {
        // A null titles list counts as zero tabs.
        return titles != null ? titles.size() : 0;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        final CommonPagerTitleView view = new CommonPagerTitleView(context);
        view.setContentView(R.layout.Rb);
        final TextView titleView = view.findViewById(R.id.ZI);
        final TextView subtitleView = view.findViewById(R.id.YH);
        final RelativeLayout container = (RelativeLayout) view.findViewById(R.id.iL);
        view.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            // 选中样式
            @Override
            public void onSelected(int pos, int totalCount) {
                // A set selected size gives the subtitle 12sp, because the one-argument
                // setTextSize uses scaled pixels. With no size set, the subtitle gets 16sp and the
                // title gets the R.dimen.p value looked up through DimenUtils with 18f.
                if (selectedTextSize != 0) {
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize);
                    subtitleView.setTextSize(12);
                } else {
                    subtitleView.setTextSize(16);
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtils.getDimension(context, R.dimen.p, 18f));
                }
                // Here both texts are set as plain strings at every index, unlike onDeselected.
                subtitleView.setText(subtitles != null ? subtitles.get(pos) : "");
                titleView.setText(titles != null ? titles.get(pos) : "");
                container.setBackgroundResource(com.dorromex.ad.R.color.x4);
                titleView.setTextColor(selectedColor);
                subtitleView.setTextColor(selectedColor);
            }

            @Override
            public void onLeave(int pos, int totalCount, float percent, boolean leftToRight) {
            }

            // 普通样式
            @Override
            public void onDeselected(int position, int totalCount) {
                // Example: after setNormalTextSize(30) the title is 30px and the subtitle 14sp;
                // with no size set the subtitle is 12sp and the title comes from the resource
                // dimension.
                if (normalTextSize != 0) {
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize);
                    subtitleView.setTextSize(14);
                } else {
                    subtitleView.setTextSize(12);
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtils.getDimension(context, com.dorromex.ad.R.dimen.i, 20f));
                }
                // 从第5个tab起标题按HTML显示
                if (position >= 4) {
                    // Html.fromHtml turns tags into styled spans, so a title of <b>Mon</b> shows a
                    // bold Mon.
                    titleView.setText(Html.fromHtml(titles != null ? titles.get(position) : ""));
                    // A null subtitles list shows an empty subtitle here as well.
                    subtitleView.setText(subtitles != null ? subtitles.get(position) : "");
                } else {
                    titleView.setText(titles != null ? titles.get(position) : "");
                    subtitleView.setText(subtitles != null ? subtitles.get(position) : "");
                }
                container.setBackgroundResource(R.drawable.tf);
                titleView.setTextColor(normalColor);
                subtitleView.setTextColor(normalColor);
            }

            @Override
            public void onEnter(int position, int totalCount, float percent, boolean leftToRight) {
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at click time, so the listener may be set before or after the
                // tabs are built; index is the position captured when this view was made.
                if (clickListener != null) {
                    clickListener.onTabClick(v, index);
                }
            }
        });
        return view;
    }

    /**
     * Only titles is replaced here, so subtitles must already cover the new count before
     * notifyDataSetChanged() rebuilds the tabs.
     */
    public void setTitles(List<String> titles) {
        this.titles = titles;
        // 通知导航器数据已更新
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(DualTitleTabAdapter.OnDualTabClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * The color and size setters only store fields; tabs already built use the new values at their
     * next selection change.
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
