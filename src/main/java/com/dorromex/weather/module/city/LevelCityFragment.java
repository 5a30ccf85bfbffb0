/*
 * Lets the user drill down through area levels and pick a city, keeping each opened level in an
 * insertion-ordered map whose last entry is the one on screen. onCreate seeds the first level from
 * the arguments, and tapping an entry whose next area type is 1 asks the presenter for its
 * children, which onAreaSelected pushes as a new level. The child view R.id.YF pops the last level
 * again. Tapping any other city adds it through AreaManager unless it is already there, then opens
 * the homepage route and closes both this screen and SelectCityActivity. A header shows the
 * located area and refreshes on SwitchState events, subscribed in initListener and dropped in
 * onDestroyView.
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
import weather.city.manager.AreaManager;
import weather.city.area.model.WeatherArea;
import weather.city.presenter.AreaSelectPresenter;
import weather.city.view.AreaView;
import weather.city.data.CityTypes;
import app.dialog.popup.BlurDialog;
import com.blankj.utilcode.util.CollectionUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LevelCityFragment extends BaseMvpFragment<AreaSelectPresenter> implements AreaView{

    /**
     * Key under which newInstance stores the starting city list and onCreate reads it back.
     */
    private static final String ARG_CITY = "arg_city";

    // Each opened level: its title entry mapped to the cities it contains
    private LinkedHashMap<AreaInfo,List<AreaInfo>> levelCities = new LinkedHashMap<>();

    public RecyclerView recyclerView;

    public TextView locationText;

    public TextView locateButton;

    public CityAdapter cityAdapter;

    /**
     * Created on the first showLoadingDialog call and reused after that; onAreaSelected and
     * onAreaError both dismiss it.
     */
    private BlurDialog loadingDialog;


    /**
     * The cast to Serializable needs the passed list's class to be serializable, for example
     * ArrayList; the list travels in the fragment arguments, so it is there again when the
     * fragment is re-created.
     */
    public static LevelCityFragment newInstance(List<AreaInfo> cityInfos) {
        LevelCityFragment fragment = new LevelCityFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_CITY, (Serializable) cityInfos);
        fragment.setArguments(args);
        return fragment;
    }

    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new BlurDialog(getActivity());
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Writes a prefix plus the area name when AreaManager has a located area, or a no-location
     * message otherwise, and switches the button label to match; the click listener is set again
     * on every call.
     */
    private void updateLocationView() {
        WeatherArea weatherArea = AreaManager.getInstance().getLocationArea();
        StringBuilder builder = new StringBuilder();
        if (weatherArea != null) {
            builder.append("当前：");
            if (!TextUtils.isEmpty(weatherArea.getAreaName())) {
                builder.append(weatherArea.getAreaName());
            }
            locateButton.setText("重新定位");
        } else {
            builder.append("无定位城市");
            locateButton.setText("立即定位");
        }
        locationText.setText(builder.toString());
        locateButton.setOnClickListener(this::onLocateClick);
    }

    // Shows the cities of the last opened level, headed by its title when it has one
    private void refreshCityList(){
        // LinkedHashMap offers no direct accessor for its newest entry, so the loop walks every
        // entry and keeps the last one in insertion order.
        Map.Entry<AreaInfo, List<AreaInfo>> lastLevelCity = null;

        for (Map.Entry<AreaInfo, List<AreaInfo>> entry : levelCities.entrySet()) {
            lastLevelCity = entry ;
        }
        if (lastLevelCity != null) {
            // Copies the level's list so that inserting the title row at index 0 leaves the list
            // stored in the map unchanged.
            List<AreaInfo> datas = new ArrayList<>();
            datas.addAll(lastLevelCity.getValue());
            AreaInfo titleInfo = lastLevelCity.getKey();
            if (titleInfo != null && !TextUtils.isEmpty(titleInfo.getTitle())) {
                datas.add(0,lastLevelCity.getKey());
            }
            // If the map is empty, nothing is set and the adapter keeps showing its previous rows;
            // for example, popping the only level leaves the root cities visible.
            if (!CollectionUtils.isEmpty(datas)) {
                cityAdapter.setData(datas);
            }
        }
    }
    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void setupRecyclerView() {
        cityAdapter = new CityAdapter();
        cityAdapter.setOnItemClickListener(new BaseViewHolder.OnItemClickListener<AreaInfo>() {
            @Override
            public void onItemClick(AreaInfo bean, int position) {
                // Entries of type 1 or 2 are full-width rows (see the span lookup) and taps on
                // them do nothing.
                if (bean.getType() == 2 ||  bean.getType() == 1) {

                    return;
                }
                // Next area type 1 means the entry has children: the loading dialog stays up until
                // the presenter answers through onAreaSelected or onAreaError.
                if (bean.getNextAreaType() == 1) {
                    showLoadingDialog();
                    if (presenter != null) {
                        presenter.selectArea(bean);
                    }
                } else {
                    if (AreaManager.getInstance().isAreaExists(bean)) {
                        ToastUtil.showToast("该城市已在列表中～");
                    } else {
                        AreaManager.getInstance().addArea(bean);
                        ARouter.getInstance().build("/weather/homepage").navigation();
                        // Two finishes are needed: the first closes the SelectCityActivity that
                        // opened this screen, and the second closes this fragment's own host.
                        com.blankj.utilcode.util.ActivityUtils.finishActivity(SelectCityActivity.class);
                        requireActivity().finish();
                    }
                }
            }
        });
        cityAdapter.setOnItemChildClickListener(new BaseViewHolder.OnItemChildClickListener<AreaInfo>() {
            @Override
            public void onItemChildClick(View view, AreaInfo areaInfo, int i) {
                if (view == null) {
                    return;
                }
               if (view.getId() == R.id.YF) {
                   // Go back one level
                   Map.Entry<AreaInfo, List<AreaInfo>> lastLevelCity = null;

                   for (Map.Entry<AreaInfo, List<AreaInfo>> entry : levelCities.entrySet()) {
                       lastLevelCity = entry ;
                   }
                   if (lastLevelCity != null) {
                       levelCities.remove(lastLevelCity.getKey());
                   }
                   refreshCityList();
               }
            }
        });
        // Three columns: rows of type 1 or 2 take all three spans and every other entry takes one
        // cell.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                AreaInfo bean = cityAdapter.getItem(position);
                if (bean != null && (bean.getType() == 1 || bean.getType() == 2)) {
                    return 3;
                }
                return 1;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(cityAdapter);
        // Shows the level that onCreate seeded from the arguments, if there was one.
        refreshCityList();
    }

    /**
     * A null event is ignored; an inactive one only shows an error toast and leaves the header
     * unchanged.
     */
    private void handleLocateEvent(CityTypes.SwitchState event) throws Throwable {
        if (event != null) {
            if (event.isActive()) {
                updateLocationView();
            } else {
                ToastUtil.showError("定位失败");
            }
        }
    }

    private void onLocateClick(View view) {
        LocationHelper.getInstance().showLocationDialog(this, true);
    }

    @Override
    public AreaSelectPresenter createPresenter() {
        return new AreaSelectPresenter();
    }

    @Override
    public void onAreaSelected(AreaInfo parent, List<AreaInfo> data) {
        dismissLoadingDialog();

        if (!CollectionUtils.isEmpty(data)) {
            AreaInfo title = AreaInfo.createLevelTitle(parent);
            levelCities.put(title,data);
            refreshCityList();
        }
    }

    @Override
    public void onAreaError() {
        dismissLoadingDialog();
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        recyclerView = view.findViewById(R.id.Nz);
        locationText = view.findViewById(R.id.AH);
        locateButton = view.findViewById(R.id.BH);
        locationText.setSelected(true);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Paired with the unregister call in onDestroyView, so events stop arriving once the view
        // is gone.
        EventBus.getDefault().subscribe(this, CityTypes.SwitchState.class, event -> handleLocateEvent(event));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after initView has looked up the views, which both calls here depend on.
        updateLocationView();
        setupRecyclerView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Unchecked cast of whatever newInstance stored; a missing or empty list leaves the
            // map empty, so the grid starts blank.
            List<AreaInfo> city = (List<AreaInfo>) getArguments().getSerializable(ARG_CITY);
            if (!CollectionUtils.isEmpty(city)) {
                AreaInfo title = AreaInfo.createTitle("");
                levelCities.put(title,city);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.r2;
    }


}
