package lib.common.base.screen;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size and dp/px conversions.
 */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int screenWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before truncation rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5, so 28 px. Negative values round toward zero instead.
        return (int) (dp * metrics(context).density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    /** A size given in dp by the server, in pixels of this screen. */
    public static int scaleSize(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int pxToDp(Context context, float px) {
        // 100 px at density 3 gives 33.3 + 0.5, so 33 dp.
        return (int) (px / metrics(context).density + 0.5f);
    }

    public static int px2dp(Context context, float px) {
        return pxToDp(context, px);
    }

    public static int convertToDp(Context context, int px) {
        return pxToDp(context, px);
    }

    /** An ad slot width in dp for a width in pixels. */
    public static int getAdWidth(Context context, int px) {
        return pxToDp(context, px);
    }
}
