// Stand-in for MagicIndicator's LinePagerIndicator: a rounded line at the bottom of the tabs that
// slides and changes colour as the pager scrolls. MODE_MATCH_EDGE spans the whole tab,
// MODE_EXACTLY uses the line width set, MODE_WRAP_CONTENT spans the tab less its padding.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Slides a line under the tabs linearly from the span of tab position to that of the next by
 * positionOffset, with its colour blended from colors taken cyclically by index; nothing is drawn
 * until a scroll gives the line a positive width.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;
    private float yOffset;
    private List<Integer> colors = Collections.emptyList();
    private List<PositionData> positions = Collections.emptyList();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final ArgbEvaluator argb = new ArgbEvaluator();

    public LinePagerIndicator(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
        float density = context.getResources().getDisplayMetrics().density;
        lineHeight = 3 * density;
        lineWidth = 10 * density;
    }

    public void setMode(int mode) {
        if (mode != MODE_MATCH_EDGE && mode != MODE_WRAP_CONTENT && mode != MODE_EXACTLY) {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
        this.mode = mode;
        invalidate();
    }

    public int getMode() {
        return mode;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        invalidate();
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
        invalidate();
    }

    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
        invalidate();
    }

    private float[] span(PositionData p) {
        float l, r;
        if (mode == MODE_EXACTLY) {
            l = p.centerX() - lineWidth / 2;
            r = p.centerX() + lineWidth / 2;
        } else if (mode == MODE_WRAP_CONTENT) {
            // Trims a quarter of the tab width from each side (a tab from 0 to 200 gives 50 to
            // 150), where the library uses the content bounds that the title view measures.
            float inset = p.width() / 4f;
            l = p.left + inset;
            r = p.right - inset;
        } else {
            l = p.left;
            r = p.right;
        }
        return new float[]{l, r};
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positions.isEmpty()) {
            return;
        }
        int i = Math.min(position, positions.size() - 1);
        int j = Math.min(position + 1, positions.size() - 1);
        float[] a = span(positions.get(i));
        float[] b = span(positions.get(j));
        rect.left = a[0] + (b[0] - a[0]) * positionOffset;
        rect.right = a[1] + (b[1] - a[1]) * positionOffset;
        rect.bottom = getHeight() - yOffset;
        rect.top = rect.bottom - lineHeight;
        if (!colors.isEmpty()) {
            int ca = colors.get(i % colors.size());
            int cb = colors.get(j % colors.size());
            paint.setColor((Integer) argb.evaluate(positionOffset, ca, cb));
        }
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions = dataList;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (rect.width() > 0) {
            canvas.drawRoundRect(rect, roundRadius, roundRadius, paint);
        }
    }
}
