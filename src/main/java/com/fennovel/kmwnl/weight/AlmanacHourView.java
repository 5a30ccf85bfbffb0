/*
 * Draws parallel arrays of stems, branches and fortune words as equal-width columns, three text
 * lines each. setHourInfo (and setData, which forwards to it) replaces the arrays, turning nulls
 * into empty arrays. It also stores the highlighted index, updates the content description and
 * asks for a new measure and redraw. Only as many columns as the shortest array holds are drawn,
 * and nothing is drawn when any array is empty.
 */
package com.fennovel.kmwnl.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The almanac's strip of the twelve two-hour periods: stem over branch over 吉/凶 for each, the current period
 * highlighted.
 */
public class AlmanacHourView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] stems = new String[0];
    private String[] branches = new String[0];
    private String[] fate = new String[0];
    /**
     * -1 matches no column, so nothing is highlighted; any other out-of-range index does the same.
     */
    private int curPos = -1;

    public AlmanacHourView(Context context) {
        this(context, null);
    }

    public AlmanacHourView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // 14sp in pixels via scaledDensity, so the text follows the user's font scale; the view's
        // height and line spacing are derived from it.
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        setClickable(true);
    }

    public void setHourInfo(String[] stems, String[] branches, String[] fate, int curPos) {
        this.stems = stems == null ? new String[0] : stems;
        this.branches = branches == null ? new String[0] : branches;
        this.fate = fate == null ? new String[0] : fate;
        this.curPos = curPos;
        // The accessibility text is built from the same arrays the view draws.
        setContentDescription(describe());
        requestLayout();
        invalidate();
    }

    public void setData(String[] stems, String[] branches, String[] fate, int curPos) {
        setHourInfo(stems, branches, fate, curPos);
    }

    /** The periods as text, e.g. "甲子吉 乙丑凶 ...". */
    private String describe() {
        StringBuilder sb = new StringBuilder();
        // Joins only as many entries as the shortest array has; for example, two entries give "甲子吉
        // 乙丑凶".
        for (int i = 0; i < stems.length && i < branches.length && i < fate.length; i++) {
            sb.append(i > 0 ? " " : "").append(stems[i]).append(branches[i]).append(fate[i]);
        }
        return sb.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // 4.5 text sizes fit three lines spaced 1.3 sizes apart (baselines at 1.3, 2.6 and 3.9)
        // with room below; for example, 42px text gives 189px. The width always takes the size
        // from the spec.
        int height = (int) (paint.getTextSize() * 4.5f);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = Math.min(stems.length, Math.min(branches.length, fate.length));
        if (count == 0) {
            return;
        }
        // For example, width 720 and 12 columns give 60px cells, with text centred at 30, 90 and
        // so on.
        float cell = getWidth() / (float) count;
        float line = paint.getTextSize() * 1.3f;
        for (int i = 0; i < count; i++) {
            float x = cell * i + cell / 2;
            // The highlighted column draws its stem and branch red and bold. Bold stays set for
            // its fortune word, and the next column resets it.
            boolean current = i == curPos;
            paint.setColor(current ? Color.parseColor("#E53935") : Color.DKGRAY);
            paint.setFakeBoldText(current);
            canvas.drawText(stems[i], x, line, paint);
            canvas.drawText(branches[i], x, line * 2, paint);
            // The fortune word's colour doesn't depend on the highlight: "吉" is red and anything
            // else grey.
            paint.setColor("吉".equals(fate[i]) ? Color.parseColor("#E53935") : Color.GRAY);
            canvas.drawText(fate[i], x, line * 3, paint);
        }
    }
}
