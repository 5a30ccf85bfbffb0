/*
 * Builds the rows of a weather page in a RecyclerView, one row per BaseWeatherModel.
 * getItemViewType reads each model's itemType, and onCreateViewHolder turns that value into a
 * layout and a holder, while binding is left to the base adapter. Listeners passed in through the
 * constructors and setters are copied into a holder only when it is created, so they must be set
 * before the list first lays out; holders already made keep the old reference. When a row is
 * recycled, any video player its holder owns goes back to the shared PlayerPool.
 */
package com.dorromex.weather.module.weather.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.dorromex.baselib.recycler.BaseAdapter;
import com.dorromex.weather.R;
import com.dorromex.weather.module.fifteen.adapter.FifteenPageListAdapter;
import com.dorromex.weather.module.weather.adapter.model.BaseWeatherModel;
import com.dorromex.weather.module.weather.adapter.viewholder.AdViewHolder;
import com.dorromex.weather.module.weather.adapter.viewholder.BaseWeatherViewHolder;
import com.dorromex.weather.module.weather.adapter.viewholder.DefaultViewHolder;
import com.dorromex.weather.module.weather.adapter.viewholder.FifteenViewHolder;
import com.dorromex.weather.module.weather.adapter.viewholder.FifteenViewHolder1;
import com.dorromex.weather.module.weather.adapter.viewholder.FifteenViewHolder2;
import com.dorromex.weather.module.weather.adapter.viewholder.HeaderViewHolder3;
import com.dorromex.weather.module.weather.adapter.viewholder.Hour24ViewHolder;
import com.dorromex.weather.module.weather.adapter.viewholder.IndexOfLivingViewHolder;
import com.dorromex.weather.module.weather.adapter.viewholder.NewsViewHolder;
import com.dorromex.weather.module.weather.adapter.viewholder.VideoViewHolder;
import com.dorromex.weather.module.weather.adapter.viewholder.WarningViewHolder;

import f.r.a.news.FeedAdListener;
import app.AppContext;
import app.device.PackageUtils;
import lib.common.module.util.PlayerPool;

import java.util.List;

public class WeatherPageListAdapter extends BaseAdapter<BaseWeatherModel, BaseWeatherViewHolder> {

    /**
     * These values must equal the itemType set on BaseWeatherModel. A type with no case in
     * onCreateViewHolder gets an empty DefaultViewHolder.
     */
    public static final int TYPE_HEADER = 1001;
    public static final int TYPE_HOUR24 = 1002;
    public static final int TYPE_UNUSED_1003 = 1003;
    /**
     * TYPE_FIFTEEN always uses the standard fifteen-day layout, while TYPE_FIFTEEN_ALT picks its
     * layout from the package name.
     */
    public static final int TYPE_FIFTEEN = 1004;
    public static final int TYPE_INDEX_OF_LIVING = 1005;
    public static final int TYPE_VIDEO = 1006;
    public static final int TYPE_NEWS = 1007;
    /**
     * 1008 is not assigned, so a model carrying it renders as an empty default row.
     */
    public static final int TYPE_AD = 1009;
    public static final int TYPE_FIFTEEN_ALT = 1010;
    public static final int TYPE_WARNING = 1011;
    /**
     * Read once when the adapter is constructed; it decides which layout TYPE_FIFTEEN_ALT rows
     * get.
     */
    public String packageName = PackageUtils.getPackageName(AppContext.getContext());
    private FragmentManager fragmentManager;
    private WeatherPageListAdapter.OnItemClickListener clickListener;
    private FeedAdListener newsCallback;
    private NewsViewHolder.NewsItemListener newsItemListener;
    /**
     * Set only by the two-argument constructor and handed to AdViewHolder rows; with the
     * one-argument constructor it stays null.
     */
    private FifteenPageListAdapter.ItemListener adListener;
    private NewsViewHolder.FragmentManagerProvider fragmentManagerProvider;
    @NonNull
    @Override
    public BaseWeatherViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Each case inflates with attachToRoot false, because RecyclerView adds the item view to
        // the parent itself.
        switch (viewType){
            case TYPE_HEADER:
                View header = inflater.inflate(R.layout.kb, parent, false);
                HeaderViewHolder3 headerViewHolder = new HeaderViewHolder3(header);
                // Header rows are the only ones that receive the OnItemClickListener.
                headerViewHolder.setClickListener(clickListener);
                return headerViewHolder;
            case TYPE_HOUR24:
                View hour24 = inflater.inflate(R.layout.ra, parent, false);
                Hour24ViewHolder hour24ViewHolder = new Hour24ViewHolder(hour24);
                return hour24ViewHolder;
            case TYPE_FIFTEEN:
                View fifteen = inflater.inflate(R.layout.ab, parent, false);
                FifteenViewHolder fifteenViewHolder = new FifteenViewHolder(fifteen);
                return fifteenViewHolder;
            case TYPE_INDEX_OF_LIVING:
                View livingWeather = inflater.inflate(R.layout.lb, parent, false);
                IndexOfLivingViewHolder indexOfLivingViewHolder = new IndexOfLivingViewHolder(livingWeather);
                return indexOfLivingViewHolder;
            case TYPE_WARNING:
                View warning = inflater.inflate(R.layout.Eb, parent, false);
                WarningViewHolder warningViewHolder = new WarningViewHolder(warning);
                return warningViewHolder;
            case TYPE_NEWS:
                View news = inflater.inflate(R.layout.yb, parent, false);
                NewsViewHolder newsViewHolder = new NewsViewHolder(news);
                // News rows get all three news-related listeners, and each one is null if its
                // setter was never called.
                newsViewHolder.setNewsItemListener(newsItemListener);
                newsViewHolder.setNewsCallback(newsCallback);
                newsViewHolder.setFragmentManagerProvider(fragmentManagerProvider);
                return newsViewHolder;
            case TYPE_VIDEO:
                View video = inflater.inflate(R.layout.Db, parent, false);
                VideoViewHolder videoViewHolder = new VideoViewHolder(video);
                return videoViewHolder;
            case TYPE_AD:
                View ad = inflater.inflate(R.layout.Fb, parent, false);
                AdViewHolder adViewHolder = new AdViewHolder(ad);
                // The ad listener goes into the field inherited from BaseWeatherViewHolder, where
                // AdViewHolder's load callbacks read it.
                adViewHolder.setAdListener(adListener);
                return adViewHolder;
            // The layout and holder class depend on the running package name. Any package not
            // listed gets the plain fifteen-day row.
            case TYPE_FIFTEEN_ALT:
                if(packageName.equals("com.qiguan.yzweather")
                        || packageName.equals("com.baige.sxweather")
                        || packageName.equals("com.qiguan.cloudweather")){
                    View fifteenAlt = inflater.inflate(R.layout.bb, parent, false);
                    FifteenViewHolder1 fifteenVHAlt = new FifteenViewHolder1(fifteenAlt);
                    return fifteenVHAlt;
                }else if(packageName.equals("com.qiguan.cloudweather")){
                    View fifteenAlt = inflater.inflate(R.layout.cb, parent, false);
                    FifteenViewHolder2 fifteenVHAlt = new FifteenViewHolder2(fifteenAlt);
                    return fifteenVHAlt;
                }else {
                    return new FifteenViewHolder(inflater.inflate(R.layout.ab, parent, false));
                }
            default:
                // TYPE_UNUSED_1003 has no case and also lands here.
                return new DefaultViewHolder(inflater.inflate(R.layout.Za, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseWeatherViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    /**
     * A null list or a null entry returns 0. No TYPE_ constant is 0, so such a row gets an empty
     * DefaultViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        // dataList is inherited from BaseAdapter. For example, a model with itemType 1007 yields
        // TYPE_NEWS and so a NewsViewHolder.
        if(dataList != null && dataList.get(position) != null){
            return dataList.get(position).getItemType();
        }
        return 0;
    }

    @Override
    public void onViewRecycled(@NonNull BaseWeatherViewHolder holder) {
        // Only holders given a player through setPlayer have one; returning it here pairs with the
        // PlayerPool.add done in setPlayer, so a recycled video row does not keep its player.
        if(holder.getPlayer() != null){
            PlayerPool.INSTANCE.release(holder.getPlayer());
        }
        super.onViewRecycled(holder);
    }

    /**
     * With this form adListener stays null, so ad rows only hide their card on a load error and
     * report nothing.
     */
    public WeatherPageListAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public WeatherPageListAdapter(FragmentManager fragmentManager,FifteenPageListAdapter.ItemListener adListener){
        this.fragmentManager = fragmentManager;
        this.adListener = adListener;
    }
    public void setClickListener(WeatherPageListAdapter.OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setNewsItemListener(NewsViewHolder.NewsItemListener newsItemListener) {
        this.newsItemListener = newsItemListener;
    }

    public void setNewsCallback(FeedAdListener newsCallback) {
        this.newsCallback = newsCallback;
    }

    public void setFragmentManagerProvider(NewsViewHolder.FragmentManagerProvider fragmentManagerProvider) {
        this.fragmentManagerProvider = fragmentManagerProvider;
    }

    /**
     * Handed only to HeaderViewHolder3, the one holder in this adapter that can report clicks
     * through it.
     */
    public interface OnItemClickListener{
        void onItemClick(int type);
    }
}
