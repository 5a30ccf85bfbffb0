package com.dorromex.weather.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dorromex.weather.module.home.HomepageActivity;

/** Tap on the daily almanac notification ("notification_clicked"): opens the home screen on the calendar tab. */
public class NotificationReceiver extends BroadcastReceiver {

    public static final String ACTION_CLICKED = "notification_clicked";
    public static final String EXTRA_TAB = "tab";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && ACTION_CLICKED.equals(intent.getAction())) {
            Intent open = new Intent(context, HomepageActivity.class);
            open.putExtra(EXTRA_TAB, "tab/calendar");
            open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(open);
        }
    }
}
