/*
 * Watches every Activity through lifecycle callbacks that start() registers on the application, to
 * decide whether a splash should appear when the app comes back from the background. A stop that
 * leaves the app out of the foreground marks it stopped, records the time and reports onClose. The
 * next Activity start after that reports onShow exactly once per return. splash is true only when
 * that Activity is not excluded and the ad place's interval has passed since the stop.
 */
package ad.splash;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.icecream.adshell.http.AdBean;

import app.ad.config.AdConfigManager;

import java.util.List;

public class SplashLifecycleTracker {
    /**
     * Set only by a background stop and cleared by the next start, so onShow fires once per
     * return.
     */
    private boolean stopped;
    /**
     * Wall-clock milliseconds of the last background stop; isIntervalExpired measures from it.
     */
    private long stopTime;
    private String placeId;
    private int idleCount;
    private Callback listener;

    public SplashLifecycleTracker() {
    }

    /**
     * Stores the placeId and listener that later events read, then registers the watcher on the
     * Application from Utils.getApp().
     */
    public void start(String placeId, Callback listener) {
        this.placeId = placeId;
        this.listener = listener;
        Utils.getApp().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(@NonNull Activity activity, @NonNull Bundle savedInstanceState) {
            }

            public void onActivityPaused(@NonNull Activity activity) {
            }

            public void onActivityStopped(@NonNull Activity activity) {
                // A stop caused by moving between the app's own Activities leaves it in the
                // foreground and is ignored.
                if (!AppUtils.isAppForeground()) {
                    stopped = true;
                    stopTime = System.currentTimeMillis();
                    SplashLifecycleTracker.this.notifyClose(activity);
                }

            }

            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            public void onActivityResumed(@NonNull Activity activity) {
            }

            public void onActivityDestroyed(@NonNull Activity activity) {
            }

            public void onActivityStarted(@NonNull Activity activity) {
                if (stopped) {
                    stopped = false;
                    // The exclusion check runs first, so the ad config is not consulted for
                    // excluded or null activities.
                    boolean showSplash = !isExcludedActivity(activity) && SplashLifecycleTracker.this.isIntervalExpired();
                    notifyShow(activity, showSplash);
                }

            }
        });
    }

    private void notifyHide(Activity activity) {
        if (this.listener != null) {
            this.listener.onHide(activity);
        }

    }

    private void notifyShow(Activity activity, boolean splash) {
        if (this.listener != null) {
            this.listener.onShow(activity, splash);
        }

    }

    private void notifyClose(Activity activity) {
        if (this.listener != null) {
            this.listener.onClose(activity);
        }

    }

    /**
     * A null Activity counts as excluded. Matching uses the simple class name, so an entry
     * "MainActivity" matches that class in any package.
     */
    private boolean isExcludedActivity(Activity activity) {
        if (activity == null) {
            return true;
        } else {
            List<String> exclusions = null;
            if (this.listener != null) {
                exclusions = this.listener.getExcludedActivities();
            }
            if (exclusions != null) {
                for(String entry : exclusions) {
                    if (TextUtils.equals(activity.getClass().getSimpleName(), entry)) {
                        return true;
                    }
                }
            }

            return false;
        }
    }

    /**
     * The interval is in seconds, scaled to milliseconds as a float: with 30 s, a return after
     * 31000 ms gives true, while exactly 30000 ms or a missing ad place gives false.
     */
    private boolean isIntervalExpired() {
        AdBean.AdPlace placeVo = AdConfigManager.getInstance().getAdPlace(this.placeId);
        if (placeVo != null) {
            float intervalTime = placeVo.getIntervalTime() * 1000.0F;
            long currentTime = System.currentTimeMillis();
            if ((float)(currentTime - this.stopTime) > intervalTime) {
                return true;
            }
        }

        return false;
    }

    /**
     * getExcludedActivities is read on each return and may return null, meaning nothing is
     * excluded.
     */
    public interface Callback {
        void onShow(Activity activity, boolean splash);

        void onClose(Activity activity);

        List<String> getExcludedActivities();

        void onHide(Activity activity);
    }
}
