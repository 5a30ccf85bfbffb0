/*
 * A FrameLayout that lays itself out as a square by using the width's measure spec for both
 * dimensions, so its height is set by whatever width the parent offers.
 */
package com.fennovel.kmwnl.module.calendar.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import common.lang.annotation.MaybeNull;
import common.lang.annotation.NotNull;

public class SquareFrameLayout extends FrameLayout {

    public SquareFrameLayout(@NonNull @NotNull Context context) {
        super(context);
    }

    public SquareFrameLayout(@NonNull @NotNull Context context, @Nullable @MaybeNull AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareFrameLayout(@NonNull @NotNull Context context, @Nullable @MaybeNull AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SquareFrameLayout(@NonNull @NotNull Context context, @Nullable @MaybeNull AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Passing the width spec twice means an exact 300px width also yields a 300px height, and any
     * height the parent asked for is ignored.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height follows the width so the layout stays square.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
