/*
 * Draws a ring: a faint full circle behind an arc whose sweep is the clamped progress out of 100,
 * starting at twelve o'clock and running clockwise. Both paints share a 4 dp stroke. The ring is
 * inset by padding and by half the stroke so the stroke stays inside the view.
 */
package com.dorromex.weather.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

/**
 * Ring that fills clockwise from the top: progress 0..100 of a full turn, in a colour given as a
 * colour resource.
 */
public class CircleProgress extends View {
    private static final int MAX = 100;
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float stroke = 4 * getResources().getDisplayMetrics().density;
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(stroke);
        // The background ring is white at about 20% alpha.
        backPaint.setColor(0x33FFFFFF);
        progPaint.setStyle(Paint.Style.STROKE);
        progPaint.setStrokeWidth(stroke);
        // Round caps give the progress arc rounded ends.
        progPaint.setStrokeCap(Paint.Cap.ROUND);
        progPaint.setColor(Color.WHITE);
    }

    /**
     * Takes a colour resource id, not a colour value; the id is resolved against the view's
     * context.
     */
    public void setProgColor(@ColorRes int colorRes) {
        progPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    public void setProgress(int progress) {
        // Clamped to 0..100: 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The half-stroke inset keeps the stroke, which is centred on the oval's edge, from being
        // clipped.
        float half = progPaint.getStrokeWidth() / 2;
        oval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawArc(oval, 0, 360, false, backPaint);
        // Starts at -90 degrees, the top; progress 25 sweeps 360 * 25 / 100 = 90 degrees, ending
        // at three o'clock.
        canvas.drawArc(oval, -90, 360f * progress / MAX, false, progPaint);
    }
}
