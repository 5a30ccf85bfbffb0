/*
 * A two-state toggle view that draws itself and has no animation. Each tap on the view flips the
 * checked state through setChecked. A real change repaints the view and then tells the registered
 * listener, whether the change came from a tap or from code. The size is measured from a fixed
 * default in dp, and the track and knob are scaled from the final height.
 */
package com.dorromex.weather.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Two-state switch drawn as a rounded track with a knob; a tap toggles it.
 */
public class SimpleSwitch extends View implements View.OnClickListener {
    public interface OnCheckedChangeListener {
        void onCheckedChanged(SimpleSwitch view, boolean checked);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean checked;
    private OnCheckedChangeListener listener;

    public SimpleSwitch(Context context) {
        this(context, null);
    }

    public SimpleSwitch(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The view registers itself as its own click listener. setOnClickListener is not
        // overridden, so a later call to it replaces this listener and taps stop toggling the
        // state.
        super.setOnClickListener(this);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        // Setting the value it already holds does nothing, so the listener only hears real
        // changes. It also hears changes made from code, not just taps.
        if (this.checked != checked) {
            this.checked = checked;
            invalidate();
            if (listener != null) {
                listener.onCheckedChanged(this, checked);
            }
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        setChecked(!checked);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        // The default size is 44×24 dp, for example 88×48 px at density 2. resolveSize uses an
        // EXACTLY spec as given and caps the default at an AT_MOST limit.
        setMeasuredDimension(resolveSize((int) (44 * d), widthMeasureSpec), resolveSize((int) (24 * d), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        track.set(0, 0, getWidth(), h);
        paint.setColor(checked ? 0xFF2196F3 : 0xFFCCCCCC);
        canvas.drawRoundRect(track, h / 2, h / 2, paint);
        paint.setColor(0xFFFFFFFF);
        // The knob radius is 0.4 of the height. For h = 48 that gives r = 19.2, leaving a 4.8 px
        // rim of track around the knob.
        float r = h / 2 - h / 10;
        // The knob centre sits h/2 in from the left edge when off and h/2 in from the right edge
        // when on. It jumps between the two positions.
        canvas.drawCircle(checked ? getWidth() - h / 2 : h / 2, h / 2, r, paint);
    }
}
