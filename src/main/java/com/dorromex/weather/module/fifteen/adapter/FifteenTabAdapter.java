/*
 * Feeds a ViewPager with one FifteenPageFragment per day, paired by index with a list of titles.
 * setData removes the old fragments from the FragmentManager in one immediate transaction before
 * swapping in the new lists. Because getItemPosition returns POSITION_NONE, notifyDataSetChanged
 * makes the pager drop and rebuild every page. Callers must attach the exposed page-change
 * listener to the pager, because that listener is what keeps the selected index that
 * refreshCurrentPage reloads.
 */
package com.dorromex.weather.module.fifteen.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.dorromex.weather.module.fifteen.FifteenPageFragment;

import com.blankj.utilcode.util.TimeUtils;

import java.util.Date;
import java.util.List;

/**
 * 15日的pager
 */
public class FifteenTabAdapter extends FragmentStatePagerAdapter {
    private List<FifteenPageFragment> fragments;
    private List<String> titles;
    /**
     * Index of the last selected page. Only pageChangeListener updates it, so it stays 0 if that
     * listener is never registered.
     */
    private int currentPosition = 0;
    private FragmentManager fragmentManager;
    private ViewPager.OnPageChangeListener pageChangeListener;

    public FifteenTabAdapter(@NonNull FragmentManager fm) {
        // Only the visible fragment is moved up to the resumed state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentManager = fm;
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
    }

    /**
     * Matches the title exactly. A null or empty title is replaced by the current date formatted
     * as MM/dd. Returns 0 when nothing matches, including when titles is shorter than fragments at
     * the matching index.
     */
    public int findPositionByTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            title = TimeUtils.date2String(new Date(), "MM/dd");
        }

        if (fragments != null) {
            for (int i = 0; i < fragments.size(); i++) {
                if (titles != null && i < titles.size() && title.equals(titles.get(i))) {
                    return i;
                }
            }
        }
        return 0;
    }

    public ViewPager.OnPageChangeListener getPageChangeListener() {
        return pageChangeListener;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting every page as gone forces the pager to recreate all pages on each
        // notifyDataSetChanged, which setData relies on to show the new fragments.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return fragments != null ? fragments.size() : 0;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments != null ? fragments.get(position) : null;
    }

    public void setData(List<FifteenPageFragment> fragments, List<String> titles) {
        try {
            if (this.fragments != null) {
                // Old fragments are removed and committed synchronously, so they are detached
                // before the pager asks for the new ones.
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                for (Fragment fragment : this.fragments) {
                    fragmentTransaction.remove(fragment);
                }
                fragmentTransaction.commitNowAllowingStateLoss();
                fragmentManager.executePendingTransactions();
            }
            this.fragments = fragments;
            this.titles = titles;
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void refreshCurrentPage() {
        // The reload is skipped when the stored index is outside the current list, for example
        // index 5 after setData supplied three fragments.
        if (fragments != null && fragments.size() > currentPosition) {
            fragments.get(currentPosition).reloadData();
        }
    }
}
