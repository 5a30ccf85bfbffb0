package com.dorromex.weather;

import static app.login.LoginTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.dorromex.weather.module.home.HomepageActivity;
import com.dorromex.weather.module.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ads.AdJobsTest;
import app.device.UserSession;
import app.onekey.login.core.OneKeyLoginManager;
import standin.StandInServer;
import standin.UserEndpoints;

/**
 * The walk from the launcher by touch on a phone of 360 by 740 dp: the agreement, every bottom tab, the city drawer,
 * the sign-in on the mine tab and the exit dialog. On each screen every control that shows is more than 0 px, on the
 * screen (or in a list that scrolls), and a touch at its centre, or near a corner, reaches it.
 */
@RunWith(AndroidJUnit4.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
public class StartWalkTest {
    private final List<String> faults = new ArrayList<>();

    @Test
    public void everyControlOnTheWayFromTheStartShowsAndIsReachedByATouch() throws Exception {
        StandInServer.start();
        UserSession.INSTANCE.clear();
        OneKeyLoginManager.setCarrierToken(UserEndpoints.carrierToken("13800000001"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View agreement = dialog("agreement");
        check("agreement", agreement);
        tap(agreement, R.id.Z2);
        for (int i = 0; i < 300 && shadowOf(splash).peekNextStartedActivity() == null; i++) {
            Thread.sleep(10); // the splash ad runs its course
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        HomepageActivity home = Robolectric.buildActivity(HomepageActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        settle();
        View update = dialog("update");
        check("update dialog", update);
        tap(update, R.id.I1);
        View window = home.getWindow().getDecorView();

        ViewGroup tabs = home.findViewById(R.id.W2);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tap(window, tabs.getChildAt(i));
            settle();
            check("tab " + ((TextView) tabs.getChildAt(i)).getText(), window);
        }

        tap(window, tabs.getChildAt(0));
        settle();
        tap(window, home.findViewById(R.id.sG));
        DrawerLayout drawer = home.findViewById(R.id.k5);
        slide(drawer, true);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        check("city drawer", home.findViewById(R.id.menu_city_list));
        touch(window, window.getWidth() - 60, window.getHeight() / 2f); // on the shade beside the drawer
        slide(drawer, false);
        // a frame drawn, as a phone draws one, clears the shade that would still take the next touches
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));

        tap(window, tabs.getChildAt(tabs.getChildCount() - 1));
        settle();
        TextView name = home.findViewById(R.id.mine_tab_head_name);
        tap(window, home.findViewById(R.id.mine_tab_head_img));
        await(() -> "晴天小满".contentEquals(name.getText()));
        check("mine, signed in", window);

        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        check("exit dialog", dialog("exit"));
        assertEquals("", String.join("\n", faults));
    }

    /** Frames until the drawer is open or gone; the slide advances on each frame. */
    private static void slide(DrawerLayout drawer, boolean open) {
        for (int i = 0; i < 60 && (open ? !drawer.isDrawerOpen(GravityCompat.START)
                : drawer.isDrawerVisible(GravityCompat.START)); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    /** Lets the server's answers arrive and closes the ads that a screen or a tab switch shows. */
    private void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Dialog ad = AdJobsTest.shownInterstitial();
            if (ad != null) {
                tap(ad.getWindow().getDecorView(), AdJobsTest.closeButton(ad));
            }
        }
    }

    private static View dialog(String which) {
        View top = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            top = shown.isShowing() ? shown.getWindow().getDecorView() : top;
        }
        assertTrue("no " + which + " dialog", top != null);
        return top;
    }

    private void tap(View root, int id) {
        tap(root, root.findViewById(id));
    }

    /** A touch at the centre of what shows of the view; it must reach the view. */
    private void tap(View root, View view) {
        Rect shown = new Rect();
        assertTrue(name(view) + " is not on the screen", view.getGlobalVisibleRect(shown));
        View hit = hit(root, shown.exactCenterX(), shown.exactCenterY());
        assertTrue(name(view) + " is covered by " + name(hit), related(view, hit));
        touch(root, shown.exactCenterX(), shown.exactCenterY());
    }

    public static void touch(View root, float x, float y) {
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Each control that shows: more than 0 px, on the screen unless a list scrolls it off, reached by a touch. */
    private void check(String screen, View view) {
        if (!view.isShown()) {
            return;
        }
        if (view.isClickable()) {
            Rect shown = new Rect();
            boolean visible = view.getGlobalVisibleRect(shown);
            View root = view.getRootView();
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                faults.add(screen + ": " + name(view) + " is 0 px");
            } else if (!scrolls(view) && (!visible || shown.width() < view.getWidth() || shown.height() < view.getHeight())) {
                faults.add(screen + ": " + name(view) + " is off the screen");
            } else if (visible && !reached(root, view, shown)) {
                faults.add(screen + ": " + name(view) + " is covered by " + name(hit(root, shown.exactCenterX(), shown.exactCenterY())));
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            check(screen, ((ViewGroup) view).getChildAt(i));
        }
    }

    /** A touch at the centre, or near a corner where a card lies over the middle of a backdrop, reaches the view. */
    private static boolean reached(View root, View view, Rect shown) {
        for (float[] at : new float[][]{{.5f, .5f}, {.1f, .1f}, {.9f, .1f}, {.1f, .9f}, {.9f, .9f}}) {
            if (related(view, hit(root, shown.left + at[0] * shown.width(), shown.top + at[1] * shown.height()))) {
                return true;
            }
        }
        return false;
    }

    private static boolean scrolls(View view) {
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            if (((View) parent).canScrollVertically(1) || ((View) parent).canScrollVertically(-1)
                    || ((View) parent).canScrollHorizontally(1) || ((View) parent).canScrollHorizontally(-1)) {
                return true;
            }
        }
        return false;
    }

    /** The view a touch at x, y (window pixels) goes to: the topmost clickable one, children by drawing order. */
    private static View hit(View view, float x, float y) {
        if (view.getVisibility() != View.VISIBLE || x < 0 || y < 0 || x >= view.getWidth() || y >= view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            List<View> children = new ArrayList<>();
            for (int i = 0; i < group.getChildCount(); i++) {
                children.add(group.getChildAt(i));
            }
            children.sort((a, b) -> Float.compare(a.getZ(), b.getZ()));
            for (int i = children.size() - 1; i >= 0; i--) {
                View child = children.get(i);
                View found = hit(child, x + group.getScrollX() - child.getLeft() - child.getTranslationX(),
                        y + group.getScrollY() - child.getTop() - child.getTranslationY());
                if (found != null) {
                    return found;
                }
            }
        }
        return view.isClickable() ? view : null;
    }

    /** The one view is the other or lies within it. */
    private static boolean related(View a, View b) {
        return within(a, b) || within(b, a);
    }

    private static boolean within(View inner, View outer) {
        for (View v = inner; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == outer) {
                return true;
            }
        }
        return false;
    }

    private static String name(View view) {
        if (view == null) {
            return "nothing";
        }
        String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " '" + ((TextView) view).getText() + "'" : "";
        return view.getClass().getSimpleName() + " " + id + text;
    }
}
