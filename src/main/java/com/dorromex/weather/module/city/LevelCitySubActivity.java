/*
 * Screen reached through ARouter with an area in the LEVEL_CITY_BEAN extra. It titles the page
 * with that area's name and asks AreaSelectPresenter for the areas below it. The presenter answers
 * through onAreaSelected, which shows them in a LevelCityFragment, or through onAreaError, which
 * shows a toast.
 */
package com.dorromex.weather.module.city;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorromex.baselib.base.mvp.BaseMVPActivity;
import com.dorromex.weather.R;
import com.dorromex.weather.module.city.bean.AreaInfo;

import java.util.List;

import app.device.ToastUtil;
import weather.city.presenter.AreaSelectPresenter;
import weather.city.view.AreaView;

/**
 * <p>
 * 省份下的城市选择：加载所选省份的城市，逐级选择到区县
 */
@Route(path = "/weather/searchCityLeventSub")
public class LevelCitySubActivity extends BaseMVPActivity<AreaSelectPresenter> implements AreaView {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.i0);
        AreaInfo province = (AreaInfo) getIntent().getSerializableExtra("LEVEL_CITY_BEAN");
        findViewById(com.qiguan.cloudweather.R.id.img_weather_title_back).setOnClickListener(v -> finish());
        // Without the extra, the page keeps only its back action and sends no request.
        if (province != null) {
            ((TextView) findViewById(com.qiguan.cloudweather.R.id.tv_weather_title_txt)).setText(province.getAreaName());
            presenter.selectArea(province);
        }
    }

    @Override
    public AreaSelectPresenter createPresenter() {
        return new AreaSelectPresenter();
    }

    @Override
    public void onAreaSelected(AreaInfo areaInfo, List<AreaInfo> areaInfos) {
        // Each answer replaces the previous fragment without adding to the back stack, and
        // commitAllowingStateLoss lets an answer that arrives after state is saved still commit
        // instead of throwing.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.level_city_container, LevelCityFragment.newInstance(areaInfos))
                .commitAllowingStateLoss();
    }

    @Override
    public void onAreaError() {
        ToastUtil.showError("加载失败");
    }
}
