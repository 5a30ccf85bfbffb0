/*
 * Reads text aloud in Chinese with TextToSpeech while a raw audio clip plays alongside, and
 * reports start and finish through PlaybackCallback. speak works as a toggle: calling it while
 * speech is running stops everything instead of starting anew. Each new utterance gets a new
 * engine, and the previous one is shut down first. Progress events are posted to a main-looper
 * handler, so the MediaPlayer and the callback are always used from the main thread.
 */
package app.speech;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;

import com.dorromex.weather.R;

import app.AppContext;
import app.debug.log.LogTool;

import java.util.Locale;

/**
 * 语音播放抽离
 */
public class VoicePlayer {

    /**
     * Bound to the main looper; the listener's posts move MediaPlayer and callback work onto the
     * main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public MediaPlayer mediaPlayer;
    public TextToSpeech tts;

    /**
     * May be null; every use is guarded.
     */
    private PlaybackCallback callback;

    public interface PlaybackCallback {
        void onStart();

        void onFinished();
    }

    public VoicePlayer(Context ctx, PlaybackCallback callback) {
        this.callback = callback;
    }

    /**
     * 语音播放
     */
    public void speak(Context ctx, String text) {
        // While speaking, this stops the speech and the clip, reports finished and returns. New
        // text passed in this call is not spoken.
        if (tts != null && tts.isSpeaking()) {
            tts.stop();
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            if (callback != null) {
                callback.onFinished();
            }
            return;
        }
        // The empty check comes after the toggle, so calling with empty text still stops playback
        // that is running.
        if (TextUtils.isEmpty(text)) return;
        // The previous engine is released before a replacement is created.
        if (tts != null) {
            tts.shutdown();
        }
        // Speech waits for onInit and runs only when setup succeeded. It uses the application
        // context, not the ctx argument.
        tts = new TextToSpeech(AppContext.getContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    //设置朗读语言
                    int supported = tts.setLanguage(Locale.CHINA);
                    // Missing data or an unsupported language ends without speaking and without a
                    // finish callback; a language, country or variant match speaks.
                    if (supported < TextToSpeech.LANG_AVAILABLE) {
                        return;
                    }
                    if (tts != null) {
                        // 0.9 is a little slower than the normal rate of 1.0.
                        tts.setSpeechRate(0.9f); // 设置语音播放速率
                        // QUEUE_FLUSH drops anything still queued. The utterance id is what lets
                        // the progress listener report this utterance.
                        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "WeatherVoice");
                    }
                }
            }
        });
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
                LogTool.shared.e("TTSpeech", "onStart");

                // On every start the clip restarts: an old player is paused and reset, then a new
                // one is created. A failure is caught and printed, so callback.onStart still runs.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                                mediaPlayer.pause();
                            }
                            if (mediaPlayer != null) {
                                mediaPlayer.reset();
                            }
                            mediaPlayer = MediaPlayer.create(ctx, R.raw.q);
                            mediaPlayer.start();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        if (callback != null) {
                            callback.onStart();
                        }
                    }
                });
            }

            @Override
            public void onDone(String utteranceId) {
                LogTool.shared.e("TTSpeech", "onDone");
                // The clip is stopped and finish is reported one second after the speech ends.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mediaPlayer != null) {
                            mediaPlayer.stop();
                        }
                        if (callback != null) {
                            callback.onFinished();
                        }
                    }
                }, 1000);
            }

            @Override
            public void onError(String utteranceId) {
                LogTool.shared.e("TTSpeech", "onError");
                // On an error, the clip stops and finish is reported at once, with no delay.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mediaPlayer != null) {
                            mediaPlayer.stop();
                        }
                        if (callback != null) {
                            callback.onFinished();
                        }
                    }
                });
            }
        });
    }


    /**
     * 停止语音播放
     */
    public void stop() {
        // Does nothing unless speech is running, so no finish callback fires when idle.
        if (tts != null && tts.isSpeaking()) {
            tts.stop();
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }

            if (callback != null) {
                callback.onFinished();
            }
        }
    }
}
