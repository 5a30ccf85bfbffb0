/*
 * Builds the add-city screen, which has a search box, a hot-city grid and a grid of provinces.
 * onCreate binds the views, configures the three lists, attaches listeners and asks the presenter
 * for the hot and province lists. The presenter answers through showHotCities or onCityError,
 * which switch between the result panel and the fallback panel. Typing non-blank text hides the
 * default panel and sends a search, whose results arrive in showSearchResults. Picking a leaf city
 * adds it through AreaManager unless it is already present, opens the homepage route and finishes.
 * A province with children instead opens the sub-level route with the chosen bean in a bundle.
 */
package com.dorromex.weather.module.city;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.dorromex.baselib.base.mvp.BaseMVPActivity;
import com.dorromex.baselib.recycler.BaseViewHolder;
import com.dorromex.weather.R;
import com.dorromex.weather.module.city.adapter.CityAdapter;
import com.dorromex.weather.module.city.adapter.SearchCityAdapter;
import com.dorromex.weather.module.city.bean.AreaInfo;

import app.device.EventBus;
import app.device.ToastUtil;
import app.config.Navigator;
import app.core.weather.service.location.LocationHelper;
import weather.city.manager.AreaManager;
import weather.city.area.model.WeatherArea;
import weather.city.presenter.CitySearchPresenter;
import weather.city.view.CitySearchView;
import weather.city.data.CityTypes;
import app.dialog.popup.BlurDialog;
import com.blankj.utilcode.util.CollectionUtils;

import java.util.List;

/**
 * ARouter path under which other screens open this activity.
 */
@Route(path = "/weather/selectCity")
public class SelectCityActivity extends BaseMVPActivity<CitySearchPresenter> implements CitySearchView {

    private TextView cancelButton;
    private TextView subtitleText;
    private RelativeLayout defaultPanel;
    private LinearLayout resultPanel;
    private LinearLayout fallbackPanel;
    private RecyclerView searchRecycler;
    private RecyclerView hotRecycler;
    private RecyclerView subCityRecycler;
    private EditText searchInput;
    private Button locateButton;
    private TextView titleText;
    private ImageView clearButton;
    private RelativeLayout searchPanel;
    private TextView emptyHint;
    private SearchCityAdapter searchAdapter;
    private TextView locationText;
    private CityAdapter hotCityAdapter;
    private CityAdapter subCityAdapter;
    /**
     * Created on first use and reused after that; showHotCities and onCityError both dismiss it.
     */
    private BlurDialog loadingDialog;

    private void bindListeners() {
        // Paired with the unregister call in onDestroy; location results arrive in
        // onLocationEvent.
        EventBus.getDefault().subscribe(this, CityTypes.SwitchState.class, event -> onLocationEvent(event));
        cancelButton.setOnClickListener(view -> onCancelClick(view));
        // Despite the field name, this button calls startLocating, which reloads the hot and
        // province lists through the presenter rather than requesting a location.
        locateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startLocating();
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires afterTextChanged with empty input, which hides the clear
                // button and the search panel again.
                searchInput.setText("");
            }
        });
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so whitespace-only input such as "  " counts as empty and
                // restores the default panel. Every edit with non-blank text sends a new search;
                // typing three characters sends three requests.
                String area = searchInput.getText().toString().trim();
                if (!TextUtils.isEmpty(area)) {
                    searchPanel.setVisibility(View.VISIBLE);
                    defaultPanel.setVisibility(View.GONE);
                    clearButton.setVisibility(View.VISIBLE);
                    if (presenter != null) {
                        presenter.searchCity(area);
                    }
                } else {
                    clearButton.setVisibility(View.GONE);
                    searchPanel.setVisibility(View.GONE);
                    defaultPanel.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new BlurDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Picks the header text from AreaManager's located area: a prefix and the area name when one
     * exists, or a no-location message. A click on the R.id.UB view opens the location dialog.
     */
    private void updateLocationView() {
        WeatherArea weatherArea = AreaManager.getInstance().getLocationArea();
        StringBuilder builder = new StringBuilder();
        if (weatherArea != null) {
            builder.append("当前位置：");
            if (!TextUtils.isEmpty(weatherArea.getAreaName())) {
                builder.append(weatherArea.getAreaName());
            }
            locationText.setText("重新定位");
        } else {
            builder.append("无定位城市");
            locationText.setText("立即定位");
        }
        locationText.setText(builder.toString());
        // The listener is set again each time the header refreshes, including after every
        // successful location event.
        findViewById(R.id.UB).setOnClickListener(this::onLocateClick);
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void setupRecyclerViews() {
        searchRecycler.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new SearchCityAdapter();
        searchAdapter.setOnItemClickListener(new BaseViewHolder.OnItemClickListener<AreaInfo>() {
            @Override
            public void onItemClick(AreaInfo bean, int position) {
                // Duplicates are rejected with a toast; otherwise the city is stored and the
                // screen hands over to the homepage.
                if (AreaManager.getInstance().isAreaExists(bean)) {
                    ToastUtil.showToast("该城市已在列表中～");
                } else {
                    AreaManager.getInstance().addArea(bean);
                    ARouter.getInstance().build("/weather/homepage").navigation();
                    finish();
                }
            }
        });
        searchRecycler.setAdapter(searchAdapter);
        hotCityAdapter = new CityAdapter();
        hotCityAdapter.setOnItemClickListener(new BaseViewHolder.OnItemClickListener<AreaInfo>() {
            @Override
            public void onItemClick(AreaInfo bean, int position) {
                if (AreaManager.getInstance().isAreaExists(bean)) {
                    ToastUtil.showToast("该城市已在列表中～");
                } else {
                    AreaManager.getInstance().addArea(bean);
                    ARouter.getInstance().build("/weather/homepage").navigation();
                    finish();
                }
            }
        });
        GridLayoutManager hotCityLayoutManager = new GridLayoutManager(this, 3);
        // In the hot grid only type 1 rows take the full three spans; type 2 rows take one cell
        // here, unlike in the province grid.
        hotCityLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                AreaInfo bean = hotCityAdapter.getItem(position);
                if (bean != null && bean.getType() == 1) {
                    return 3;
                }
                return 1;
            }
        });
        hotRecycler.setLayoutManager(hotCityLayoutManager);
        hotRecycler.setAdapter(hotCityAdapter);
        subCityAdapter = new CityAdapter();
        subCityAdapter.setOnItemClickListener(new BaseViewHolder.OnItemClickListener<AreaInfo>() {
            @Override
            public void onItemClick(AreaInfo bean, int position) {
                // Type 1 and 2 entries are full-width rows in this grid, and taps on them are
                // ignored.
                if (bean.getType() == 2 ||  bean.getType() == 1) {

                    return;
                }
                // Entries with children open the sub-level route and pass the tapped bean under
                // "LEVEL_CITY_BEAN"; this happens only while a presenter exists, although the
                // presenter is not used here.
                if (bean.getNextAreaType() == 1) {
                    if (presenter != null) {

                        Bundle bundle = new Bundle();
                        bundle.putSerializable("LEVEL_CITY_BEAN", bean);
                        Navigator.INSTANCE.navigateWithBundle("/weather/searchCityLeventSub", null, bundle);
                    }
                } else {
                    if (AreaManager.getInstance().isAreaExists(bean)) {
                        ToastUtil.showToast("该城市已在列表中～");
                    } else {
                        AreaManager.getInstance().addArea(bean);
                        ARouter.getInstance().build("/weather/homepage").navigation();
                        finish();
                    }
                }
            }
        });
        subCityAdapter.setOnItemChildClickListener(new BaseViewHolder.OnItemChildClickListener<AreaInfo>() {
            @Override
            public void onItemChildClick(View view, AreaInfo areaInfo, int i) {
                if (view == null) {
                    return;
                }
                switch (view.getId()) {
                }
            }
        });
        GridLayoutManager subCityLayoutManager = new GridLayoutManager(this, 3);
        // Rows of type 1 or 2 take all three columns; every other entry takes one.
        subCityLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                AreaInfo bean = subCityAdapter.getItem(position);
                if (bean != null && (bean.getType() == 1 || bean.getType() == 2)) {
                    return 3;
                }
                return 1;
            }
        });
        subCityRecycler.setLayoutManager(subCityLayoutManager);
        subCityRecycler.setAdapter(subCityAdapter);
    }

    /**
     * Uses R.id.NL as the status-bar placeholder view, with dark status-bar text over the S9
     * colour.
     */
    private void setupImmersionBar() {
        ImmersionBar.with(this)
                .statusBarView(findViewById(R.id.NL))
                .statusBarDarkFont(true)
                .statusBarColor(R.color.S9)
                .init();
    }

    private void initViews() {
        // The title and back views come from another package's R class, so their ids are looked up
        // there.
        titleText = findViewById(com.qiguan.cloudweather.R.id.tv_weather_title_txt);
        cancelButton = findViewById(R.id.lG);
        subtitleText = findViewById(R.id.YB);
        defaultPanel = findViewById(R.id.qA);
        resultPanel = findViewById(R.id.Ms);
        fallbackPanel = findViewById(R.id.ws);
        searchRecycler = findViewById(R.id.Dz);
        hotRecycler = findViewById(R.id.VB);
        subCityRecycler = findViewById(R.id.SB);
        searchInput = findViewById(R.id.G5);
        locateButton = findViewById(R.id.d3);
        clearButton = findViewById(R.id.k9);
        searchPanel = findViewById(R.id.GA);
        emptyHint = findViewById(R.id.XH);
        locationText = findViewById(R.id.ZB);
        findViewById(com.qiguan.cloudweather.R.id.img_weather_title_back).setOnClickListener(this::onBackClick);
        // Runs after every lookup above, because the adapters and layout managers are attached to
        // those views.
        setupRecyclerViews();
    }

    private void onBackClick(View view) {
        this.finish();
    }

    private void onLocationEvent(CityTypes.SwitchState event) throws Throwable {
        if (event != null) {
            if (event.isActive()) {
                updateLocationView();
            } else {
                ToastUtil.showError("定位失败");
            }
        }
    }

    private void onCancelClick(View view) {
        finish();
    }

    private void onLocateClick(View view) {
        LocationHelper.getInstance().showActivityLocationDialog(this, true);
    }

    /**
     * The loading dialog stays up until the presenter replies through showHotCities or
     * onCityError, both of which dismiss it.
     */
    private void startLocating() {
        showLoadingDialog();
        if (presenter != null) {
            presenter.loadHotCities();
        }
    }

    @Override
    public void showHotCities(List<AreaInfo> hot, List<AreaInfo> provinces) {
        dismissLoadingDialog();
        resultPanel.setVisibility(View.VISIBLE);
        fallbackPanel.setVisibility(View.GONE);
        if (!CollectionUtils.isEmpty(hot)) {
            hotCityAdapter.setData(hot);
        }
        if (!CollectionUtils.isEmpty(provinces)) {
            subCityAdapter.setData(provinces);
        }
    }

    @Override
    public void onCityError() {
        dismissLoadingDialog();
        resultPanel.setVisibility(View.GONE);
        fallbackPanel.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSearchResults(String keyword, List<AreaInfo> data) {
        if (CollectionUtils.isEmpty(data)) {
            emptyHint.setVisibility(View.VISIBLE);
            searchRecycler.setVisibility(View.GONE);
        } else {
            emptyHint.setVisibility(View.GONE);
            searchRecycler.setVisibility(View.VISIBLE);
        }
        if (searchAdapter != null) {
            searchAdapter.setData(data);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // setContentView must come before initViews, and initViews before bindListeners, because
        // both look up views from the layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.D0);
        initViews();
        if (titleText != null) {
            titleText.setText("添加城市");
        }
        setupImmersionBar();
        bindListeners();
        // Requests the lists first; updateLocationView then fills the header from the stored
        // located area without waiting for the presenter.
        startLocating();
        updateLocationView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the subscription added in bindListeners so events stop arriving after the
        // activity is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public CitySearchPresenter createPresenter() {
        return new CitySearchPresenter();
    }
}
