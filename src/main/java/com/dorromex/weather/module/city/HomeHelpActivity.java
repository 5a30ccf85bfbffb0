/*
 * Full-screen activity, reachable through an ARouter route, that plays a help video with
 * ExoPlayer. onCreate makes the status bar transparent, inflates the layout and calls initPlayer.
 * initPlayer binds the views, chooses the video URL from the app's package name and starts
 * playback at once. The player it creates is paused in onPause, stopped in onStop and released in
 * onDestroy. extractFrame is a separate static helper that grabs a still frame from a media URL.
 */
package com.dorromex.weather.module.city;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.gyf.immersionbar.ImmersionBar;
import com.dorromex.weather.R;

import app.AppContext;
import app.device.PackageUtils;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;

import java.util.HashMap;

/**
 * 首页帮助页面
 */
@Route(path = "/weather/weather_module")
public class HomeHelpActivity extends AppCompatActivity {

    public ImageView backView;
    public StyledPlayerView playerView;

    private SimpleExoPlayer player;


    /**
     * Returns a frame picked by MediaMetadataRetriever from the media at url, or null when
     * setDataSource rejects the source with IllegalArgumentException; other runtime exceptions
     * still propagate.
     */
    public static Bitmap extractFrame(String url) throws java.io.IOException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Bitmap bitmap = null;
        try {
            retriever.setDataSource(url, new HashMap<>());
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            // Runs whether or not setDataSource throws, so the retriever's native resources are
            // freed on every path.
            retriever.release();
        }
        return bitmap;
    }

    private void initPlayer() {
        backView = findViewById(R.id.h8);
        playerView = findViewById(R.id.i8);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The package name decides which video is shown; an unmatched name keeps the default path
        // assigned on the line after the host.
        String channel = PackageUtils.getPackageName(AppContext.getContext());
        // The host comes from the weather.server.url system property and falls back to the
        // built-in default when that property is unset.
        String host = System.getProperty("weather.server.url", "https://static.cdn.example");
        String url = host + "/common/video/shuxin_weather.mp4";
        if (channel.equals("com.example.yzweather")) {
            url = host + "/common/video/element.mp4";
        } else if (channel.equals("com.sample.sxweather")) {
            url = host + "/common/video/shuxin_weather.mp4";
        } else if (channel.equals("com.example.cloudweather")) {
            url = host + "/common/video/yunguan_weather.mp4";
        }
        // The player is kept in a field so that onPause, onStop and onDestroy can reach it; those
        // methods skip it while it is still null.
        player = new SimpleExoPlayer.Builder(this).build();
        playerView.setPlayer(player);
        MediaItem.Builder itemBuilder = new MediaItem.Builder();
        itemBuilder.setMediaId(url);
        itemBuilder.setUri(url);
        player.setMediaItem(itemBuilder.build());
        // prepare starts loading the media item that was just set, and play starts output as soon
        // as enough data is ready.
        player.prepare();
        player.play();

        playerView.hideController();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 更改状态栏
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .autoDarkModeEnable(true)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .init();
        setContentView(R.layout.e0);
        initPlayer();
    }

    @Override
    public void onDestroy() {
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (player != null) {
            // stop frees the loaded media while keeping the player object, which onDestroy still
            // releases.
            player.stop();
        }
    }


}
