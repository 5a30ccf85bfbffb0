package com.dorromex.weather.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;

/** Tap on the daily almanac notification ("notification_clicked"): opens the home screen on the calendar tab. */
public class NotificationReceiver extends BroadcastReceiver {

    public static final String ACTION_CLICKED = "notification_clicked";
    public static final String EXTRA_TAB = "tab";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions are ignored. The tab value is fixed, and nothing else is read from the
        // incoming intent.
        if (intent != null && ACTION_CLICKED.equals(intent.getAction())) {
            ARouter.getInstance().build("/weather/homepage")
                    .withString(EXTRA_TAB, "tab/calendar")
                    .navigation(context);
        }
    }
}
