/*
 * Hosts the bottom-tab pages. The tab list is read from an asset JSON. Selecting a tab hides every
 * fragment, then shows the one tagged with the tab's url, or adds it. Tab changes come from the
 * bar, a notification's tab extra, the city drawer and EventBus jump requests, which may carry a
 * date to store in the target page's arguments. Start-up also shows the launch ad, checks for an
 * update and fills the drawer of stored cities.
 */
package com.dorromex.weather.module.home;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorromex.baselib.common.update.bean.UpdateBean;
import com.dorromex.baselib.http2.model.BaseResponse;
import com.dorromex.weather.R;
import com.dorromex.weather.bean.BottomTabBean;
import com.dorromex.weather.bean.BottomTabItem;
import com.dorromex.weather.databinding.ActivityMainBinding;
import com.dorromex.weather.module.aqi.AqiTabFragment;
import com.dorromex.weather.module.fifteen.FifteenTabFragment;
import com.dorromex.weather.module.forty.FortyTabFragment;
import com.dorromex.weather.module.weather.WeatherTabFragment;
import com.dorromex.weather.push.NotificationReceiver;
import com.google.gson.Gson;
import com.fennovel.kmwnl.module.constellation.ConstellationTabFragment;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import app.AppContext;
import app.api.ApiService;
import app.core.weather.service.location.LocationHelper;
import app.dialog.popup.ExitDialog;
import app.device.EventBus;
import app.home.tab.TabPaths;
import app.http.api.ApiClient;
import app.update.UpdateDownloader;
import app.update.dialog.UpdateDialog;
import weather.city.area.model.WeatherArea;
import weather.city.data.CityTypes;
import weather.city.manager.AreaManager;
import app.home.tab.HomeTabAdManager;

/**
 * <p>
 * 首页：底部Tab（{@link app.home.tab.TabPaths}）切换各个页面
 */
@Route(path = "/weather/homepage")
public class HomepageActivity extends AppCompatActivity {
    /** The tabs shipped with the app, in the server's {"tab":[...]} shape. */
    private static final String TAB_CONFIG = "home_tab.json";
    /** The argument a tab page reads for the item another page asked it to open. */
    public static final String ARG_TAB_DATE = "arg_tab_date";

    /**
     * View binding created in onCreate; every later method uses it.
     */
    private ActivityMainBinding binding;
    private List<BottomTabItem> tabs;
    private MenuCityAdapter menuCityAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        tabs = loadTabs();
        // The first listener only shows the page, so setCurrentItem(0) at start-up adds the first
        // page before the ad-counting listener replaces it.
        binding.bottomNavigation.setOnTabSelectedListener((position, item) -> showTab(item));
        binding.bottomNavigation.setTabs(tabs);
        binding.bottomNavigation.setCurrentItem(0);
        // 之后的切换（点击或跳转）才计入tab切换插屏
        binding.bottomNavigation.setOnTabSelectedListener((position, item) -> {
            showTab(item);
            HomeTabAdManager.getInstance().showTabSwitchAd(item, this);
        });
        HomeTabAdManager.getInstance().showLaunchAd(this);
        checkUpdate();
        initCityMenu();
        // Jump requests from pages are handled by onTabJump for as long as this activity is
        // subscribed.
        EventBus.getDefault().subscribe(this, CityTypes.StringPairHolder.class, this::onTabJump);
        // This runs last, so a notification's tab wins over the default first tab.
        switchToTabOf(getIntent());
    }

    /** The notification opens the running home (singleTask) on its tab; an added city comes back to it with the drawer closed. */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this newest intent rather than the one that created the
        // activity.
        setIntent(intent);
        // The drawer is closed without animation so the tab switch is seen at once.
        binding.drawerLayout.closeDrawer(GravityCompat.START, false);
        switchToTabOf(intent);
    }

    /** Opens the tab that the intent names (the notification's {@code tab} extra), if any. */
    private void switchToTabOf(Intent intent) {
        String tab = intent.getStringExtra(NotificationReceiver.EXTRA_TAB);
        if (tab != null) {
            switchTab(tab);
        }
    }

    /** Back asks first, with the exit dialog's native ad; exiting finishes the home screen. */
    @Override
    public void onBackPressed() {
        ExitDialog dialog = new ExitDialog(this);
        // Back never finishes directly; only the dialog's exit listener calls finish.
        dialog.setListener(this::finish);
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /** A newer version than this one is offered in the update dialog; its update button downloads it. */
    private void checkUpdate() {
        ApiService.getInstance().checkUpdate(new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(@Nullable BaseResponse response) {
                UpdateBean bean = response == null ? null : response.convert(UpdateBean.class);
                // The dialog appears only for a strictly higher version code and only while the
                // activity is not finishing. A failed check or an empty response shows nothing.
                if (bean != null && bean.getVersionCode() > AppContext.getInstance().getVersionCode() && !isFinishing()) {
                    new UpdateDialog(HomepageActivity.this, bean, new UpdateDownloader(HomepageActivity.this)).show();
                }
            }

            @Override
            public void onFailure(int errorCode, @Nullable String errorMsg) {
            }
        });
    }

    /** The drawer of stored cities, opened by the weather tab's city name. */
    private void initCityMenu() {
        RecyclerView menu = findViewById(R.id.menu_city_list);
        menu.setLayoutManager(new LinearLayoutManager(this));
        menuCityAdapter = new MenuCityAdapter(new MenuCityAdapter.Listener() {
            @Override
            public void onLocate() {
                LocationHelper.getInstance().showActivityLocationDialog(HomepageActivity.this, true);
            }

            @Override
            public void onCityClick(WeatherArea area) {
                // The chosen area becomes current by its full name. The weather tab is opened, and
                // TriStateHolder STATE_FIRST is posted; this activity's own subscription below
                // also reloads the drawer list on that post.
                AreaManager.getInstance().selectAreaByName(area.getAreaFullName());
                binding.drawerLayout.closeDrawers();
                switchTab(TabPaths.WEATHER_TAB);
                EventBus.getDefault().post(new CityTypes.TriStateHolder(CityTypes.TriStateHolder.STATE_FIRST));
            }

            @Override
            public void onAddCity() {
                AreaManager.getInstance().openCitySelector();
            }
        });
        menu.setAdapter(menuCityAdapter);
        menuCityAdapter.setAreas(AreaManager.getInstance().getAllAreas());
        // A FlagHolder with enabled true opens the drawer; false does nothing here.
        EventBus.getDefault().subscribe(this, CityTypes.FlagHolder.class, holder -> {
            if (holder.isEnabled()) {
                binding.drawerLayout.openDrawer(GravityCompat.START);
            }
        });
        EventBus.getDefault().subscribe(this, CityTypes.TriStateHolder.class,
                holder -> menuCityAdapter.setAreas(AreaManager.getInstance().getAllAreas()));
    }

    /**
     * A page asks for another tab ("tab/aqi", or "tab/fifteen" with the day "MM/dd" to open); the
     * day goes into the tab page's arguments under {@link #ARG_TAB_DATE}.
     */
    private void onTabJump(CityTypes.StringPairHolder holder) {
        // If the page already exists, the date goes into its arguments before switching, so its
        // show callback can read it.
        Fragment page = getSupportFragmentManager().findFragmentByTag(holder.primary);
        if (page != null && page.getArguments() != null && holder.secondary != null) {
            page.getArguments().putString(ARG_TAB_DATE, holder.secondary);
        }
        // If the page did not exist, it is looked up again after switching, because showTab
        // commits with commitNow. When found, the date is stored for the new page to read once its
        // days arrive. An unknown url stores nothing.
        if (switchTab(holder.primary) && page == null && holder.secondary != null) {
            page = getSupportFragmentManager().findFragmentByTag(holder.primary);
            if (page != null && page.getArguments() != null) {
                page.getArguments().putString(ARG_TAB_DATE, holder.secondary);
            }
        }
    }

    public List<BottomTabItem> getTabs() {
        return tabs;
    }

    /** Selects the tab whose url is given (one of TabPaths); false when the bar has no such tab. */
    public boolean switchTab(String url) {
        // The first tab with a matching url wins; the comparison is exact string equality.
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.get(i).getUrl().equals(url)) {
                binding.bottomNavigation.setCurrentItem(i);
                return true;
            }
        }
        return false;
    }

    private List<BottomTabItem> loadTabs() {
        try (Reader reader = new InputStreamReader(getAssets().open(TAB_CONFIG), StandardCharsets.UTF_8)) {
            // The asset holds {"tab":[...]}. A missing or unreadable asset becomes an
            // IllegalStateException and stops start-up.
            return new Gson().fromJson(reader, BottomTabBean.class).getTab();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void showTab(BottomTabItem item) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Every fragment of the manager is hidden, not only tab pages, so exactly one page is left
        // visible.
        for (Fragment shown : manager.getFragments()) {
            transaction.hide(shown);
        }
        // The url doubles as the fragment tag, so returning to a tab reuses its page and keeps its
        // state.
        Fragment page = manager.findFragmentByTag(item.getUrl());
        if (page == null) {
            // urlType 1 marks a web page: its url is the page's address
            page = item.getUrlType() == 1 ? com.dorromex.weather.module.weather.WebFragment.newInstance(item.getUrl()) : createTabPage(item.getUrl());
            // An unknown url gives no page; every page stays hidden and the container is left
            // empty.
            if (page != null) {
                transaction.add(R.id.C7, page, item.getUrl());
            }
        } else {
            transaction.show(page);
        }
        // commitNow makes the added page findable by tag as soon as this returns, which onTabJump
        // relies on.
        transaction.commitNow();
    }

    /** The page of a tab; a tab whose page is not in the app yet shows nothing. */
    private Fragment createTabPage(String url) {
        // Unmatched urls return null, which showTab treats as a tab without a page.
        switch (url) {
            case TabPaths.WEATHER_TAB:
                return WeatherTabFragment.newInstance();
            case TabPaths.FIFTEEN_TAB:
                return FifteenTabFragment.newInstance();
            case TabPaths.FORTY_TAB:
                return FortyTabFragment.newInstance();
            case TabPaths.AQI_TAB:
                return AqiTabFragment.newInstance(false);
            case TabPaths.CONSTELLATION_TAB:
                return ConstellationTabFragment.newInstance();
            case TabPaths.CALENDAR_TAB:
                return com.fennovel.kmwnl.module.calendar.CalendarTabFragment.newInstance();
            case TabPaths.NEWS_TAB:
                return new com.dorromex.weather.module.weather.NewsTabFragment();
            case "tab/mine":
                return new app.mine.MineTabFragment();
            default:
                return null;
        }
    }
}
