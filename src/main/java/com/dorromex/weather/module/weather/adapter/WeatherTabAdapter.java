/*
 * Serves one WeatherPageFragment per tab to a ViewPager from a list it owns, which setPages
 * replaces wholesale.
 */
package com.dorromex.weather.module.weather.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.dorromex.weather.module.weather.WeatherPageFragment;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

public class WeatherTabAdapter extends FragmentStatePagerAdapter {

    private List<WeatherPageFragment> pages;
    private FragmentManager fragmentManager;


    public WeatherTabAdapter(@NonNull FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentManager = fragmentManager;
    }

    @Override
    public int getCount() {
        // Pages stay null until setPages is first called, so until then the pager sees zero tabs.
        return pages != null ? pages.size() : 0;
    }

    @Nullable
    @Override
    public WeatherPageFragment getItem(int i) {
        if(ObjectUtils.isEmpty(pages)){
            return null;
        }
        // An index past the end is clamped to the last page: with three pages, i = 5 returns
        // pages.get(2). A negative index throws inside get and is caught as null.
        if(i > pages.size() - 1){
            return pages.get(pages.size() - 1);
        }else {
            try{
                return pages.get(i);
            }catch (Exception e){
                return null;
            }
        }
    }

    public void setPages(List<WeatherPageFragment> pages) {
        if (this.pages == null){
            this.pages = new ArrayList<>();
        }
        // The pages are copied into this adapter's own list, so later changes to the caller's list
        // do not reach the pager until setPages runs again.
        this.pages.clear();
        if(pages != null){
            this.pages.addAll(pages);
        }
        notifyDataSetChanged();
    }
    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE marks every page stale, so each notifyDataSetChanged makes the pager
        // destroy and recreate all page fragments.
        return PagerAdapter.POSITION_NONE;
    }

}
