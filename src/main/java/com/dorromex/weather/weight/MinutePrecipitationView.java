/*
 * Draws a rain-intensity chart. First come grid lines for the band tops and a baseline. Then the
 * values are spread evenly across the width as a line over a translucent fill, with three time
 * labels under the baseline. The vertical scale runs from 0 at the baseline to the top band, 16,
 * at the top, and larger values are clamped. setData copies the list and only redraws, since the
 * measured size does not depend on it.
 */
package com.dorromex.weather.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Minute-by-minute precipitation chart: one value per minute (mm/h) drawn as a filled curve over
 * three intensity bands (light, moderate, heavy) with the minute marks below.
 */
public class MinutePrecipitationView extends View {
    /** Band tops in mm/h: light rain up to 2.5, moderate up to 8, heavy above. */
    private static final float[] BANDS = {2.5f, 8f, 16f};
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Float> values = new ArrayList<>();

    public MinutePrecipitationView(Context context) {
        this(context, null);
    }

    public MinutePrecipitationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float d = getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * d);
        linePaint.setColor(0xFF3A8DFF);
        fillPaint.setColor(0x553A8DFF);
        gridPaint.setColor(0x22000000);
        gridPaint.setStrokeWidth(d);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextSize(10 * d);
    }

    /** One value per minute, in mm/h. */
    public void setData(List<Float> rainFall) {
        values.clear();
        if (rainFall != null) {
            values.addAll(rainFall);
        }
        invalidate();
    }

    public List<Float> getData() {
        return values;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height asks for 160 dp; width takes whatever the parent offers.
        int height = (int) (160 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Two text heights below the baseline hold the labels; one text height above is headroom.
        float bottom = getHeight() - textPaint.getTextSize() * 2;
        float top = textPaint.getTextSize();
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float max = BANDS[BANDS.length - 1];
        for (float band : BANDS) {
            // For example, with 120 px between top and bottom, 2.5 lies 18.75 px above the
            // baseline, 8 lies 60 px above it, and 16 sits at the top.
            float y = bottom - (bottom - top) * band / max;
            canvas.drawLine(left, y, right, y, gridPaint);
        }
        canvas.drawLine(left, bottom, right, bottom, gridPaint);
        int n = values.size();
        // With fewer than two values only the grid is drawn, since the step below divides by n -
        // 1.
        if (n < 2) {
            return;
        }
        // The first value sits at left and the last at right: 61 values over 600 px give a step of
        // 10 px.
        float step = (right - left) / (n - 1);
        Path line = new Path();
        Path fill = new Path();
        // The fill starts on the baseline at the left edge, follows the curve and returns along
        // the baseline, so the area under the line is shaded.
        fill.moveTo(left, bottom);
        for (int i = 0; i < n; i++) {
            // Null values count as 0, and values above 16 are drawn at 16.
            float v = Math.min(values.get(i) == null ? 0 : values.get(i), max);
            float x = left + i * step;
            float y = bottom - (bottom - top) * v / max;
            if (i == 0) {
                line.moveTo(x, y);
            } else {
                line.lineTo(x, y);
            }
            fill.lineTo(x, y);
        }
        fill.lineTo(right, bottom);
        fill.close();
        canvas.drawPath(fill, fillPaint);
        canvas.drawPath(line, linePaint);
        // Labels show now, half the count and the full count in minutes; for example, 120 values
        // give 60 and 120.
        String[] marks = {"现在", (n / 2) + "分钟", n + "分钟"};
        float textY = bottom + textPaint.getTextSize() * 1.5f;
        canvas.drawText(marks[0], left, textY, textPaint);
        // The middle label is centred, and the last is right-aligned so it ends at the right edge.
        canvas.drawText(marks[1], (left + right - textPaint.measureText(marks[1])) / 2, textY, textPaint);
        canvas.drawText(marks[2], right - textPaint.measureText(marks[2]), textY, textPaint);
    }
}
