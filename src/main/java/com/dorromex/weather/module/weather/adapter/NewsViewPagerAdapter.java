/*
 * Feeds a pager with a caller-supplied list of fragments and a parallel list of tab titles,
 * matched by index.
 */
package com.dorromex.weather.module.weather.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class NewsViewPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;
    private List<String> titles;


    public NewsViewPagerAdapter(@NonNull FragmentManager fragmentManager,List<Fragment> fragments,List<String> titles) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed; neighbouring
        // pages stop at STARTED.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public Fragment getItem(int i) {
        // An index outside the list is caught and yields null instead of an exception.
        Fragment page = null;
        try {
            if (fragments != null) {
                page = fragments.get(i);
            }
        }catch (Exception e){

        }
        return page;
    }


    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (titles == null){
            return "";
        }else {
            // A titles list shorter than the fragment list leaves the extra tabs blank, e.g. three
            // fragments and two titles give "" for position 2.
            if(position > titles.size() - 1){
                return "";
            }else {
                return titles.get(position);
            }
        }

    }

}
