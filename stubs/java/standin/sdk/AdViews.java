// Shared by the ad SDK stand-ins (TT/Pangle, GroMore, GDT, Kuaishou, Baidu): the plain placeholder
// view that an ad shows in the container it is given, and the window in which interstitial,
// full-screen and reward ads appear. No network: the slot is named, the callbacks are fired.
package standin.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class AdViews {
    /** How long a stand-in video plays and a stand-in splash stays, in milliseconds. */
    public static final long PLAY_MILLIS = 5000L;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdViews() {
    }

    /** Runs on the main thread after the current message, as an SDK answers a load. */
    public static void post(Runnable r) {
        MAIN.post(r);
    }

    public static void postDelayed(Runnable r, long millis) {
        MAIN.postDelayed(r, millis);
    }

    /** A plain view naming its slot: "广告 sdk slot". */
    public static TextView placeholder(Context context, String sdk, String slot) {
        TextView view = new TextView(context);
        view.setText("广告 " + sdk + " " + slot);
        view.setTag(sdk + ":" + slot);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.DKGRAY);
        view.setBackgroundColor(0xFFEEEEEE);
        view.setMinHeight(120);
        view.setPadding(24, 24, 24, 24);
        return view;
    }

    /** Calls shown once, when the view is first attached to a window (posted). */
    public static void whenShown(View view, Runnable shown) {
        Runnable once = new Runnable() {
            boolean done;

            @Override
            public void run() {
                if (!done) {
                    done = true;
                    shown.run();
                }
            }
        };
        if (view.isAttachedToWindow()) {
            post(once);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                post(once);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /**
     * A window over the activity with the placeholder (tap = click) and a "关闭" button (= close).
     * shown runs when it appears, closed when it goes.
     */
    public static Dialog window(Activity activity, String sdk, String slot, Runnable shown, Runnable clicked, Runnable closed) {
        Dialog dialog = new Dialog(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView ad = placeholder(activity, sdk, slot);
        ad.setMinHeight(600);
        ad.setOnClickListener(v -> clicked.run());
        TextView close = new TextView(activity);
        close.setText("关闭");
        close.setGravity(Gravity.CENTER);
        close.setPadding(24, 24, 24, 24);
        close.setOnClickListener(v -> dialog.dismiss());
        content.addView(close);
        content.addView(ad);
        dialog.setContentView(content);
        dialog.setOnShowListener(d -> shown.run());
        dialog.setOnDismissListener(d -> closed.run());
        dialog.show();
        return dialog;
    }

    /**
     * A video ad in the window: shown when it appears, completed when it has played PLAY_MILLIS without being
     * closed, closed with whether it played to the end.
     */
    public static void video(Activity activity, String sdk, String slot, Runnable shown, Runnable completed,
                             Runnable clicked, java.util.function.Consumer<Boolean> closed) {
        boolean[] endedAndClosed = new boolean[2];
        window(activity, sdk, slot, () -> {
            shown.run();
            postDelayed(() -> {
                if (!endedAndClosed[1]) {
                    endedAndClosed[0] = true;
                    completed.run();
                }
            }, PLAY_MILLIS);
        }, clicked, () -> {
            endedAndClosed[1] = true;
            closed.accept(endedAndClosed[0]);
        });
    }

    /** True when an SDK may answer: it was started with an app id and the slot id is given. */
    public static boolean ready(String appId, String slot) {
        return appId != null && !appId.isEmpty() && slot != null && !slot.isEmpty();
    }
}
