/*
 * Checks that tapping the almanac notification leads to the calendar tab of the home screen. The
 * receiver is driven with the "notification_clicked" action on the application context, so the
 * started intent is read from the application's shadow. That intent is used two ways: to build a
 * fresh HomepageActivity, and through newIntent on one that is already running. Either way, the
 * bottom bar's current item must index the tab whose URL is "tab/calendar".
 */
package com.dorromex.weather.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.dorromex.weather.R;
import com.dorromex.weather.module.home.HomepageActivity;
import com.dorromex.weather.weight.BottomNavigationViewEx;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

@RunWith(AndroidJUnit4.class)
public class NotificationReceiverTest {

    @Test
    public void tappingTheAlmanacNotificationOpensTheCalendarTab() {
        Application app = ApplicationProvider.getApplicationContext();
        // The receiver gets only the application context, so whatever it starts shows up on the
        // application's shadow and not on any activity's.
        new NotificationReceiver().onReceive(app, new Intent("notification_clicked"));

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(HomepageActivity.class.getName(), next.getComponent().getClassName());
        HomepageActivity home = Robolectric.buildActivity(HomepageActivity.class, next).setup().get();
        BottomNavigationViewEx bar = home.findViewById(R.id.W2);
        // The bar's current item is an index into getTabs(), so the selected tab is resolved
        // through that list and compared by URL.
        assertEquals("tab/calendar", home.getTabs().get(bar.getCurrentItem()).getUrl());
    }

    @Test
    public void theNotificationOpensTheCalendarTabOfTheRunningHome() {
        Application app = ApplicationProvider.getApplicationContext();
        ActivityController<HomepageActivity> running = Robolectric.buildActivity(HomepageActivity.class).setup();
        new NotificationReceiver().onReceive(app, new Intent("notification_clicked"));

        // Handing the intent to the running controller exercises the new-intent path: the existing
        // home must switch tabs without being rebuilt.
        running.newIntent(shadowOf(app).getNextStartedActivity());
        BottomNavigationViewEx bar = running.get().findViewById(R.id.W2);
        assertEquals("tab/calendar", running.get().getTabs().get(bar.getCurrentItem()).getUrl());
    }
}
