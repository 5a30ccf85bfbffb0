/*
 * Base for every weather-list row holder. It carries the ad listener the adapter may hand in and
 * an optional video player, which setPlayer registers with PlayerPool and
 * WeatherPageListAdapter.onViewRecycled releases back to it.
 */
package com.dorromex.weather.module.weather.adapter.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorromex.baselib.recycler.BaseViewHolder;
import com.dorromex.weather.module.fifteen.adapter.FifteenPageListAdapter;
import com.dorromex.weather.module.weather.adapter.model.BaseWeatherModel;

import com.google.android.exoplayer2.SimpleExoPlayer;
import lib.common.module.util.PlayerPool;

public abstract class BaseWeatherViewHolder extends BaseViewHolder<BaseWeatherModel> {
    public FifteenPageListAdapter.ItemListener adListener;

    private SimpleExoPlayer player;

    public BaseWeatherViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Nullable
    public SimpleExoPlayer getPlayer() {
        return player;
    }

    public void setAdListener(FifteenPageListAdapter.ItemListener adListener) {
        this.adListener = adListener;
    }

    public void setPlayer(SimpleExoPlayer player) {
        PlayerPool.INSTANCE.add(player);
        this.player = player;
    }
    /**
     * Does nothing by default; AdViewHolder overrides it to destroy its ad controller.
     */
    public void release() {

    }
}
