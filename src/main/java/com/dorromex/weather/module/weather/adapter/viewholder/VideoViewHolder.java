/*
 * Shows the video row only when the bound weather has a video link, preferring the video page
 * address over the file address, and opens that link with a view intent when the player area is
 * tapped.
 */
package com.dorromex.weather.module.weather.adapter.viewholder;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.dorromex.weather.R;
import com.dorromex.weather.module.weather.adapter.model.BaseWeatherModel;
import com.dorromex.weather.module.weather.bean.WeatherBean;

/**
 * Weather video row: the player area opens the day's weather video (its page, else the file).
 */
public class VideoViewHolder extends BaseWeatherViewHolder {
    public final View playerView;

    public VideoViewHolder(@NonNull View itemView) {
        super(itemView);
        playerView = itemView.findViewById(R.id.Ja);
    }

    @Override
    public void bind(BaseWeatherModel model, int position) {
        WeatherBean.Video video = model != null && model.getWeatherBean() != null ? model.getWeatherBean().getVideo() : null;
        // An empty page address falls back to the file address; with no video, url stays null.
        String url = video == null ? null : !TextUtils.isEmpty(video.getVideoH5()) ? video.getVideoH5() : video.getVideoUrl();
        itemView.setVisibility(TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
        // The listener is cleared whenever the row is hidden, so a recycled holder keeps no
        // earlier link.
        playerView.setOnClickListener(TextUtils.isEmpty(url) ? null : v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // NEW_TASK lets the intent start from a view context that need not be an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            v.getContext().startActivity(intent);
        });
    }
}
