/*
 * Builds the news tab from the channel list configured for the news ad place. For each channel it
 * creates one CustomNewsFragment and one title, then hands both lists to a ViewPager adapter and
 * to a MagicIndicator tab strip. Both lists are filled in the same loop, so pager page i always
 * matches tab i. Tapping a tab sets the pager item, and ViewPagerHelper keeps the indicator
 * following swipes.
 */
package com.dorromex.weather.module.weather;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fennovel.kmwnl.module.calendar.CustomNewsFragment;
import com.dorromex.weather.databinding.FragmentNewsTabBinding;
import com.dorromex.weather.module.weather.adapter.NewsViewPagerAdapter;
import com.icecream.adshell.http.AdBean;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.util.ArrayList;
import java.util.List;

import app.ad.config.AdConfigManager;
import app.weather.tabs.TitleTabAdapter;
import f.r.a.news.ContentType;

/**
 * 底部“资讯”页：按资讯广告位配置的频道分页，每页一个 CustomNewsFragment。
 */
public class NewsTabFragment extends Fragment {
    /** The feed's ad place: its config names the news source and the channels. */
    public static final String NEWS_PLACE_ID = "10021newsFD";

    /**
     * Holds the inflated views only between onCreateView and onDestroyView, where it is cleared so
     * the fragment does not keep the view tree after its views are gone.
     */
    private FragmentNewsTabBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentNewsTabBinding.inflate(inflater, container, false);
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // A null result leaves both lists empty, giving a pager and tab strip with no pages. Null
        // entries are skipped rather than added, so indexes in the two lists stay aligned.
        List<AdBean.Channel> channels = AdConfigManager.getNewsChannels(NEWS_PLACE_ID, ContentType.NEWS);
        if (channels != null) {
            for (AdBean.Channel channel : channels) {
                if (channel != null) {
                    fragments.add(CustomNewsFragment.newInstance(NEWS_PLACE_ID, channel.getChannelId()));
                    titles.add(channel.getTitle());
                }
            }
        }
        // getChildFragmentManager is used because the channel fragments are nested inside this
        // fragment and follow its lifecycle.
        binding.viewPager.setAdapter(new NewsViewPagerAdapter(getChildFragmentManager(), fragments, titles));
        CommonNavigator navigator = new CommonNavigator(requireContext());
        TitleTabAdapter tabAdapter = new TitleTabAdapter(titles);
        // The tab index goes straight to the pager, which works only because titles and fragments
        // were added in the same order.
        tabAdapter.setOnItemClickListener((view, position) -> binding.viewPager.setCurrentItem(position));
        navigator.setAdapter(tabAdapter);
        binding.indicator.setNavigator(navigator);
        ViewPagerHelper.bind(binding.indicator, binding.viewPager);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }
}
