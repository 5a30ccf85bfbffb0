/*
 * Draws the daily highs and lows as two polylines with dots, optionally labelled in degrees, with
 * one 64 dp column per day. setData copies the lists and requests layout, since the measured width
 * grows with the day count. Both curves share one vertical scale, from the lowest to the highest
 * of all values, so the high line sits above the low line.
 */
package com.dorromex.weather.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Two temperature curves (highs above, lows below) of the 15-day strip, one point per day column
 * of {@link #COLUMN_DP} dp, optionally labelled with the degrees.
 */
public class FifteenDaysCurveView extends View {
    public static final int COLUMN_DP = 64;
    private final Paint highPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint lowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> highs = new ArrayList<>();
    private final List<Integer> lows = new ArrayList<>();
    private boolean showText;

    public FifteenDaysCurveView(Context context) {
        this(context, null);
    }

    public FifteenDaysCurveView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float d = getResources().getDisplayMetrics().density;
        highPaint.setStyle(Paint.Style.STROKE);
        highPaint.setStrokeWidth(2 * d);
        highPaint.setColor(0xFFFFB74D);
        // Copies stroke style and width from the high paint; only the colour then differs.
        lowPaint.set(highPaint);
        lowPaint.setColor(0xFF64B5F6);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextSize(12 * d);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * A null list leaves that curve empty; highs and lows may differ in length.
     */
    public void setData(boolean showText, List<Integer> highs, List<Integer> lows) {
        this.showText = showText;
        this.highs.clear();
        this.lows.clear();
        if (highs != null) {
            this.highs.addAll(highs);
        }
        if (lows != null) {
            this.lows.addAll(lows);
        }
        requestLayout();
        invalidate();
    }

    /**
     * Returns the view's own list, not a copy.
     */
    public List<Integer> getHighs() {
        return highs;
    }

    public List<Integer> getLows() {
        return lows;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        // Width follows the longer list: 15 days at density 3 ask for 15 * 64 * 3 = 2880 px.
        // Height asks for 120 dp.
        int width = (int) (Math.max(highs.size(), lows.size()) * COLUMN_DP * d);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize((int) (120 * d), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (highs.isEmpty() && lows.isEmpty()) {
            return;
        }
        // One min and max taken across both lists put both curves on the same scale.
        int max = Integer.MIN_VALUE;
        int min = Integer.MAX_VALUE;
        for (int v : highs) {
            max = Math.max(max, v);
            min = Math.min(min, v);
        }
        for (int v : lows) {
            max = Math.max(max, v);
            min = Math.min(min, v);
        }
        // A top and bottom margin of 1.6 text heights leaves room for the labels.
        float pad = textPaint.getTextSize() * 1.6f;
        float column = COLUMN_DP * getResources().getDisplayMetrics().density;
        // High labels sit above their dot and low labels below it, since text is drawn from its
        // baseline.
        drawCurve(canvas, highs, highPaint, max, min, pad, column, -textPaint.getTextSize() * 0.6f);
        drawCurve(canvas, lows, lowPaint, max, min, pad, column, textPaint.getTextSize() * 1.3f);
    }

    private void drawCurve(Canvas canvas, List<Integer> values, Paint paint, int max, int min, float pad,
                           float column, float textOffset) {
        Path path = new Path();
        // Span is at least 1, so equal values don't divide by zero; they then all sit on the top
        // margin.
        float span = Math.max(1, max - min);
        for (int i = 0; i < values.size(); i++) {
            // Each point is centred in its column: x = 64 dp * i + 32 dp.
            float x = column * i + column / 2;
            // Maps max to pad and min to height - pad. For example, with height 360, pad 57.6, max
            // 30 and min 10, a value of 20 lands at 57.6 + 244.8 * 10 / 20 = 180.
            float y = pad + (getHeight() - 2 * pad) * (max - values.get(i)) / span;
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
            // The dot radius is 1.5 stroke widths, drawn with the stroke paint, so each dot is a
            // ring.
            canvas.drawCircle(x, y, paint.getStrokeWidth() * 1.5f, paint);
            if (showText) {
                canvas.drawText(values.get(i) + "°", x, y + textOffset, textPaint);
            }
        }
        canvas.drawPath(path, paint);
    }
}
