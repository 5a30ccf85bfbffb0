/*
 * Hosts a tabbed news pager inside a calendar list row: one news fragment per channel from the ad
 * config, with a title strip kept in step with the pager. The pages and their adapter are built on
 * the first bind with data; later binds only tell the adapter to refresh. A click on the container
 * goes to the page on screen, and getChildRecyclerView gives out that page's list, for callers
 * that need the inner scrolling list.
 */
package com.fennovel.kmwnl.module.calendar.adapter.viewholder;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.icecream.adshell.http.AdBean;
import com.icecream.adshell.newapi.NewsListFragment;
import com.fennovel.kmwnl.module.calendar.CustomNewsFragment;
import com.fennovel.kmwnl.module.calendar.adapter.CalendarTabAdapter;
import com.dorromex.baselib.widget.nestrecyclerview.ChildRecyclerView;
import com.dorromex.weather.R;
import com.dorromex.weather.module.weather.adapter.NewsViewPagerAdapter;

import app.ad.config.AdConfigManager;
import f.r.a.news.ContentType;
import calendar.model.CalendarData;
import app.weather.tabs.TitleTabAdapter;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class NewsViewHolder extends CalendarTabAdapter.BaseCalendarViewHolder {

    private FragmentManagerProvider fragmentManagerProvider;
    private List<Fragment> fragments;
    private NewsViewPagerAdapter pagerAdapter;
    private ViewPager viewPager;
    private RelativeLayout container;
    /**
     * Used when the pager adapter is built, so the news pages are managed by the host's fragment
     * manager.
     */
    private FragmentManager fragmentManager;
    private MagicIndicator indicator;

    public NewsViewHolder(@NonNull View itemView, FragmentManager fragmentManager) {
        super(itemView);
        this.fragmentManager = fragmentManager;
        viewPager = itemView.findViewById(R.id.oL);
        container = itemView.findViewById(R.id.eA);
        indicator = itemView.findViewById(R.id.HD);
        // The cast or a missing page can throw; the exception is printed and the click is dropped.
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pagerAdapter != null) {
                    try {
                        CustomNewsFragment fragment = ((CustomNewsFragment) pagerAdapter.getItem(viewPager.getCurrentItem()));
                        fragment.onContainerClick();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void bind(CalendarData data, int pos) {
        if (data != null) {
            // Using the field as a built-once flag keeps later binds from making a second set of
            // fragments for the same pager.
            if (fragments == null) {
                List<AdBean.Channel> newsChannels = AdConfigManager.getInstance().getNewsChannels("", ContentType.NEWS);
                // A local list that hides the field until it is stored below; pages and titles are
                // added in pairs, so tab index i and page i match.
                List<Fragment> fragments = new ArrayList<>();
                List<String> titles = new ArrayList<>();
                // With no channels the pager and title strip are set up with no pages.
                if (newsChannels != null) {
                    for (AdBean.Channel category : newsChannels) {
                        if (category != null) {
                            fragments.add(CustomNewsFragment.newInstance("", category.getChannelId()));
                            titles.add(category.getTitle());
                        }
                    }
                }
                this.fragments = fragments;
                pagerAdapter = new NewsViewPagerAdapter(fragmentManager, fragments, titles);
                viewPager.setAdapter(pagerAdapter);
                CommonNavigator commonNavigator = new CommonNavigator(itemView.getContext());
                TitleTabAdapter titleTabAdapter = new TitleTabAdapter(titles);
                titleTabAdapter.setOnItemClickListener(new TitleTabAdapter.OnTabClickListener() {
                    @Override
                    public void onTabClick(View view, int pos) {
                        viewPager.setCurrentItem(pos);
                    }
                });
                commonNavigator.setAdapter(titleTabAdapter);
                indicator.setNavigator(commonNavigator);
                // Links the strip to the pager so swipes move the selected tab, while the tab
                // listener above moves the pager on a tap.
                ViewPagerHelper.bind(indicator, viewPager);
                // The limit equals the page count, so every channel page stays alive when the user
                // swipes away from it.
                viewPager.setOffscreenPageLimit(fragments.size());
            } else {
                if (pagerAdapter != null) {
                    pagerAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    public void setFragmentManagerProvider(FragmentManagerProvider fragmentManagerProvider) {
        this.fragmentManagerProvider = fragmentManagerProvider;
    }

    /**
     * Returns the current page's list only when it is a ChildRecyclerView; a null adapter, a
     * failed cast or any other exception gives null.
     */
    public ChildRecyclerView getChildRecyclerView() {
        try {
            NewsListFragment fragment = ((NewsListFragment) pagerAdapter.getItem(viewPager.getCurrentItem()));
            RecyclerView childRecyclerView = fragment.getRecyclerView();
            if (childRecyclerView instanceof ChildRecyclerView) {
                return (ChildRecyclerView) childRecyclerView;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Lets a host supply a fragment manager on request; the holder only stores the provider.
     */
    public interface FragmentManagerProvider {
        FragmentManager getFragmentManager();
    }
}
