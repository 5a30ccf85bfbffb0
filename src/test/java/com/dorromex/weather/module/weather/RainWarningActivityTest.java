/*
 * Checks RainWarningActivity's minute-by-minute screen against the server's own rain data for the
 * current area. It also checks that VoicePlayer speaks its text when the TTS engine offers Chinese
 * for China. The first test compares each of the 120 chart values with the server's rain_fall
 * array, within 0.001. The second calls speak before it fires the engine's init callback by hand.
 */
package com.dorromex.weather.module.weather;

import static app.login.LoginTest.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.dorromex.weather.R;
import com.dorromex.weather.weight.MinutePrecipitationView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Locale;

import app.speech.VoicePlayer;
import standin.StandInServer;
import standin.WeatherEndpoints;
import weather.city.area.model.WeatherArea;
import weather.city.manager.AreaManager;

@RunWith(AndroidJUnit4.class)
public class RainWarningActivityTest {

    @Test
    public void rainScreenShowsTheNextTwoHoursByTheMinute() throws Exception {
        StandInServer server = StandInServer.start();
        AreaManager.getInstance().addBeijingArea();
        WeatherArea area = AreaManager.getInstance().getCurrentArea();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), RainWarningActivity.class);
        // The activity gets its area from the extra named "area".
        intent.putExtra("area", area);
        RainWarningActivity rain = Robolectric.buildActivity(RainWarningActivity.class, intent).setup().get();

        MinutePrecipitationView chart = rain.findViewById(R.id.gv);
        // The chart fills asynchronously, so all 120 values are awaited before any comparison.
        await(() -> chart.getData().size() == 120);
        // serverData reads the response served for RAIN and this area, so the expected values come
        // from the server rather than from constants.
        JsonObject data = WeatherTabTest.serverData(server, WeatherEndpoints.RAIN, area).getAsJsonObject("rain");
        assertEquals(data.get("des").getAsString(), ((TextView) rain.findViewById(R.id.lI)).getText().toString());
        for (int m = 0; m < 120; m++) {
            assertEquals(data.getAsJsonArray("rain_fall").get(m).getAsFloat(), chart.getData().get(m), 0.001f);
        }
        assertEquals("北京市", ((TextView) rain.findViewById(R.id.gJ)).getText().toString());
    }

    @Test
    public void voiceSpeaksWhenTheEngineHasChineseForChina() throws Exception {
        // An engine with zh-CN answers LANG_COUNTRY_AVAILABLE; the forecast must still be read.
        ShadowTextToSpeech.addLanguageAvailability(Locale.CHINA);
        // A one-element array lets the anonymous callback record onStart.
        boolean[] started = new boolean[1];
        VoicePlayer player = new VoicePlayer(ApplicationProvider.getApplicationContext(), new VoicePlayer.PlaybackCallback() {
            @Override
            public void onStart() {
                started[0] = true;
            }

            @Override
            public void onFinished() {
            }
        });
        player.speak(ApplicationProvider.getApplicationContext(), "北京市今天晴，-6到7度。");
        // the engine reports it is ready
        shadowOf(player.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("北京市今天晴，-6到7度。",
                shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
    }
}
