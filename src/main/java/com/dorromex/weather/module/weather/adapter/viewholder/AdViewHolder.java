/*
 * Shows a native banner ad inside a card row. Each bind builds AdParams for the row's ad place id
 * and hands them to a BannerAdController that is reused across binds. The controller's callbacks
 * are forwarded to the adListener inherited from BaseWeatherViewHolder under that listener's
 * item-event method names. The adShown flag is reset on each bind, so the loaded callback reaches
 * the listener only once per bind. release destroys the controller.
 */
package com.dorromex.weather.module.weather.adapter.viewholder;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.dorromex.weather.R;
import com.dorromex.weather.module.weather.adapter.model.BaseWeatherModel;

import ad.sdk.core.load.AdParams;
import ad.sdk.core.load.AdPlatform;
import ad.sdk.core.load.AdPosition;
import ad.splash.BannerAdController;
import lib.common.base.screen.ScreenUtils;
import app.weather.main.adconfig.AdReporter;

public class AdViewHolder extends BaseWeatherViewHolder {

    public FrameLayout adContainer;

    public BannerAdController adLoader;
    private boolean adShown = false;
    public CardView adCard;

    public AdViewHolder(@NonNull View itemView) {
        super(itemView);

        adContainer = itemView.findViewById(R.id.s7);

        adCard = itemView.findViewById(R.id.D3);
    }

    @Override
    public void release() {
        super.release();
        if(adLoader != null){
            adLoader.destroy();
        }
    }
    @Override
    public void bind(BaseWeatherModel model, int position) {
        if (model != null) {
            if(adLoader == null){
                adLoader = new BannerAdController();
            }
            if(adCard != null){
                adCard.setVisibility(View.VISIBLE);
            }
            // Reset before loading so a reused holder reports the next ad load again.
            this.adShown = false;
            AdParams params = new AdParams.Builder()
                    .setContainer(adContainer)
                    .setWidth(ScreenUtils.px2dp(itemView.getContext(), ScreenUtils.screenWidth(itemView.getContext())) - 20)
                    .setPlaceId(model.getAdPlaceId())
                    .setPosition(AdPosition.NATIVE)
                    .setListener(new AdReporter(AdPosition.NATIVE) {
                        @Override
                        public void onAdRendered(View adView, AdPlatform ad, String placeId) {
                            // The rendered callback is reported as onItemChildClick and carries
                            // the ad view.
                            if (adListener != null) adListener.onItemChildClick(position, adView,ad);
                        }

                        @Override
                        public void onAdLoaded(AdPlatform ad) {
                            if (adListener != null && !isAdShown(AdViewHolder.this)) {
                                setAdShown(AdViewHolder.this, true);
                                adListener.onItemToggle(position,ad);
                            }
                        }

                        @Override
                        public void onAdError(AdPlatform ad, String error, String placeId, @Nullable String msg, boolean loadNext) {
                            if (adCard != null) {
                                // A failed load collapses the whole card so no empty frame is
                                // left, and the failure is then reported as onItemClick.
                                adCard.setVisibility(View.GONE);
                            }
                            if (adListener != null) adListener.onItemClick(position,ad);
                        }

                        @Override
                        public void onAdClose(AdPlatform ad) {
                            if (adListener != null) adListener.onItemSelected(position,ad);
                        }

                        @Override
                        public void onAdFinished(AdPlatform ad, boolean isVideo) {
                            if (adListener != null) adListener.onItemLongClick(position,ad);
                        }
                    })
                    .build();
            // The item's context is cast to Activity, so the list must be inflated from an
            // Activity context or this throws ClassCastException.
            adLoader.load((Activity) itemView.getContext(), adContainer, params);
        }
    }

    /**
     * Called from the anonymous listener with AdViewHolder.this; it returns the value it stored.
     */
    public static boolean setAdShown(AdViewHolder holder, boolean shown){
        holder.adShown = shown;
        return shown;
    }

    public static boolean isAdShown(AdViewHolder holder) {
        return holder.adShown;
    }
}
