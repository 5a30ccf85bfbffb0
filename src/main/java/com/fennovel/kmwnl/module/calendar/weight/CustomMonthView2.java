/*
 * Draws each day cell of a month grid on the haibin CalendarView MonthView: a bitmap behind the
 * selected cell and behind today, a corner badge for the "休" and "班" schemes, the day number, one
 * second line of text, and a dot for the "醒" scheme. The constructor builds the paints and decodes
 * three bitmaps once, and onPreviewHook later sizes four text paints and computes cellRadius from
 * the cell size. onDrawSelected and onDrawText run per cell, with x and y as the cell's top-left
 * corner. onDrawText recolours its own paints and the base class's shared text paints on each
 * call, and sets each of them before it draws with it, so colours left over from one cell are
 * replaced for the next. For the second line it builds a java.util.Calendar from the cell's date,
 * queries AlmanacRepository and ShuJiuCalculator, and draws the first non-empty text by a fixed
 * priority.
 */
package com.fennovel.kmwnl.module.calendar.weight;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;

import com.haibin.calendarview.MonthView;
import com.fennovel.kmwnl.core.db.mdoel.DBFestivalModel;
import com.fennovel.kmwnl.core.db.mdoel.api.ApiAllCalendarModel;
import com.dorromex.weather.R;

import app.util.DimenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.LogUtils;
import app.calendar.almanac.AlmanacRepository;
import app.calendar.ShuJiuCalculator;

import java.util.Calendar;
import java.util.List;

public class CustomMonthView2 extends MonthView {
    private ApiAllCalendarModel calendarModel;

    /**
     * Decoded once in the constructor and drawn whole, with the source rect covering the full
     * bitmap. onDrawSelected stretches restIcon or workIcon over the selected cell, and onDrawText
     * uses selectedIcon for today when today is not selected.
     */
    private Bitmap restIcon, workIcon, selectedIcon;
    /**
     * Raw pixels, not dp. It is taken off each side of a cell before the 3dp padding pushes the
     * bitmap rectangle back out.
     */
    private static final int INSET = 5;
    //描边
    private Paint strokePaint = new Paint();
    private Paint fillPaint = new Paint();
    private Paint badgeTextPaint = new Paint();
    //普通文字画笔
    private Paint normalTextPaint = new Paint();
    //普通文字画笔(被选中)
    private Paint selectedTextPaint = new Paint();
    //农历文本画笔
    private Paint lunarTextPaint = new Paint();
    //非本月文字画笔
    private Paint dimTextPaint = new Paint();
    private Paint holidayPaint = new Paint();
    private Paint highlightPaint = new Paint();
    private Paint hintPaint = new Paint();
    private Paint badgeFillPaint = new Paint();
    private Paint dotPaint = new Paint();
    /**
     * Stays 0 until onPreviewHook runs, because it depends on mItemWidth and mItemHeight.
     */
    private int cellRadius;
    /**
     * Set from dp in the constructor. dpToPx returns an int, so this float always holds a whole
     * number of pixels.
     */
    private float badgeRadius;
    private int badgeMargin;
    private float gapPx;
    /**
     * Distance from the badge's top edge to the badge text baseline. onDrawText adds it to y +
     * badgeMargin.
     */
    private float badgeTextBaseline;
    private Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * scale bitmap
     *
     * @param origin original bitmap
     * @param newWidth expected width
     * @param newHeight expected height
     * @return new bitmap
     */
    public static Bitmap scaleBitmap(Bitmap origin, int newWidth, int newHeight) {
        // A null origin gives null. Each axis is scaled separately, so the aspect ratio is not
        // kept: 200x100 to 50x50 gives factors 0.25 and 0.5.
        if (origin != null) {
            int width = origin.getWidth();
            int height = origin.getHeight();
            Matrix matrix = new Matrix();
            // The float cast matters: in int arithmetic 50 / 200 would be 0, and the matrix would
            // collapse the bitmap.
            float scaleWidth = ((float) newWidth) / width;
            float scaleHeight = ((float) newHeight) / height;
            matrix.postScale(scaleWidth, scaleHeight);// resize bitmap
            Bitmap newBitmap = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
            return newBitmap;
        }
        return null;
    }

    /**
     * Sets every colour and style that does not depend on cell size. Text sizes for the four
     * centred text paints are left to onPreviewHook.
     */
    public CustomMonthView2(Context context) {
        super(context);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(getResources().getColor(R.color.ba));
        badgeTextPaint.setAntiAlias(true);

        strokePaint.setStrokeWidth(5);

        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(getResources().getColor(R.color.ba));
        badgeTextPaint.setAntiAlias(true);

        fillPaint.setStrokeWidth(5);

        // Badge letters are 9dp, bold and white by default. onDrawText recolours them per cell.
        badgeTextPaint.setTextSize(dpToPx(context, 9));
        badgeTextPaint.setColor(Color.WHITE); // default white color
        badgeTextPaint.setAntiAlias(true);
        badgeTextPaint.setFakeBoldText(true);

        // Green is only a starting value. onDrawText sets normalTextPaint to white for today and
        // back to this green for other days.
        normalTextPaint.setColor(0xFF3A9526);
        normalTextPaint.setAntiAlias(true);
        normalTextPaint.setTextAlign(Paint.Align.CENTER);

        lunarTextPaint.setColor(getResources().getColor(R.color.ba));
        lunarTextPaint.setAntiAlias(true);
        lunarTextPaint.setTextAlign(Paint.Align.CENTER);

        // Alpha 0x34 makes this red about 20% opaque. It is used for festival names outside the
        // current month.
        dimTextPaint.setColor(0x34D03F3F);
        dimTextPaint.setAntiAlias(true);
        dimTextPaint.setTextAlign(Paint.Align.CENTER);

        selectedTextPaint.setColor(getResources().getColor(R.color.ba));
        selectedTextPaint.setAntiAlias(true);
        selectedTextPaint.setTextAlign(Paint.Align.CENTER);

        badgeFillPaint.setAntiAlias(true);
        badgeFillPaint.setStyle(Paint.Style.FILL);
        badgeFillPaint.setTextAlign(Paint.Align.CENTER);
        badgeFillPaint.setFakeBoldText(true);
        badgeFillPaint.setColor(Color.WHITE);

        highlightPaint.setAntiAlias(true);
        highlightPaint.setStyle(Paint.Style.FILL);
        highlightPaint.setColor(0x33BD9D76);

        holidayPaint.setAntiAlias(true);
        holidayPaint.setStyle(Paint.Style.FILL);
        holidayPaint.setTextAlign(Paint.Align.CENTER);
        holidayPaint.setColor(0xffff0000);

        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setTextAlign(Paint.Align.CENTER);
        dotPaint.setColor(0xFFD03F3F);

        // dpToPx truncates, so at density 3.0, 7dp becomes 21.5 and then 21 px.
        badgeRadius = dpToPx(getContext(), 7f);
        badgeMargin = dpToPx(getContext(), 3f);
        gapPx = dpToPx(context, 2);

        // Metrics come from badgeFillPaint at its default text size, since no size is set on it.
        // The final 1dp pushes the baseline slightly lower.
        Paint.FontMetrics fm = badgeFillPaint.getFontMetrics();
        badgeTextBaseline = badgeRadius - fm.descent + (fm.bottom - fm.top) / 2f
                + dpToPx(getContext(), 1f);
        //设置资源文件
        restIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.D);
        workIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.F);
        selectedIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.E);
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel for positive input: 3dp at
     * density 1.5 gives 4.5 + 0.5 = 5.
     */
    private static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void onPreviewHook() {
        // Text sizes are copied from mCurMonthLunarTextPaint here rather than fixed in the
        // constructor, so these paints follow its size.
        normalTextPaint.setTextSize(mCurMonthLunarTextPaint.getTextSize());
        lunarTextPaint.setTextSize(mCurMonthLunarTextPaint.getTextSize());
        selectedTextPaint.setTextSize(mCurMonthLunarTextPaint.getTextSize());
        dimTextPaint.setTextSize(mCurMonthLunarTextPaint.getTextSize());
        // Integer division happens before the multiply: min(100, 90) = 90, 90 / 11 = 8, 8 * 5 =
        // 40. That is less than 90 * 5 / 11 = 40.9.
        cellRadius = Math.min(mItemWidth, mItemHeight) / 11 * 5;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onDrawScheme(Canvas canvas, com.haibin.calendarview.Calendar calendar, int x, int y) {
        //小红点的颜色
        if (isSelected(calendar)) {
            // Only holidayPaint's colour is chosen here, based on isSelected(calendar). Nothing is
            // drawn.
            holidayPaint.setColor(0xFFffffff);
        } else {
            holidayPaint.setColor(0xFF888888);
        }

    }

    @Override
    public boolean onDrawSelected(Canvas canvas, com.haibin.calendarview.Calendar calendar, int x, int y, boolean hasScheme) {
        // Uses restIcon when the selected cell is today and workIcon otherwise. Both branches
        // build the same rectangle and always return true.
        if (calendar.isCurrentDay()) {
            //休息
            RectF rectSportDraw = new RectF();
            // With x = 0, mItemWidth = 100 and mItemHeight = 120, the inset rectangle is left 5,
            // right 95, top 5, bottom 115.
            rectSportDraw.left = x + INSET;
            rectSportDraw.right = x + mItemWidth - INSET;
            rectSportDraw.top = y + INSET;
            rectSportDraw.bottom = y + mItemHeight - INSET;
            // SizeUtils.dp2px converts 3dp to pixels, for example 9 px at density 3.0.
            int padding = SizeUtils.dp2px(3);
            Rect rectSportSrc = new Rect(0, 0, restIcon.getWidth(), restIcon.getHeight());
            // Padding expands the inset rectangle, so with INSET 5 and padding 9 the bitmap spans
            // -4 to 104 across a 100px cell. It reaches 4px past each edge.
            Rect rectSportDest = new Rect((int) rectSportDraw.left - padding, (int) rectSportDraw.top - padding, (int) rectSportDraw.right + padding, (int) rectSportDraw.bottom + padding);
            canvas.drawBitmap(restIcon, rectSportSrc, rectSportDest, bitmapPaint);
        } else {//上班
            RectF rectSportDraw = new RectF();
            rectSportDraw.left = x + INSET;
            rectSportDraw.right = x + mItemWidth - INSET;
            rectSportDraw.top = y + INSET;
            rectSportDraw.bottom = y + mItemHeight - INSET;
            int padding = SizeUtils.dp2px(3);
            Rect rectSportSrc = new Rect(0, 0, workIcon.getWidth(), workIcon.getHeight());
            Rect rectSportDest = new Rect((int) rectSportDraw.left - padding, (int) rectSportDraw.top - padding, (int) rectSportDraw.right + padding, (int) rectSportDraw.bottom + padding);
            canvas.drawBitmap(workIcon, rectSportSrc, rectSportDest, bitmapPaint);
        }
        return true;
    }

    @Override
    public void onDrawText(Canvas canvas, com.haibin.calendarview.Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // A null cell draws nothing, including no badge or dot.
        if (calendar == null) {
            return;
        }
        // The date baseline uses top = y - mItemHeight/6. The second line uses y + mItemHeight/10.
        // Both are offset by mTextBaseLine.
        int cx = x + mItemWidth / 2;
        int cy = mItemHeight / 2;
        // With mItemHeight = 120, top = y - 20 lifts the day number, and the second line sits at y
        // + 12. Both are offset by mTextBaseLine.
        int top = y - mItemHeight / 6;
        //绘制选中背景
        if (calendar.isCurrentDay() && !isSelected) {
            //休息
            RectF rectSportDraw = new RectF();
            // Uses the same rectangle math as onDrawSelected but with selectedIcon. It is drawn
            // only for today when today is not the selected cell.
            rectSportDraw.left = x + INSET;
            rectSportDraw.right = x + mItemWidth - INSET;
            rectSportDraw.top = y + INSET;
            rectSportDraw.bottom = y + mItemHeight - INSET;
            int padding = SizeUtils.dp2px(3);
            Rect rectSportSrc = new Rect(0, 0, selectedIcon.getWidth(), selectedIcon.getHeight());
            Rect rectSportDest = new Rect((int) rectSportDraw.left - padding, (int) rectSportDraw.top - padding, (int) rectSportDraw.right + padding, (int) rectSportDraw.bottom + padding);
            canvas.drawBitmap(selectedIcon, rectSportSrc, rectSportDest, bitmapPaint);
        }

        /**
         * 休，班，醒 标记
         */
        if (hasScheme && calendar.getScheme() != null) {
            // The badge circle is centred at x + mItemWidth - badgeMargin - badgeRadius / 2. The
            // text starts at x + mItemWidth - badgeMargin - badgeRadius, because badgeTextPaint
            // has the default left alignment.
            if (TextUtils.equals("休", calendar.getScheme())) {
                // When isCurrentDay() and isSelected both hold, fill and text colours swap, giving
                // a white circle with green text.
                if (calendar.isCurrentDay() && isSelected) {
                    badgeFillPaint.setColor(Color.WHITE);
                    badgeTextPaint.setColor(0xFF3A9526);
                } else {
                    badgeFillPaint.setColor(0xFF3A9526);
                    badgeTextPaint.setColor(Color.WHITE);
                }
                // With mItemWidth = 100, badgeMargin = 9 and badgeRadius = 21, the circle centre
                // is at x + 80.5 and the text starts at x + 70.
                canvas.drawCircle(x + mItemWidth - badgeMargin - badgeRadius / 2f,
                        y + badgeMargin + badgeRadius, badgeRadius, badgeFillPaint);
                canvas.drawText(calendar.getScheme(),
                        x + mItemWidth - badgeMargin - badgeRadius, y + badgeMargin + badgeTextBaseline, badgeTextPaint);
            } else if (TextUtils.equals("班", calendar.getScheme())) {
                // Same colour swap as the "休" branch, using the red 0xFFD03F3F instead of green.
                if (calendar.isCurrentDay() && isSelected) {
                    badgeFillPaint.setColor(Color.WHITE);
                    badgeTextPaint.setColor(0xFFD03F3F);
                } else {
                    badgeFillPaint.setColor(0xFFD03F3F);
                    badgeTextPaint.setColor(Color.WHITE);
                }
                canvas.drawCircle(x + mItemWidth - badgeMargin - badgeRadius / 2f,
                        y + badgeMargin + badgeRadius, badgeRadius, badgeFillPaint);
                canvas.drawText(calendar.getScheme(),
                        x + mItemWidth - badgeMargin - badgeRadius, y + badgeMargin + badgeTextBaseline, badgeTextPaint);
            } else if (TextUtils.equals("醒", calendar.getScheme())) {
            }
        }


        // 公历
        if (calendar.isWeekend() && calendar.isCurrentMonth()) {
            // Weekend days of the shown month get a red day number. The other five base paints get
            // the same values as on weekdays.
            this.mCurMonthTextPaint.setColor(0xFFC52C1F);
            mCurMonthLunarTextPaint.setColor(0xFF585252);
            mSchemeTextPaint.setColor(0xFFCD3131);
            mSchemeLunarTextPaint.setColor(0XFF777777);
            mOtherMonthLunarTextPaint.setColor(0XFFDDDDDD);
            mOtherMonthTextPaint.setColor(0XFFDDDDDD);
        } else {
            // Every base paint is given a colour in both branches, so a weekend cell cannot leave
            // its red on the next weekday cell.
            this.mCurMonthTextPaint.setColor(0xFF333333); //阳历字体颜色
            mCurMonthLunarTextPaint.setColor(0xFF585252);  //农历字体颜色
            mSchemeTextPaint.setColor(0xFF565656); //标记字体颜色
            mSchemeLunarTextPaint.setColor(0XFF777777); //阴历字体颜色
            mOtherMonthTextPaint.setColor(0XFFDDDDDD);
            mOtherMonthLunarTextPaint.setColor(0XFFDDDDDD);
            if (calendar.isWeekend()) {
                // For isWeekend() cells outside isCurrentMonth(), this overrides the grey just set
                // on mOtherMonthTextPaint.
                mOtherMonthTextPaint.setColor(0x34D03F3F);
            }
        }
        //处理选中和非选中的情况
        if (calendar.isCurrentDay()) {
            // Under isCurrentDay(), mOtherMonthTextPaint and mOtherMonthLunarTextPaint are only
            // recoloured for cells outside isCurrentMonth().
            if (!calendar.isCurrentMonth()) {
                // Both other-month paints are set to mid grey, but only when today falls outside
                // the shown month.
                mOtherMonthTextPaint.setColor(0xFFB0B0B0);
                mOtherMonthLunarTextPaint.setColor(0xFFB0B0B0);
            }
            // Today's text is white on all paints that the second line may use. The else branch
            // below restores them, since these paints are shared by every cell.
            this.mCurMonthTextPaint.setColor(0xFFFFFFFF);
            mCurMonthLunarTextPaint.setColor(0xFFFFFFFF);
            selectedTextPaint.setColor(0xFFFFFFFF);
            lunarTextPaint.setColor(0xFFFFFFFF);
            normalTextPaint.setColor(0xFFFFFFFF);
        } else {
            // lunarTextPaint and selectedTextPaint take R.color.ba, and normalTextPaint takes
            // green. This undoes the white that an earlier today cell left behind.
            lunarTextPaint.setColor(DimenUtils.getColor(R.color.ba));
            selectedTextPaint.setColor(DimenUtils.getColor(R.color.ba));
            normalTextPaint.setColor(0xFF3A9526);
        }
        //绘制日期
        canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                calendar.isCurrentMonth() ? this.mCurMonthTextPaint : mOtherMonthTextPaint);

        // getInstance() starts from the current moment. Only year, month and day are replaced, so
        // the time-of-day fields keep the current clock values.
        Calendar dayCalendar = Calendar.getInstance();
        dayCalendar.set(Calendar.YEAR, calendar.getYear());
        // Calendar.MONTH is zero-based, so getMonth() is shifted down by one.
        dayCalendar.set(Calendar.MONTH, calendar.getMonth() - 1);
        dayCalendar.set(Calendar.DATE, calendar.getDay());
        // This runs for every cell on every draw, so a month grid queries the repository once per
        // visible day.
        List<DBFestivalModel> dbFestivalModelList = AlmanacRepository.getInstance().getFestivalList(dayCalendar);
        //节气
        String jieqi = ShuJiuCalculator.getTermTextOf(dayCalendar);
        String shujiu = ShuJiuCalculator.getShuJiu(dayCalendar);
        String fuType = ShuJiuCalculator.getFuType(dayCalendar);
        // Second-line priority: solar term, then the first festival's short name, then shujiu,
        // then fuType, then getLunar().
        if (!TextUtils.isEmpty(jieqi)) {
            // A solar term always takes the second line and uses normalTextPaint, so it is green,
            // or white on today.
            canvas.drawText(jieqi, cx, y + mItemHeight / 10 + mTextBaseLine, normalTextPaint);
        } else {
            // A null or empty festival list falls through to shujiu, then fuType, then getLunar().
            if (dbFestivalModelList != null && dbFestivalModelList.size() > 0) {
                //取第一个节日
                DBFestivalModel dbFestivalModel = dbFestivalModelList.get(0);
                if (!TextUtils.isEmpty(dbFestivalModel.getShortName())) {
                    // Non-lunar festivals use selectedTextPaint and lunar ones use lunarTextPaint.
                    // Outside the current month both use dimTextPaint.
                    if (!dbFestivalModel.isLunar()) {
                        canvas.drawText(dbFestivalModel.getShortName(), cx, y + mItemHeight / 10 + mTextBaseLine, calendar.isCurrentMonth() ? selectedTextPaint : dimTextPaint);
                    } else {
                        canvas.drawText(dbFestivalModel.getShortName(), cx, y + mItemHeight / 10 + mTextBaseLine, calendar.isCurrentMonth() ? lunarTextPaint : dimTextPaint);
                    }
                } else {
                    // A festival with an empty short name falls back to getLunar(), and the
                    // fallback is logged.
                    LogUtils.i("节气", "节气：" + calendar.getLunar() + "  " + mCurMonthLunarTextPaint.getColor());
                    // When getSolarTerm() is non-empty, normalTextPaint is used instead of
                    // mCurMonthLunarTextPaint.
                    canvas.drawText(calendar.getLunar(), cx, y + mItemHeight / 10 + mTextBaseLine, !TextUtils.isEmpty(calendar.getSolarTerm()) ? normalTextPaint : mCurMonthLunarTextPaint);
                }
            } else if (!TextUtils.isEmpty(shujiu)) {
                canvas.drawText(shujiu, cx, y + mItemHeight / 10 + mTextBaseLine, calendar.isCurrentMonth() ? lunarTextPaint : mOtherMonthLunarTextPaint);
            } else if (!TextUtils.isEmpty(fuType)) {
                canvas.drawText(fuType, cx, y + mItemHeight / 10 + mTextBaseLine, calendar.isCurrentMonth() ? lunarTextPaint : mOtherMonthLunarTextPaint);
            } else {
                // getLunar() text ending in "月" always uses normalTextPaint, whatever the month.
                // Other lunar text is greyed outside the current month.
                if (calendar.getLunar().endsWith("月")) {
                    canvas.drawText(calendar.getLunar(), cx, y + mItemHeight / 10 + mTextBaseLine, normalTextPaint);
                } else {
                    canvas.drawText(calendar.getLunar(), cx, y + mItemHeight / 10 + mTextBaseLine, calendar.isCurrentMonth() ? mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint);
                }
            }
        }

        //绘制醒的点
        if(TextUtils.equals("醒",calendar.getScheme())){
            // The dot is white on today and red 0xFFD03F3F on other days, the same red as the "班"
            // badge fill.
            if (calendar.isCurrentDay()) {
                dotPaint.setColor(Color.WHITE); // default white color
            } else {
                dotPaint.setColor(0xFFD03F3F);
            }
            // The dot sits 23 raw pixels below the second line's baseline, and its radius comes
            // from SizeUtils.dp2px(3). It is drawn last, over everything else.
            canvas.drawCircle(cx, y + mItemHeight / 10 + mTextBaseLine + 23, SizeUtils.dp2px(3), dotPaint);
        }
    }
}
