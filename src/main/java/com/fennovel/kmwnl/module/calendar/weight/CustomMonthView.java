/*
 * Month grid for the haibin CalendarView library that paints each day cell itself: a rounded box
 * for the selected day, a tinted box for today, a small badge for three scheme labels, the day
 * number, and one line of secondary text. The library sizes the cells and calls onPreviewHook and
 * the per-cell hooks onDrawSelected, onDrawScheme and onDrawText, which all share the Paint fields
 * set up in the constructor. Because those paints are shared across cells, onDrawText resets their
 * colors on every cell. The secondary text comes from AlmanacRepository and ShuJiuCalculator,
 * looked up per cell from the day's date.
 */
package com.fennovel.kmwnl.module.calendar.weight;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;

import com.haibin.calendarview.MonthView;
import com.fennovel.kmwnl.core.db.mdoel.DBFestivalModel;
import com.fennovel.kmwnl.core.db.mdoel.api.ApiAllCalendarModel;
import com.dorromex.weather.R;

import app.util.DimenUtils;
import app.calendar.almanac.AlmanacRepository;
import app.calendar.ShuJiuCalculator;

import java.util.Calendar;
import java.util.List;

public class CustomMonthView extends MonthView {

    private ApiAllCalendarModel calendarModel;

    /**
     * 自定义标记的画
     */
    private Paint strokePaint = new Paint();
    private Paint fillPaint = new Paint();
    private Paint markTextPaint = new Paint();
    private Paint solarTextPaint = new Paint(), festivalTextPaint = new Paint(), lunarTextPaint = new Paint();
    private Paint holidayTextPaint = new Paint();
    private Paint todayBackgroundPaint = new Paint();

    private Paint schemePaint = new Paint();
    /**
     * Pixel inset applied on every side of the rounded boxes for selected and today cells, so
     * boxes in adjacent cells keep a 10px gap between them.
     */
    private static final int rectInset = 5;

    private Paint dotPaint = new Paint();
    /**
     * dotRadius and dotMargin are pixels converted from 7dp and 3dp in the constructor; together
     * they place the scheme badge in the cell's top-right corner.
     */
    private float dotRadius;
    private int dotMargin;
    /**
     * Set in onPreviewHook from the current cell size.
     */
    private int selectRadius;
    private float smallGap;

    /**
     * Offset of the scheme badge text baseline below the badge's top margin, computed once from
     * dotPaint's font metrics.
     */
    private float markTextBaseline;


    /**
     * Paints are set up once here. Several text colors are reassigned in onDrawText() on every
     * cell, so the values set here are only starting states.
     */
    public CustomMonthView(Context context) {
        super(context);

        // strokePaint outlines a selected day that is not today and fillPaint fills a selected
        // today; both use the same color resource.
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(getResources().getColor(R.color.ba));
        markTextPaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(5);

        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(getResources().getColor(R.color.ba));
        markTextPaint.setAntiAlias(true);
        fillPaint.setStrokeWidth(5);

        // Badge text size is in pixels converted from 9dp; its color is overwritten per cell with
        // the day's scheme color.
        markTextPaint.setTextSize(dpToPx(context, 9));
        markTextPaint.setColor(Color.WHITE);
        markTextPaint.setAntiAlias(true);
        markTextPaint.setFakeBoldText(true);

        solarTextPaint.setColor(0xFF3A8C1D);
        solarTextPaint.setAntiAlias(true);
        solarTextPaint.setTextAlign(Paint.Align.CENTER);

        lunarTextPaint.setColor(getResources().getColor(R.color.ba));
        lunarTextPaint.setAntiAlias(true);
        lunarTextPaint.setTextAlign(Paint.Align.CENTER);

        festivalTextPaint.setColor(getResources().getColor(R.color.V9));
        festivalTextPaint.setAntiAlias(true);
        festivalTextPaint.setTextAlign(Paint.Align.CENTER);

        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setTextAlign(Paint.Align.CENTER);
        dotPaint.setFakeBoldText(true);
        dotPaint.setColor(Color.WHITE);

        todayBackgroundPaint.setAntiAlias(true);
        todayBackgroundPaint.setStyle(Paint.Style.FILL);
        todayBackgroundPaint.setColor(0x33BD9D76);

        holidayTextPaint.setAntiAlias(true);
        holidayTextPaint.setStyle(Paint.Style.FILL);
        holidayTextPaint.setTextAlign(Paint.Align.CENTER);
        holidayTextPaint.setColor(Color.RED);

        dotRadius = dpToPx(getContext(), 7);
        dotMargin = dpToPx(getContext(), 3);

        smallGap = dpToPx(context, 2);

        Paint.FontMetrics metrics = dotPaint.getFontMetrics();
        // Example at density 2.75: dotRadius is 19, so with descent 2 and bottom minus top 14 the
        // offset is 19 - 2 + 7 + 3 = 27px.
        markTextBaseline = dotRadius - metrics.descent + (metrics.bottom - metrics.top) / 2 + dpToPx(getContext(), 1);
    }

    /**
     * Multiplies by screen density and adds 0.5 before the int cast, rounding to nearest for
     * positive values; e.g. at density 2.75, 7dp gives 19.25 + 0.5 = 19.75, cast to 19, and 3dp
     * gives 8.75, cast to 8.
     */
    private static int dpToPx(Context context, float dp) {
        return (int) (context.getResources().getDisplayMetrics().density * dp + 0.5f);
    }

    /**
     * Stretches the bitmap to exactly newWidth by newHeight, ignoring aspect ratio, through a
     * scale matrix passed to Bitmap.createBitmap with filtering on; e.g. 100x50 to 200x200 scales
     * by 2 and 4. A null input returns null.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();

            float scaleWidth = ((float) newWidth) / width;
            float scaleHeight = ((float) newHeight) / height;

            Matrix matrix = new Matrix();
            matrix.postScale(scaleWidth, scaleHeight);
            return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        } else {
            return null;
        }
    }

    @Override
    public void onPreviewHook() {
        // The secondary text paints copy the library's lunar text size here, so a size change
        // there carries over on the next draw.
        solarTextPaint.setTextSize(mCurMonthLunarTextPaint.getTextSize());
        lunarTextPaint.setTextSize(mCurMonthLunarTextPaint.getTextSize());
        festivalTextPaint.setTextSize(mCurMonthLunarTextPaint.getTextSize());
        // Integer division runs before the multiply: a 110px short side gives 110 / 11 = 10, then
        // 10 * 5 = 50.
        selectRadius = Math.min(mItemWidth, mItemHeight) / 11 * 5;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onDrawScheme(Canvas canvas, com.haibin.calendarview.Calendar day, int x, int y) {
        // Draws nothing; it only picks holidayTextPaint's color from the selection state, and the
        // scheme badges are drawn in onDrawText instead.
        if (isSelected(day)) {
            holidayTextPaint.setColor(Color.WHITE);
        } else {
            holidayTextPaint.setColor(Color.GRAY);
        }
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, com.haibin.calendarview.Calendar calendarDay, int x, int y, boolean hasScheme) {
        // Today, when selected, gets a filled rounded box; any other selected day gets an outline
        // with the same 5px inset and corner radius 20.
        if (calendarDay.isCurrentDay()) {
            // 选中今天时填充
            RectF rectF = new RectF();
            rectF.left = x + rectInset;
            rectF.right = x + mItemWidth - rectInset;
            rectF.top = y + rectInset;
            rectF.bottom = y + mItemHeight - rectInset;
            canvas.drawRoundRect(rectF, 20, 20, fillPaint);
        } else {
            RectF rectF = new RectF();
            rectF.left = x + rectInset;
            rectF.right = x + mItemWidth - rectInset;
            rectF.top = y + rectInset;
            rectF.bottom = y + mItemHeight - rectInset;
            canvas.drawRoundRect(rectF, 20, 20, strokePaint);
        }

        return true;
    }

    @Override
    public void onDrawText(Canvas canvas, com.haibin.calendarview.Calendar calendarDay, int x, int y, boolean hasScheme, boolean isSelected) {

        // A null day produces an empty cell.
        if (calendarDay == null) {
            return;
        }

        // Example: with mItemHeight = 120, ty is y - 20, so the day number sits 20px above where it
        // would otherwise be drawn.
        int select_x = x + mItemWidth / 2;
        int cy = mItemHeight / 2;
        int ty = y - mItemHeight / 6;

        // Only an unselected today gets the tint, because a selected today is already filled by
        // onDrawSelected.
        if (calendarDay.isCurrentDay() && !isSelected) {
            // 今天的背景
            RectF rectF = new RectF();
            rectF.left = x + rectInset;
            rectF.right = x + mItemWidth - rectInset;
            rectF.top = y + rectInset;
            rectF.bottom = y + mItemHeight - rectInset;
            canvas.drawRoundRect(rectF, 20, 20, todayBackgroundPaint);
        }

        // Only the three labels 休, 班 and 醒 get a badge; any other scheme text is not drawn here.
        // The white circle is drawn first and the label over it in the day's scheme color.
        if (hasScheme && calendarDay.getScheme() != null && (calendarDay.getScheme().equals("休") || calendarDay.getScheme().equals("班") || calendarDay.getScheme().equals("醒"))) {
            canvas.drawCircle(x + mItemWidth - dotMargin - dotRadius / 2, y + dotMargin + dotRadius, dotRadius, dotPaint);
            markTextPaint.setColor(calendarDay.getSchemeColor());
            canvas.drawText(calendarDay.getScheme(), x + mItemWidth - dotMargin - dotRadius, y + dotMargin + markTextBaseline, markTextPaint);
        }

        // Colors are reassigned on every cell because these library paints are shared across all
        // cells; without this, a weekend or today color from one cell would carry into the next.
        // Weekend days of the current month get their own day-number and scheme colors, while
        // other-month days get the same color either way.
        if (calendarDay.isWeekend() && calendarDay.isCurrentMonth()) {
            mCurMonthTextPaint.setColor(0xFFC52C1F);
            mCurMonthLunarTextPaint.setColor(0xFF585252);
            mSchemeTextPaint.setColor(0xFFCD3131);
            mSchemeLunarTextPaint.setColor(0xff777777);
            mOtherMonthLunarTextPaint.setColor(0xffdddddd);
            mOtherMonthTextPaint.setColor(0xffdddddd);
        } else {
            mCurMonthTextPaint.setColor(0xff333333);
            mCurMonthLunarTextPaint.setColor(0xFF585252);
            mSchemeTextPaint.setColor(0xFF565656);
            mSchemeLunarTextPaint.setColor(0xff777777);
            mOtherMonthTextPaint.setColor(0xffdddddd);
            mOtherMonthLunarTextPaint.setColor(0xffdddddd);
        }


        // This override must come after the weekend block, or that block would repaint today's
        // number over the white. The else branch restores the three custom paints that the today
        // case turned white.
        if (calendarDay.isCurrentDay() && isSelected) {
            mCurMonthTextPaint.setColor(Color.WHITE);
            mCurMonthLunarTextPaint.setColor(Color.WHITE);
            festivalTextPaint.setColor(Color.WHITE);
            lunarTextPaint.setColor(Color.WHITE);
            solarTextPaint.setColor(Color.WHITE);
        } else {
            lunarTextPaint.setColor(DimenUtils.getColor(R.color.ba));
            festivalTextPaint.setColor(DimenUtils.getColor(R.color.V9));
            solarTextPaint.setColor(0xFF3A8C1D);
        }

        // 阳历数字
        canvas.drawText(String.valueOf(calendarDay.getDay()), select_x, mTextBaseLine + ty, calendarDay.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);

        // getInstance starts from the current moment, so only year, month and day are replaced and
        // the time of day is kept; java.util.Calendar counts months from 0, hence the minus one.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, calendarDay.getYear());
        calendar.set(Calendar.MONTH, calendarDay.getMonth() - 1);
        calendar.set(Calendar.DAY_OF_MONTH, calendarDay.getDay());


        // These lookups run on every draw of every cell, so they repeat for each visible day
        // whenever the month redraws.
        List<DBFestivalModel> festivalModels = AlmanacRepository.getInstance().getFestivalList(calendar);
        // One line of secondary text is chosen in this priority: term text, then the first
        // festival, then the shujiu text, then the fu text, then the lunar date; e.g. a day with
        // both a term and a festival shows only the term.
        String termName = ShuJiuCalculator.getTermTextOf(calendar);
        String shujiu = ShuJiuCalculator.getShuJiu(calendar);
        String fu = ShuJiuCalculator.getFuType(calendar);

        // 显示节气、节日或农历
        if (!TextUtils.isEmpty(termName)) {
            // All secondary text shares the baseline mTextBaseLine + y + mItemHeight/10. Days
            // outside the current month use mOtherMonthLunarTextPaint.
            canvas.drawText(termName, select_x, mTextBaseLine + y + mItemHeight / 10, calendarDay.isCurrentMonth() ? lunarTextPaint : mOtherMonthLunarTextPaint);
        } else if (festivalModels != null && festivalModels.size() > 0) {
            // Only the first festival in the list is shown; solar festivals use festivalTextPaint
            // and lunar ones lunarTextPaint.
            DBFestivalModel nearFestival = festivalModels.get(0);
            if (!TextUtils.isEmpty(nearFestival.getShortName())) {
                if (!nearFestival.isLunar()) {
                    canvas.drawText(nearFestival.getShortName(), select_x, mTextBaseLine + y + mItemHeight / 10, calendarDay.isCurrentMonth() ? festivalTextPaint : mOtherMonthLunarTextPaint);
                } else {
                    canvas.drawText(nearFestival.getShortName(), select_x, mTextBaseLine + y + mItemHeight / 10, calendarDay.isCurrentMonth() ? lunarTextPaint : mOtherMonthLunarTextPaint);
                }
            } else {
                // A festival with an empty short name falls back to the lunar date, colored with
                // solarTextPaint when the day reports a solar term and with
                // mCurMonthLunarTextPaint otherwise.
                canvas.drawText(calendarDay.getLunar(), select_x, mTextBaseLine + y + mItemHeight / 10, calendarDay.isCurrentMonth() ? (!TextUtils.isEmpty(calendarDay.getSolarTerm()) ? solarTextPaint : mCurMonthLunarTextPaint) : mOtherMonthLunarTextPaint);
            }
        } else if (!TextUtils.isEmpty(shujiu)) {
            canvas.drawText(shujiu, select_x, mTextBaseLine + y + mItemHeight / 10, calendarDay.isCurrentMonth() ? lunarTextPaint : mOtherMonthLunarTextPaint);
        } else if (!TextUtils.isEmpty(fu)) {
            canvas.drawText(fu, select_x, mTextBaseLine + y + mItemHeight / 10, calendarDay.isCurrentMonth() ? lunarTextPaint : mOtherMonthLunarTextPaint);
        } else {
            // Fallback when nothing else applies; unlike the branches above, it uses the library's
            // lunar paint rather than lunarTextPaint, so it is not turned white for a selected
            // today.
            canvas.drawText(calendarDay.getLunar(), select_x, mTextBaseLine + y + mItemHeight / 10, calendarDay.isCurrentMonth() ? mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint);
        }

    }

}
