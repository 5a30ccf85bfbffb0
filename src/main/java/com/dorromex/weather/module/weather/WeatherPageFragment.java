/*
 * Shows one area's weather as a pull-to-refresh nested list, with a floating ad and an operation
 * ad image placed beside it. onCreate reads the area from the arguments, initView binds the views
 * and sets a first float-ad margin, and onActivityCreated builds the list and fills the operation
 * ad, so the views must exist before setupList runs. Data reaches the list when the presenter
 * calls showWeatherList or showEmpty. Those calls follow either pull-to-refresh or the first
 * onResume, and each of these also reloads the float ad. Scroll movement is shared through
 * EventBus as a running offset and a collapsed or expanded panel state.
 */
package com.dorromex.weather.module.weather;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.icecream.adshell.http.AdBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorromex.baselib.base.mvp.BaseMvpFragment;
import com.dorromex.baselib.widget.nestrecyclerview.ChildRecyclerView;
import com.dorromex.baselib.widget.nestrecyclerview.ParentRecyclerView;
import com.dorromex.weather.R;
import com.dorromex.weather.mid.ad.sdk.floatad.WeatherFloatAdView;
import com.dorromex.weather.module.fifteen.adapter.FifteenPageListAdapter;
import com.dorromex.weather.module.weather.adapter.WeatherPageListAdapter;
import com.dorromex.weather.module.weather.adapter.model.BaseWeatherModel;
import com.dorromex.weather.module.weather.adapter.viewholder.NewsViewHolder;
import com.dorromex.weather.module.weather.presenter.WeatherPagePresenter;

import app.ad.config.AdConfigManager;
import ad.sdk.core.load.AdPlatform;
import ad.sdk.core.load.AdPosition;
import app.ad.core.operation.OperationRouter;
import f.r.a.news.FeedAdListener;
import app.debug.log.LogTool;
import app.util.DimenUtils;
import lib.common.base.screen.ScreenUtils;
import app.device.EventBus;
import app.device.ImageLoader;
import app.ui.scroll.OnPanelStateListener;
import app.ui.scroll.OnPanelStateListener.PanelState;
import weather.city.area.model.WeatherArea;
import weather.city.data.CityTypes.IntValueHolder;
import weather.city.data.CityTypes.ProviderHolder;
import app.view.WeatherListView;
import app.adreport.AdAction;
import app.adreport.AdReporter;
import app.adreport.EventTracker;
import app.util3.LogReporter;
import app.calendar2.CalendarManager;

import java.util.List;

/**
 * 描述 : 首页天气
 */
public class WeatherPageFragment extends BaseMvpFragment<WeatherPagePresenter> implements WeatherListView {
    /**
     * Key under which newInstance stores the area and onCreate reads it back.
     */
    private static final String ARG_AREA = "arg_area";
    public ParentRecyclerView pageRecyclerView;
    public SmartRefreshLayout refreshLayout;
    public WeatherFloatAdView floatAdView;
    public RelativeLayout adContainer;
    public ImageView adCloseButton;
    public ImageView floatAdImage;

    public WeatherArea area;
    private WeatherPageListAdapter adapter;
    /**
     * Set once positionFloatAd has applied a margin, so later adapter callbacks leave the float ad
     * where the first one put it.
     */
    private boolean floatAdPositioned = false;
    /**
     * Lets onResume refresh only on the first resume of this instance; later resumes do nothing.
     */
    private boolean firstResume = true;
    /**
     * Starts at -1, so on the first check in onResume the elapsed time is the current time plus
     * one millisecond, far above the 1000 ms gate.
     */
    private long lastRefreshTime = -1;

    /**
     * Called with each weather load from loadData and onResume, so the float ad is reloaded
     * together with the data.
     */
    private void requestAds() {
        floatAdView.loadAd(getActivity());
    }

    /**
     * Hides the container first, so it stays hidden unless the "10021operationAP" source has a
     * non-null first operation entry. Only that first entry is displayed and wired to the click
     * handler.
     */
    private void showFloatAd() {
        AdBean.AdSource operationSource = AdConfigManager.getInstance().getOperationSource("10021operationAP");
        setAdContainerVisible(false);

        if (operationSource != null) {
            List<AdBean.OperationData> operationData = operationSource.getOperationData();
            if (operationData != null && operationData.size() > 0) {
                AdBean.OperationData temp = operationData.get(0);
                if (temp != null) {
                    setAdContainerVisible(true);
                    // The show is reported only while the manager's stored value equals the empty
                    // string. Storing the interact id right after stops repeat reports on later
                    // calls, and onDestroy calls clearWeatherXmsdk on the same manager.
                    if (CalendarManager.getInstance().getWeatherRightXmsdk().equals("")) {
                        LogReporter.reportPlace(1, temp.getInteractId());
                        CalendarManager.getInstance().setWeatherRightXmsdk(temp.getInteractId());

                        EventTracker.INSTANCE.reportTypeEvent("WEATHER-RIGHT-FLOAT-AD", AdAction.SHOW);
                        AdReporter.INSTANCE.reportWeatherSuspension(AdAction.SHOW);
                    }


                    ImageLoader.display(floatAdImage, temp.getImgUrl());
                    // Each click reports to three trackers before handing the entry to
                    // OperationRouter.
                    floatAdImage.setOnClickListener(v -> {
                        AdReporter.INSTANCE.reportWeatherSuspension(AdAction.CLICK);
                        LogReporter.reportPlace(2, temp.getInteractId());
                        EventTracker.INSTANCE.reportTypeEvent("WEATHER-RIGHT-FLOAT-AD", AdAction.CLICK);
                        OperationRouter.getInstance().handleOperation(temp);
                    });
                }
            }

            // The size comes from the source and is scaled for the screen; a zero width or height
            // leaves the image's layout size as it is.
            int width = operationSource.getWidth();
            int height = operationSource.getHeight();
            if (width != 0 && height != 0) {
                ViewGroup.LayoutParams layoutParams = floatAdImage.getLayoutParams();
                layoutParams.width = ScreenUtils.scaleSize(getContext(), width);
                layoutParams.height = ScreenUtils.scaleSize(getContext(), height);
            }
        }
    }

    /**
     * Does nothing when the container is missing. Otherwise it sets visibility and reinstalls a
     * close listener that only hides the container, so a later call with true can show it again.
     */
    private void setAdContainerVisible(boolean b) {
        if (adContainer != null) {
            if (b) {
                adContainer.setVisibility(View.VISIBLE);
            } else {
                adContainer.setVisibility(View.GONE);
            }
            adCloseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (adContainer != null) {
                        adContainer.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * Passing the area through fragment arguments as a Serializable lets the system recreate the
     * fragment with the same area.
     */
    public static WeatherPageFragment newInstance(WeatherArea area) {
        WeatherPageFragment fragment = new WeatherPageFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_AREA, area);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public WeatherPagePresenter createPresenter() {
        return new WeatherPagePresenter();
    }

    /**
     * The null check covers calls made before initView has bound the list.
     */
    public void resetPageScroll() {
        if (pageRecyclerView != null) {
            pageRecyclerView.scrollToTop();
        }
    }

    /**
     * Both paths pass a flag to refreshLayout.finishRefresh. The list keeps its current data when the result
     * is empty.
     */
    @Override
    public void showEmpty() {
        refreshLayout.finishRefresh(false);
    }

    @Override
    public void showWeatherList(List<BaseWeatherModel> data) {
        // Reports a successful refresh to the layout before swapping in the new models.
        refreshLayout.finishRefresh(true);
        adapter.setData(data);
    }

    /**
     * Needs refreshLayout and pageRecyclerView from initView; pull-down refresh stays available
     * but load-more is turned off.
     */
    private void setupList() {
        refreshLayout.setEnableLoadMore(false);
        adapter = new WeatherPageListAdapter(getChildFragmentManager(), new FifteenPageListAdapter.ItemListener() {
            @Override
            public void onItemClick(int position, AdPlatform channel) {

            }

            @Override
            public void onItemChildClick(int position, View clickView, AdPlatform channel) {

            }

            @Override
            public void onItemSelected(int position, AdPlatform channel) {
                // Selection is reported as a click and toggle as a show, both with -1 in the
                // fourth argument; click, child click and long click are ignored.
                AdReporter.INSTANCE.reportHomeTab(channel, AdPosition.NATIVE, AdAction.CLICK, -1, position, "");
            }

            @Override
            public void onItemToggle(int position, AdPlatform channel) {
                AdReporter.INSTANCE.reportHomeTab(channel, AdPosition.NATIVE, AdAction.SHOW, -1, position, "");

            }

            @Override
            public void onItemLongClick(int position, AdPlatform channel) {

            }
        });

        adapter.setNewsCallback(new FeedAdListener() {
            @Override
            public void onItemClosed(int i, AdPlatform channel) {
                // News-feed closes are reported as clicks and exposures as shows, with 5 in the
                // fourth argument instead of -1.
                AdReporter.INSTANCE.reportHomeTab(channel, AdPosition.NATIVE, AdAction.CLICK, 5, i, "");

            }

            @Override
            public void onItemClicked(int i, AdPlatform channel) {

            }

            @Override
            public void onItemExposed(int i, AdPlatform channel) {
                AdReporter.INSTANCE.reportHomeTab(channel, AdPosition.NATIVE, AdAction.SHOW, 5, i, "");

            }

            @Override
            public void onItemShown(int i, AdPlatform channel) {

            }

            @Override
            public void onItemChildClicked(int i, @org.jetbrains.annotations.Nullable View clickView, AdPlatform channel) {

            }
        });
        // The adapter passes a top coordinate here; only the first positive one moves the float
        // ad.
        adapter.setClickListener(this::positionFloatAd);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        pageRecyclerView.setLayoutManager(layoutManager);
        pageRecyclerView.setAdapter(adapter);
        // initLayoutManager runs after the manager and adapter are set on the list.
        pageRecyclerView.initLayoutManager(getActivity());
        refreshLayout.setOnRefreshListener(this::loadData);
        // Pull-to-refresh is allowed only while the panel is expanded; any other state leaves the
        // current setting unchanged.
        pageRecyclerView.setChangeListener(new OnPanelStateListener() {


            @Override
            public void onStateChanged(PanelState state) {
                if (state == PanelState.COLLAPSED) {
                    refreshLayout.setEnableRefresh(false);
                } else if (state == PanelState.EXPANDED) {
                    refreshLayout.setEnableRefresh(true);
                }
            }
        });

        pageRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The float ad shows only while scrolling is idle and is hidden during drags and
                // flings.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    floatAdView.show();
                } else {
                    floatAdView.hide();
                }

                // Posts a panel state on every scroll-state change, COLLAPSED when the list
                // reports it has reached its end and EXPANDED otherwise.
                if (pageRecyclerView.isScrollEnd()) {
                    EventBus.getDefault().post(new ProviderHolder(PanelState.COLLAPSED));
                } else {
                    EventBus.getDefault().post(new ProviderHolder(PanelState.EXPANDED));
                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Running sum of vertical deltas; for example, scrolls of 120 and then -40 give
                // 80, and every change is broadcast.
                scrollOffset += dy;
                EventBus.getDefault().post(new IntValueHolder(scrollOffset));
            }


        });
        // Supplied as a provider, so the adapter asks for the child manager at the time it needs
        // one.
        adapter.setFragmentManagerProvider(() -> getChildManager());
    }

    /**
     * Looks only at the last adapter position, which is -1 for an empty adapter. Returns null when
     * the holder there is not a NewsViewHolder or is not laid out, or when the lookup throws.
     */
    private ChildRecyclerView findChildRecyclerView() {
        try {
            RecyclerView.ViewHolder viewHolder = pageRecyclerView.findViewHolderForAdapterPosition(adapter.getItemCount() - 1);
            if (viewHolder instanceof NewsViewHolder) {
                return ((NewsViewHolder) viewHolder).getChildRecyclerView();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Accumulated by onScrolled and re-posted on the first resume, so listeners receive the
     * current offset.
     */
    private int scrollOffset;

    /**
     * Requires a non-null area. For example, top 900 with dpToPx(75) returning 150 gives the float
     * ad a top margin of 750, and the container gets 750 plus dpToPx(20).
     */
    private void positionFloatAd(int top) {
        if (area != null) {
            // 只按第一次回调的位置摆放浮标
            if (top > 0 && !floatAdPositioned) {
                LogTool.debug("首页浮标位置", top);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) floatAdView.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.topMargin = top - DimenUtils.dpToPx(75);
                    floatAdView.setLayoutParams(layoutParams);
                    floatAdPositioned = true;

                    if (adContainer != null) {
                        RelativeLayout.LayoutParams adLayoutParams = (RelativeLayout.LayoutParams) adContainer.getLayoutParams();
                        adLayoutParams.topMargin = layoutParams.topMargin + DimenUtils.dpToPx(20);
                    }
                }
            }
        }
    }

    private FragmentManager getChildManager() {
        return getChildFragmentManager();
    }

    /**
     * When the presenter is null nothing happens, neither the weather load nor the ad reload.
     */
    private void loadData(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        if (presenter != null) {
            presenter.loadWeather(this, area);
            requestAds();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.B2;
    }

    @Override
    public void initView(View contentView) {
        super.initView(contentView);
        pageRecyclerView = (ParentRecyclerView) contentView.findViewById(R.id.Yz);
        refreshLayout = (SmartRefreshLayout) contentView.findViewById(R.id.fA);

        floatAdView = (WeatherFloatAdView) contentView.findViewById(R.id.z7);
        adContainer = (RelativeLayout) contentView.findViewById(R.id.DA);

        adCloseButton = (ImageView) contentView.findViewById(R.id.q9);
        floatAdImage = (ImageView) contentView.findViewById(R.id.p9);


        // The first float-ad margin is the screen height divided by 2.5, so a 2000 px screen gives
        // 800. The container gets the same value, and positionFloatAd replaces both once the
        // adapter reports a position.
        if (area != null) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) floatAdView.getLayoutParams();
            if (layoutParams != null) {
                int dpToPx = (int) (ScreenUtils.getScreenHeight(floatAdView.getContext()) / 2.5);
                layoutParams.topMargin = dpToPx;
                floatAdView.setLayoutParams(layoutParams);

                if (adContainer != null) {
                    RelativeLayout.LayoutParams adLayoutParams = (RelativeLayout.LayoutParams) adContainer.getLayoutParams();
                    adLayoutParams.topMargin = dpToPx;
                }
            }

        }


        // The parent list obtains the nested child list through this provider at call time, since
        // the news item may not be laid out yet.
        pageRecyclerView.setChildRecyclerViewProvider(this::findChildRecyclerView);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // setupList runs before showFloatAd, and both rely on views bound in initView.
        setupList();
        showFloatAd();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // area stays null without arguments, which skips the float-ad positioning in initView
            // and positionFloatAd.
            area = (WeatherArea) getArguments().getSerializable(ARG_AREA);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogTool.debug("WeatherPage", "onCreateView");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the value that showFloatAd checks to report the float-ad show only once.
        CalendarManager.getInstance().clearWeatherXmsdk();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only logs the city and the hidden flag; hiding or showing does not reload data.
        LogTool.info("测试首页刷新", area.getCity() + "==>" + hidden);
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        // This refresh uses presenter.refreshWeather, while pull-to-refresh goes through
        // loadWeather.
        if (firstResume) {
            long timeGone = System.currentTimeMillis() - lastRefreshTime;
            // Refreshes only if at least 1000 ms have passed since lastRefreshTime; with the
            // initial -1 this always holds.
            if (timeGone >= 1000) {
                lastRefreshTime = System.currentTimeMillis();
                if (presenter != null) {
                    presenter.refreshWeather(this, area);
                }
                requestAds();
            }
            firstResume = false;
            // Posted even when the refresh was skipped, so listeners receive the offset on the
            // first resume.
            EventBus.getDefault().post(new IntValueHolder(scrollOffset));
        }

    }

    public WeatherArea getArea() {
        return area;
    }
}
