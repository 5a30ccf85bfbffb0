/*
 * Shows one news channel as a paged list that mixes article rows with ad rows. The view setup
 * creates a NewsManager for the place id, and both the refresh and load-more gestures go through
 * load, which records in refreshing which kind of request is running before asking NewsManager for
 * a page. NewsManager answers through the NewsCallback methods: onLoaded either replaces or
 * extends items and closes the matching gesture, and onError closes both. NewsAdapter reads the
 * same items list and shows an ad row whenever an item carries an ad list.
 */
package com.fennovel.kmwnl.module.calendar;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.icecream.adshell.newapi.NewsListFragment;
import com.dorromex.weather.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import ad.sdk.core.load.AdParams;
import ad.sdk.core.load.AdPosition;
import ad.sdk.core.load.NoOpAdListener;
import app.ad.news.api.NewsAdItem;
import app.ads.core.AdTypeFactory;
import app.device.ImageLoader;
import f.r.a.news.NewsCallback;
import f.r.a.news.NewsManager;

/**
 * 一个资讯频道的列表：下拉刷新、上拉加载下一页，数据来自 NewsManager（含插入的广告条目）。
 */
public class CustomNewsFragment extends NewsListFragment implements NewsCallback {
    private static final String KEY_PLACE_ID = "placeId";
    private static final String KEY_CHANNEL_ID = "channelId";

    /**
     * Shared between onLoaded, which fills it, and NewsAdapter, which reads it; a refresh clears
     * it and a load-more appends to it.
     */
    private final List<NewsAdItem> items = new ArrayList<>();
    private final NewsAdapter adapter = new NewsAdapter();
    private NewsManager newsManager;
    private SmartRefreshLayout refreshLayout;
    private TextView emptyText;
    private String placeId;
    private String channelId;
    /**
     * Set by load and read in onLoaded: true makes the next result replace the list, and false
     * makes it append.
     */
    private boolean refreshing;

    public static CustomNewsFragment newInstance(String placeId, String channelId) {
        Bundle args = new Bundle();
        args.putString(KEY_PLACE_ID, placeId);
        args.putString(KEY_CHANNEL_ID, channelId);
        CustomNewsFragment fragment = new CustomNewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.s2, container, false);
        Bundle args = requireArguments();
        channelId = args.getString(KEY_CHANNEL_ID);
        placeId = args.getString(KEY_PLACE_ID);
        newsManager = new NewsManager(requireContext(), this, placeId);
        // recyclerView is not declared in this class, so it is a field of NewsListFragment;
        // onContainerClick reads it.
        recyclerView = view.findViewById(R.id.Uz);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
        refreshLayout = view.findViewById(R.id.fA);
        emptyText = view.findViewById(R.id.dH);
        refreshLayout.setOnRefreshListener(layout -> load(true));
        refreshLayout.setOnLoadMoreListener(layout -> load(false));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first page is requested as a refresh, so onLoaded starts from an empty list.
        load(true);
    }

    private void load(boolean refresh) {
        refreshing = refresh;
        newsManager.loadNews(channelId, refresh);
    }

    /** A tap on the card around the list scrolls the list back to its first item. */
    public void onContainerClick() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void onLoaded(List<NewsAdItem> data, int originSize, boolean canLoadMore) {
        // Returns without touching the list or views while refreshLayout has not been set by
        // onCreateView.
        if (refreshLayout == null) {
            return;
        }
        if (refreshing) {
            items.clear();
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
        if (data != null) {
            items.addAll(data);
        }
        adapter.notifyDataSetChanged();
        // The empty text shows only when no rows remain after this page, so an empty load-more
        // page keeps the earlier rows on screen.
        emptyText.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onError() {
        if (refreshLayout == null) {
            return;
        }
        // Both gestures are closed as failed because refreshing is not consulted here; the rows
        // already in items stay, and the empty text appears only if there were none.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
        emptyText.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int NEWS = 0;
        private static final int AD = 1;

        @Override
        public int getItemViewType(int position) {
            // Any item with a non-null ad list, even an empty one, becomes an ad row.
            return items.get(position).getAdList() != null ? AD : NEWS;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == AD) {
                FrameLayout frame = new FrameLayout(parent.getContext());
                frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(frame) {
                };
            }
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_feed, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            NewsAdItem item = items.get(position);
            if (holder.getItemViewType() == AD) {
                FrameLayout frame = (FrameLayout) holder.itemView;
                // A recycled frame may still hold another item's ad container, so it is emptied
                // first.
                frame.removeAllViews();
                View adView = item.getAdView();
                if (adView == null) {
                    // The row's sources load once into a container kept on the item.
                    adView = new FrameLayout(frame.getContext());
                    item.setAdView(adView);
                    new AdTypeFactory().loadTemplateAd(requireActivity(), new AdParams.Builder().setContainer((ViewGroup) adView)
                            .setPlaceId(placeId).setPosition(AdPosition.NATIVE).build(), item.getAdList(), new NoOpAdListener());
                }
                // An Android view can have only one parent, and the container may still sit in the
                // frame of a holder bound earlier, so it is detached before being added here.
                if (adView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                frame.addView(adView);
                return;
            }
            View view = holder.itemView;
            ((TextView) view.findViewById(R.id.news_feed_title)).setText(item.getYYTitle());
            String source = item.getYYSource();
            // With source "A" and time "10:00" the line reads "A  10:00"; with an empty time it is
            // just "A".
            String time = item.getYYPublishTime();
            ((TextView) view.findViewById(R.id.news_feed_source)).setText(TextUtils.isEmpty(time) ? source : source + "  " + time);
            ImageView image = view.findViewById(R.id.news_feed_image);
            List<String> images = item.getYYImageUrls();
            // Only the first image URL is shown; without any URL the image view is removed from
            // the layout.
            if (images != null && !images.isEmpty()) {
                image.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(image, images.get(0), R.drawable.b5);
            } else {
                image.setVisibility(View.GONE);
            }
            // The listener is replaced on each bind, so a recycled row opens the item it now
            // shows.
            view.setOnClickListener(item::handlerClick);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
