/*
 * Exercises first launch: the splash's agreement dialog either opens the home screen or finishes
 * without it, and a later splash goes straight home. nextStarted waits for the splash to start its
 * next activity by advancing the main looper in 100 ms steps. agreementOf picks out the dialog
 * that belongs to this splash. A last test checks that the home's back key asks through an exit
 * dialog before finishing.
 */
package com.dorromex.weather.module.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;

import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.dorromex.weather.R;
import com.dorromex.weather.module.home.HomepageActivity;
import com.dorromex.weather.weight.BottomNavigationViewEx;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(AndroidJUnit4.class)
public class SplashActivityTest {

    @Test
    public void agreeingOpensTheHomeScreenWithItsTabs() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        agreementOf(splash).findViewById(R.id.Z2).performClick();

        Intent next = nextStarted(splash);
        assertEquals(HomepageActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        HomepageActivity home = Robolectric.buildActivity(HomepageActivity.class, next).setup().get();
        BottomNavigationViewEx bar = home.findViewById(R.id.W2);
        // The bottom bar has 8 items and starts at index 0, and the calendar tab route selects
        // index 4.
        assertEquals(8, bar.getItemCount());
        assertEquals(0, bar.getCurrentItem());
        assertTrue(home.switchTab("tab/calendar"));
        assertEquals(4, bar.getCurrentItem());

        // a second start skips the agreement
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The agreement accepted above is remembered, so a new splash starts home without any
        // click.
        assertEquals(HomepageActivity.class.getName(), nextStarted(again).getComponent().getClassName());
    }

    /** The activity the launcher opens once its splash ad (if the ad config has one) is over. */
    static Intent nextStarted(android.app.Activity launcher) throws InterruptedException {
        // Polls at most 300 times, each a 10 ms real sleep plus 100 ms of looper time, so the wait
        // tops out near 30 s of simulated time. If nothing was started by then,
        // getNextStartedActivity returns null.
        for (int i = 0; i < 300 && shadowOf(launcher).peekNextStartedActivity() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return shadowOf(launcher).getNextStartedActivity();
    }

    /** The splash's own dialog: an earlier test's home may still show its late update offer after it. */
    public static Dialog agreementOf(SplashActivity splash) {
        // Matches a shown dialog whose context wraps this splash. get() throws
        // NoSuchElementException if no such dialog was shown.
        return ShadowDialog.getShownDialogs().stream().filter(d -> ((ContextWrapper) d.getContext()).getBaseContext() == splash).findFirst().get();
    }

    @Test
    public void decliningDoesNotOpenTheHomeScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        agreementOf(splash).findViewById(R.id.b3).performClick();

        // Declining finishes the splash without starting any activity.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backAsksWithTheExitDialogAndExitFinishes() {
        HomepageActivity home = Robolectric.buildActivity(HomepageActivity.class).setup().get();
        home.onBackPressed();
        // Back must not finish home at once; only the exit dialog's button does.
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit instanceof app.dialog.popup.ExitDialog);
        assertTrue(!home.isFinishing());
        exit.findViewById(R.id.Z2).performClick();
        assertTrue(home.isFinishing());
    }
}
