/*
 * Draws a cheap blur of another view behind itself. On every draw, the target view is painted into
 * a bitmap an eighth of its size on each side. That bitmap is stretched over this view with bitmap
 * filtering. A fixed 80% tint of the overlay colour is then laid on top. setBlurredView chooses
 * the target and the tint and asks for a redraw.
 */
package com.dorromex.weather.weight;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * <p>
 * 模糊背景：把被模糊的 View 缩小绘制再放大铺满，叠一层半透明的遮罩色
 */
public class BlurringView extends View {
    /**
     * Shrink factor per side: a 1080 x 1920 target gives a 135 x 240 bitmap.
     */
    private static final int DOWNSAMPLE = 8;

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private View blurredView;
    private int overlayColor = Color.WHITE;
    /**
     * Reused across draws and recreated only when the target's scaled size changes.
     */
    private Bitmap blurred;

    public BlurringView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBlurredView(View blurredView, int overlayColor) {
        this.blurredView = blurredView;
        this.overlayColor = overlayColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Skips itself as a target, which would draw into itself, and skips targets not yet laid
        // out.
        if (blurredView != null && blurredView != this && blurredView.getWidth() > 0 && blurredView.getHeight() > 0) {
            int width = Math.max(1, blurredView.getWidth() / DOWNSAMPLE);
            int height = Math.max(1, blurredView.getHeight() / DOWNSAMPLE);
            if (blurred == null || blurred.getWidth() != width || blurred.getHeight() != height) {
                blurred = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            }
            Canvas small = new Canvas(blurred);
            // The reused bitmap is cleared first, so transparent parts of the target don't show
            // the previous frame.
            small.drawColor(Color.TRANSPARENT, android.graphics.PorterDuff.Mode.CLEAR);
            small.scale(1f / DOWNSAMPLE, 1f / DOWNSAMPLE);
            blurredView.draw(small);
            // The whole bitmap is stretched to this view's bounds, and the filter flag on paint
            // smooths the upscaling into the blur.
            canvas.drawBitmap(blurred, null, new Rect(0, 0, getWidth(), getHeight()), paint);
        }
        // Drawn even without a target. The overlay's own alpha is replaced by 0xCC, so only its
        // red, green and blue count.
        canvas.drawColor(Color.argb(0xCC, Color.red(overlayColor), Color.green(overlayColor), Color.blue(overlayColor)));
    }
}
