/*
 * Supplies the RecyclerView adapter for one page of the fifteen-day view. Each BaseWeatherModel in
 * the inherited data list reports its own item type, and getItemViewType passes that through.
 * onCreateViewHolder then maps each of the four type constants to a layout and a matching view
 * holder. Binding goes through the base adapter, and this class also remembers the last
 * NewsViewHolder it bound so getNewsRecyclerView can hand that holder's child list to a
 * nested-scrolling parent. The optional ItemListener is given to ad holders and to no other
 * holder.
 */
package com.dorromex.weather.module.fifteen.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.dorromex.baselib.recycler.BaseAdapter;
import com.dorromex.baselib.widget.nestrecyclerview.ChildRecyclerView;
import com.dorromex.weather.R;
import com.dorromex.weather.module.fifteen.adapter.viewholder.FifteenHour24ViewHolder;
import com.dorromex.weather.module.fifteen.adapter.viewholder.HeaderFifteenViewHolder;
import com.dorromex.weather.module.weather.adapter.model.BaseWeatherModel;
import com.dorromex.weather.module.weather.adapter.viewholder.AdViewHolder;
import com.dorromex.weather.module.weather.adapter.viewholder.BaseWeatherViewHolder;
import com.dorromex.weather.module.weather.adapter.viewholder.NewsViewHolder;

import ad.sdk.core.load.AdPlatform;

import java.util.List;

public class FifteenPageListAdapter extends BaseAdapter<BaseWeatherModel, BaseWeatherViewHolder> {

    private FifteenPageListAdapter.ItemListener listener;
    private FragmentManager fragmentManager;
    /**
     * Last NewsViewHolder passed through onBindViewHolder. It stays null until one is bound and is
     * replaced each time another news holder binds.
     */
    private NewsViewHolder newsViewHolder;

    /**
     * View-type ids that BaseWeatherModel.getItemType returns. TYPE_HEADER and TYPE_HEADER_ALT
     * build the same HeaderFifteenViewHolder, each from a different layout.
     */
    public static final int TYPE_HEADER = 1000;

    public static final int TYPE_HEADER_ALT = 1005;

    public static final int TYPE_HOUR24 = 1001;

    public static final int TYPE_AD = 1003;

    /**
     * Without a listener, ad holders created here receive a null ad listener.
     */
    public FifteenPageListAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public FifteenPageListAdapter(FragmentManager fragmentManager, FifteenPageListAdapter.ItemListener listener) {
        this.fragmentManager = fragmentManager;
        this.listener = listener;
    }

    /**
     * Returns null until a news holder has gone through onBindViewHolder at least once.
     */
    public ChildRecyclerView getNewsRecyclerView() {
        return newsViewHolder != null ? newsViewHolder.getChildRecyclerView() : null;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseWeatherViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The holder is recorded after the base bind, so the stored holder is always the one bound
        // most recently.
        if (holder instanceof NewsViewHolder) {
            newsViewHolder = (NewsViewHolder) holder;
        }
    }

    @NonNull
    @Override
    public BaseWeatherViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseWeatherViewHolder baseViewHolder = null;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_HEADER: {
                View view = layoutInflater.inflate(R.layout.db, parent, false);
                baseViewHolder = new HeaderFifteenViewHolder(view);
            }
            break;
            case TYPE_HEADER_ALT: {
                View view = layoutInflater.inflate(R.layout.eb, parent, false);
                baseViewHolder = new HeaderFifteenViewHolder(view);
            }
            break;
            case TYPE_HOUR24: {
                View view = layoutInflater.inflate(R.layout.sa, parent, false);
                baseViewHolder = new FifteenHour24ViewHolder(view);
            }
            break;
            case TYPE_AD: {
                View view = layoutInflater.inflate(R.layout.Gb, parent, false);
                baseViewHolder = new AdViewHolder(view);
                // Ad holders get the listener here. Its callbacks report the AdPlatform involved
                // in the event.
                baseViewHolder.setAdListener(listener);
            }
            break;
        }
        return baseViewHolder;
    }

    /**
     * Callbacks for ad item events. Each one reports the adapter position and the ad platform.
     */
    public interface ItemListener {
        void onItemClick(int position, AdPlatform platform);

        void onItemChildClick(int position, View view, AdPlatform platform);

        void onItemSelected(int position, AdPlatform platform);

        void onItemLongClick(int position, AdPlatform platform);

        void onItemToggle(int position, AdPlatform platform);
    }

    @Override
    public int getItemViewType(int position) {
        // Falls back to type 0 when the list or the entry is null. Otherwise the entry supplies
        // its own type; for example, a model returning 1000 gets a HeaderFifteenViewHolder built
        // from the first header layout.
        if (data != null && data.get(position) != null) {
            return data.get(position).getItemType();
        }
        return 0;
    }
}
