/*
 * Builds, on its first bind, a pager with one news fragment per channel of the bound weather, plus
 * a tab strip of the channel titles. The tabs and the pager are kept in step. The fragment manager
 * must be supplied through setFragmentManagerProvider before bind, or bind does nothing. Each page
 * change is reported to the NewsItemListener together with the matching channel.
 * getChildRecyclerView digs the list out of the page on screen for the caller.
 */
package com.dorromex.weather.module.weather.adapter.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorromex.baselib.widget.nestrecyclerview.ChildRecyclerView;
import com.dorromex.weather.R;
import com.dorromex.weather.module.weather.adapter.NewsViewPagerAdapter;
import com.dorromex.weather.module.weather.adapter.model.BaseWeatherModel;
import com.dorromex.weather.module.weather.bean.WeatherBean;
import com.fennovel.kmwnl.module.calendar.CustomNewsFragment;

import java.util.ArrayList;
import java.util.List;

import app.weather.tabs.TitleTabAdapter;
import f.r.a.news.FeedAdListener;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Last row of the weather list: one news page per channel of the weather's news_info; its list is
 * the child list of the page's nested scrolling.
 */
public class NewsViewHolder extends BaseWeatherViewHolder {

    /** Told when a news channel page is shown. */
    public interface NewsItemListener {
        void onNewsPageSelected(int position, WeatherBean.NewsInfo channel);
    }

    /** Supplies the fragment manager that hosts the channel pages. */
    public interface FragmentManagerProvider {
        FragmentManager getFragmentManager();
    }

    private final ViewPager viewPager;
    private NewsItemListener newsItemListener;
    private FeedAdListener newsCallback;
    private FragmentManagerProvider fragmentManagerProvider;
    /**
     * Built once; while it is non-null, later binds return early, so the pages keep the channels
     * of the first bound weather.
     */
    private NewsViewPagerAdapter pagerAdapter;
    /**
     * Channels of the built pages, indexed like the pager; read by the page-change listener.
     */
    private List<WeatherBean.NewsInfo> channels;

    public NewsViewHolder(@NonNull View itemView) {
        super(itemView);
        viewPager = itemView.findViewById(R.id.oL);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The size check keeps a selection outside the channel list, or one made before
                // any bind, from reaching the listener.
                if (newsItemListener != null && channels != null && position < channels.size()) {
                    newsItemListener.onNewsPageSelected(position, channels.get(position));
                }
            }
        });
    }

    public void setNewsItemListener(NewsItemListener newsItemListener) {
        this.newsItemListener = newsItemListener;
    }

    public void setNewsCallback(FeedAdListener newsCallback) {
        this.newsCallback = newsCallback;
    }

    public FeedAdListener getNewsCallback() {
        return newsCallback;
    }

    public void setFragmentManagerProvider(FragmentManagerProvider fragmentManagerProvider) {
        this.fragmentManagerProvider = fragmentManagerProvider;
    }

    @Override
    public void bind(BaseWeatherModel model, int position) {
        // Returns early when there is no model, no weather or no fragment manager provider, or
        // once the pages exist.
        if (model == null || model.getWeatherBean() == null || pagerAdapter != null || fragmentManagerProvider == null) {
            return;
        }
        channels = model.getWeatherBean().getNewsInfos();
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        if (channels != null) {
            for (WeatherBean.NewsInfo channel : channels) {
                // Each channel id goes to its fragment as a string, and titles are collected in
                // the same order, so tab i and page i always match.
                fragments.add(CustomNewsFragment.newInstance("", String.valueOf(channel.getChannelId())));
                titles.add(channel.getChannelTitle());
            }
        }
        pagerAdapter = new NewsViewPagerAdapter(fragmentManagerProvider.getFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        CommonNavigator navigator = new CommonNavigator(itemView.getContext());
        TitleTabAdapter titleTabAdapter = new TitleTabAdapter(titles);
        // Tapping a tab moves the pager, and ViewPagerHelper.bind below moves the indicator along
        // with swipes.
        titleTabAdapter.setOnItemClickListener((view, pos) -> viewPager.setCurrentItem(pos));
        navigator.setAdapter(titleTabAdapter);
        MagicIndicator indicator = itemView.findViewById(R.id.HD);
        indicator.setNavigator(navigator);
        ViewPagerHelper.bind(indicator, viewPager);
        // Keeps every channel page alive beside the shown one; for example, 4 channels give a
        // limit of 4. The max keeps the limit at 1 when there are no channels.
        viewPager.setOffscreenPageLimit(Math.max(1, fragments.size()));
    }

    /** The list of the channel page shown, or null. */
    public ChildRecyclerView getChildRecyclerView() {
        // Null before the first bind or when there are no channels.
        if (pagerAdapter == null || pagerAdapter.getCount() == 0) {
            return null;
        }
        // A page fragment has a view only once it has been created; until then this returns null.
        Fragment page = pagerAdapter.getItem(viewPager.getCurrentItem());
        View root = page != null ? page.getView() : null;
        RecyclerView list = root == null ? null : findList(root);
        return list instanceof ChildRecyclerView ? (ChildRecyclerView) list : null;
    }

    /**
     * Searches depth-first, in child order: returns the view itself if it is a RecyclerView, else
     * the first one found in its subtree, else null.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
