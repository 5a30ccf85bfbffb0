/*
 * Fragment that lists hot cities in a three-column grid and shows the located city with a button
 * to locate again. The city list arrives through newInstance arguments and is read in onCreate.
 * initView binds the views, initEvent subscribes to SwitchState events, and onActivityCreated
 * fills the location line before building the adapter. Tapping a city adds it through AreaManager
 * unless it is already saved, then opens the home page route. An active SwitchState refreshes the
 * location line and an inactive one shows an error toast; the subscription ends in onDestroyView.
 */
package com.dorromex.weather.module.city;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorromex.baselib.base.mvp.BaseMvpFragment;
import com.dorromex.baselib.recycler.BaseViewHolder;
import com.dorromex.weather.R;
import com.dorromex.weather.module.city.adapter.CityAdapter;
import com.dorromex.weather.module.city.bean.AreaInfo;

import app.device.EventBus;
import app.device.ToastUtil;
import app.core.weather.service.location.LocationHelper;
import weather.city.presenter.CityPresenter;
import weather.city.data.CityTypes.SwitchState;
import weather.city.area.model.WeatherArea;
import weather.city.manager.AreaManager;
import com.blankj.utilcode.util.CollectionUtils;

import java.io.Serializable;
import java.util.List;

public class HotCityFragment extends BaseMvpFragment<CityPresenter> {

    public RecyclerView cityRecycler;
    public TextView currentCityText;
    public TextView locateButton;

    public CityAdapter cityAdapter;

    private static final String ARG_CITY = "arg_city";

    private List<AreaInfo> cityList;


    private void initAdapter() {
        // A fresh adapter each time this runs; its click handler either shows a duplicate toast or
        // adds the area and navigates.
        cityAdapter = new CityAdapter();
        cityAdapter.setOnItemClickListener(new BaseViewHolder.OnItemClickListener<AreaInfo>() {
            @Override
            public void onItemClick(AreaInfo data, int position) {
                // The duplicate check goes through AreaManager, so a city already saved is not
                // added a second time.
                boolean isExists = AreaManager.getInstance().isAreaExists(data);
                if (isExists) {
                    ToastUtil.showMessage("该城市已在列表中～");
                } else {
                    AreaManager.getInstance().addArea(data);
                    // Navigation happens only after addArea returns, so the area is already in
                    // AreaManager when the route opens.
                    ARouter.getInstance().build("/weather/homepage").navigation();
                }
            }
        });
        GridLayoutManager gm = new GridLayoutManager(getActivity(), 3);
        // An item of type 1 takes all 3 spans and gets a row to itself; any other item, or a null
        // one, takes 1 span. For example, one type-1 item followed by five others lays out as rows
        // of 1, 3 and 2.
        gm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                AreaInfo info = cityAdapter.getItem(position);
                if (info != null && info.getType() == 1) {
                    return 3;
                }
                return 1;
            }
        });
        cityRecycler.setLayoutManager(gm);
        cityRecycler.setAdapter(cityAdapter);

        // A null or empty list leaves the adapter without data, so no title row appears either.
        if (!CollectionUtils.isEmpty(cityList)) {
            // The title is inserted at the head of the list held in cityList itself, which changes
            // that list in place before it goes to the adapter.
            cityList.add(0, AreaInfo.createTitle("热门城市"));
            cityAdapter.setData(cityList);
        }
    }


    /**
     * Handles SwitchState events: an active state refreshes the location line, an inactive one
     * shows a failure toast, and a null event is ignored.
     */
    private void onLocationResult(SwitchState event) throws Throwable {
        if (event != null) {
            if (event.isActive()) {
                updateLocationText();
            } else {
                ToastUtil.showError("定位失败");
            }
        }
    }

    /**
     * 点击定位
     */
    private void onLocateClick(View view) {
        // Passes this fragment and true to LocationHelper; nothing here waits for or reads a
        // result.
        LocationHelper.getInstance().requestLocation(this, true);
    }


    /**
     * The cast needs the caller's List to be Serializable, as ArrayList is, or it throws
     * ClassCastException; the list must also accept add(0, ...) later in initAdapter.
     */
    public static HotCityFragment newInstance(List<AreaInfo> cityList) {
        HotCityFragment fragment = new HotCityFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_CITY, (Serializable) cityList);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * With a located area the text is the prefix plus its name, or just the prefix when the name
     * is empty, and the button asks to relocate; with no area it shows a no-location text and a
     * locate-now label.
     */
    private void updateLocationText() {
        WeatherArea areaInfo = AreaManager.getInstance().getLocationArea();
        StringBuilder cityBuilder = new StringBuilder();
        if (areaInfo != null) {
            cityBuilder.append("当前：");
            if (!TextUtils.isEmpty(areaInfo.getAreaName())) {
                cityBuilder.append(areaInfo.getAreaName());
            }
            locateButton.setText("重新定位");
        } else {
            cityBuilder.append("无定位城市");
            locateButton.setText("立即定位");
        }
        currentCityText.setText(cityBuilder.toString());
        // The listener is set again on every refresh and always routes to onLocateClick.
        locateButton.setOnClickListener(v -> {
            onLocateClick(v);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.q2;
    }

    @Override
    public CityPresenter createPresenter() {
        return new CityPresenter();
    }

    @Override
    public void initView(View container) {
        super.initView(container);
        cityRecycler = container.findViewById(R.id.Lz);
        currentCityText = container.findViewById(R.id.AH);
        locateButton = container.findViewById(R.id.BH);
        currentCityText.setSelected(true);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Paired with the unsubscribe in onDestroyView; onLocationResult touches views, so it
        // should only run while they exist.
        EventBus.getDefault().subscribe(this, SwitchState.class, this::onLocationResult);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 1. 初始化当前位置
        updateLocationText();
        // 2. 初始化热门城市列表
        initAdapter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 1. 获取热门城市列表
        if (getArguments() != null) {
            // The unchecked cast relies on ARG_CITY holding a List<AreaInfo>, as newInstance
            // stores it; without arguments cityList stays null and the grid stays empty.
            cityList = (List<AreaInfo>) getArguments().getSerializable(ARG_CITY);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the subscription made in initEvent once the view, which the handler updates, is
        // gone.
        EventBus.getDefault().unsubscribe(this);
    }
}
