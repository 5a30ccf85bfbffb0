package com.dorromex.weather;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorromex.weather.module.home.HomepageActivity;
import com.dorromex.weather.module.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;


/**
 * Runs the app as a user would (tools/start.sh): the stand-in server, the launcher, the
 * agreement accepted, then every screen the app opens; -Dstart.tab or -Dstart.route opens a tab
 * or a route from the home screen. Prints the screen reached and saves target/start.png.
 */
@RunWith(AndroidJUnit4.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // the user allows location when asked (this machine has no location fix)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // setup() creates, starts and resumes the launcher. The agreement only shows on a first
        // start, hence the null and isShowing check.
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog agreement = ShadowDialog.getLatestDialog();
        if (agreement != null && agreement.isShowing()) {
            agreement.findViewById(R.id.Z2).performClick();
        }
        screen = follow(screen);
        String tab = System.getProperty("start.tab", "");
        // A tab can only be switched when following the started activities ended on the home
        // screen.
        if (!tab.isEmpty() && screen instanceof HomepageActivity) {
            System.out.println("tab " + tab + ": " + ((HomepageActivity) screen).switchTab(tab));
        }
        String route = System.getProperty("start.route", "");
        if (!route.isEmpty()) {
            // Navigating from the current screen records the started intent on its shadow, which
            // follow() then picks up.
            ARouter.getInstance().build(route).navigation(screen);
            screen = follow(screen);
        }
        // About 1 s of real time plus looper idling before the screen is drawn.
        for (int i = 0; i < 20; i++) { // lets the server's answers arrive
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("Reached screen: " + screen.getClass().getName());
        View root = screen.getWindow().getDecorView();
        // The decor view takes its size from the configured qualifiers: 360dp by 640dp at xxhdpi
        // (3x) is 1080 by 1920 px. The native graphics mode makes draw() produce real pixels.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // The target folder must exist under the working directory, or the stream cannot be
        // opened.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start.png");
    }

    /** Starts each activity that the current one starts, until none is started. */
    @SuppressWarnings("unchecked")
    private static Activity follow(Activity screen) throws ClassNotFoundException {
        Intent next;
        // the launcher shows its splash ad first
        for (int i = 0; i < 300 && screen instanceof SplashActivity && shadowOf(screen).peekNextStartedActivity() == null; i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                break;
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        // getNextStartedActivity consumes each intent. Every started activity is built from its
        // own intent, and the loop stops once the last one built starts nothing. Class.forName
        // needs the intent to name its component.
        while ((next = shadowOf(screen).getNextStartedActivity()) != null) {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            screen = Robolectric.buildActivity(type, next).setup().get();
        }
        return screen;
    }
}
