/*
 * Draws a dashed half-circle with a sun dot and labelled ends, from sunrise and sunset strings and
 * a flag that asks for live position. progress converts both strings and the device clock to
 * minutes since midnight and maps the current time onto 0..1. onDraw turns that share into an
 * angle on the arc. progress returns 0 whenever the flag is off or either time is unusable, so the
 * sun then rests at the left end.
 */
package com.dorromex.weather.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.Calendar;

/**
 * Half-circle sun path between sunrise and sunset ("HH:mm"); with current set, the sun sits where
 * the clock is now (at the ends before sunrise and after sunset).
 */
public class SunRiseSetView extends View {
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint sunPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private String sunrise = "";
    private String sunset = "";
    private boolean current;

    public SunRiseSetView(Context context) {
        this(context, null);
    }

    public SunRiseSetView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float d = getResources().getDisplayMetrics().density;
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(d);
        arcPaint.setColor(0x99FFFFFF);
        arcPaint.setPathEffect(new DashPathEffect(new float[]{4 * d, 4 * d}, 0));
        sunPaint.setColor(0xFFFFC107);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextSize(11 * d);
    }

    /**
     * Note the parameter order: sunset comes before sunrise. A null value becomes an empty string,
     * which the minutes helper later reads as -1.
     */
    public void setSunTime(String sunset, String sunrise, boolean current) {
        this.sunset = sunset == null ? "" : sunset;
        this.sunrise = sunrise == null ? "" : sunrise;
        this.current = current;
        invalidate();
    }

    public String getSunrise() {
        return sunrise;
    }

    public String getSunset() {
        return sunset;
    }

    /** Share of the day between sunrise and sunset that has passed now, 0..1. */
    float progress() {
        int rise = minutes(sunrise);
        int set = minutes(sunset);
        // This returns 0 when the flag is off, when sunrise cannot be parsed, or when sunset is
        // not after sunrise. An unparseable sunset gives -1, so it also falls here.
        if (!current || rise < 0 || set <= rise) {
            return 0;
        }
        Calendar now = Calendar.getInstance();
        int m = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        // For example, rise 06:00 = 360, set 18:00 = 1080 and now 12:00 = 720 give (720−360)/720 =
        // 0.5. Times before sunrise clamp to 0 and times after sunset clamp to 1.
        return Math.max(0, Math.min(1, (m - rise) / (float) (set - rise)));
    }

    private static int minutes(String time) {
        try {
            String[] parts = time.split(":");
            // "6:30" gives 390. Hours and minutes are not range-checked, so "25:99" gives 1599.
            return Integer.parseInt(parts[0].trim()) * 60 + Integer.parseInt(parts[1].trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        // getDefaultSize takes the full spec size for AT_MOST as well as EXACTLY, and uses 200 dp
        // only when the spec is UNSPECIFIED. The height is resolved normally from 100 dp.
        setMeasuredDimension(getDefaultSize((int) (200 * d), widthMeasureSpec), resolveSize((int) (100 * d), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float text = textPaint.getTextSize() * 1.5f;
        // The radius fits both half the width and the height above the text band, less an 8 px
        // margin, so the arc's top stays inside the view.
        float radius = Math.min(getWidth() / 2f, getHeight() - text) - sunPaint.getStrokeWidth() - 8;
        float cx = getWidth() / 2f;
        float cy = getHeight() - text;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // Android angles run clockwise from 3 o'clock, so starting at 180 and sweeping 180 draws
        // the upper half from the left end over the top to the right end.
        canvas.drawArc(oval, 180, 180, false, arcPaint);
        // A progress of 0 gives angle π, the left end. A progress of 0.5 gives π/2, the top at cy
        // − radius. A progress of 1 gives 0, the right end. The sine is subtracted because screen
        // y grows downward.
        double angle = Math.PI * (1 - progress());
        float sx = (float) (cx + radius * Math.cos(angle));
        float sy = (float) (cy - radius * Math.sin(angle));
        canvas.drawCircle(sx, sy, 6 * getResources().getDisplayMetrics().density, sunPaint);
        canvas.drawText("日出 " + sunrise, cx - radius, getHeight() - 4, textPaint);
        String right = "日落 " + sunset;
        // The sunset label is measured so that its right edge lines up with the arc's right end,
        // while the sunrise label starts at the left end.
        canvas.drawText(right, cx + radius - textPaint.measureText(right), getHeight() - 4, textPaint);
    }
}
