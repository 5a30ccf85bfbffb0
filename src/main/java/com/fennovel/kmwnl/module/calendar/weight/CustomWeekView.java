package com.fennovel.kmwnl.module.calendar.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

import com.haibin.calendarview.WeekView;

import com.haibin.calendarview.Calendar;

/**
 * Week row renderer. Its y coordinates are absolute within the row and never offset by a y
 * argument.
 */
public class CustomWeekView extends WeekView {
    private Paint labelTextPaint = new Paint();
    private Paint accentTextPaint = new Paint();
    private Paint markPaint = new Paint();
    private Paint selectedBgPaint = new Paint();
    private Paint badgeFillPaint = new Paint();
    private int circleRadius;
    private float badgeRadius;
    private int badgeMargin;
    private float dotRadius;
    private float badgeTextBaseline;

    public CustomWeekView(Context context) {
        super(context);
        labelTextPaint.setTextSize(dpToPx(context, 8));
        labelTextPaint.setColor(Color.WHITE); // default white color
        labelTextPaint.setAntiAlias(true);
        labelTextPaint.setFakeBoldText(true);

        accentTextPaint.setColor(0xFF489DFF);
        accentTextPaint.setAntiAlias(true);
        accentTextPaint.setTextAlign(Paint.Align.CENTER);

        badgeFillPaint.setAntiAlias(true);
        badgeFillPaint.setStyle(Paint.Style.FILL);
        badgeFillPaint.setTextAlign(Paint.Align.CENTER);
        badgeFillPaint.setFakeBoldText(true);
        badgeFillPaint.setColor(Color.WHITE);

        markPaint.setAntiAlias(true);
        markPaint.setStyle(Paint.Style.FILL);
        markPaint.setTextAlign(Paint.Align.CENTER);
        markPaint.setColor(0xffff0000);

        selectedBgPaint.setAntiAlias(true);
        selectedBgPaint.setStyle(Paint.Style.FILL);
        selectedBgPaint.setColor(0xFFEAEAEA);

        badgeRadius = dpToPx(getContext(), 7f);
        badgeMargin = dpToPx(getContext(), 3f);
        dotRadius = dpToPx(context, 2);

        Paint.FontMetrics fm = badgeFillPaint.getFontMetrics();
        badgeTextBaseline = badgeRadius - fm.descent + (fm.bottom - fm.top) / 2f
                + dpToPx(getContext(), 1f);
    }

    private static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

   @Override
    public void i() {
        accentTextPaint.setTextSize(d.getTextSize());
        // Integer division comes first here too. A minimum of 110 gives 10*5 = 50.
        circleRadius = Math.min(q, p) / 11 * 5;
    }

    @Override
    @SuppressWarnings("all")
    public void u(Canvas canvas, Calendar calendar, int x) {
        //小红点的颜色
        if (e(calendar)) {
            markPaint.setColor(0xFFffffff);
        } else {
            markPaint.setColor(0xFF888888);
        }
        // The dot's centre sits badgeMargin*3 above p, which is the row's bottom edge.
        canvas.drawCircle(x + q / 2, p - badgeMargin * 3, dotRadius, markPaint);
    }

   @Override
    public boolean v(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        // The selected circle is centred at p/2 with circleRadius, using this.i. It always returns
        // true.
        canvas.drawCircle(x + q / 2, p / 2, circleRadius, this.i);
        return true;
    }

    @SuppressWarnings("all")
    @Override
    public void w(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + q / 2;
        int cy = p / 2;
        // No y offset is applied because the row starts at 0. The date is drawn at r - p/6 and the
        // second line at r + p/10.
        int top = -p / 6;
        /**
         * isSelected == true不画背景色
         */
        if (calendar.isCurrentDay() && !isSelected) {
            canvas.drawCircle(cx, cy, circleRadius, selectedBgPaint);
        }

        if (hasScheme) {
            // The badge fill is always white. Only the text colour varies, taken from
            // calendar.q().
            canvas.drawCircle(x + q - badgeMargin - badgeRadius / 2f,
                    badgeMargin + badgeRadius, badgeRadius, badgeFillPaint);
            labelTextPaint.setColor(calendar.getSchemeColor());
            canvas.drawText(calendar.getScheme(),
                    x + q - badgeMargin - badgeRadius, badgeMargin + badgeTextBaseline, labelTextPaint);
        }
        // The paints are shared across cells, so both branches set all six colours.
        if (calendar.isWeekend() && calendar.isCurrentMonth()) {
            this.b.setColor(0xFF489DFF);
            d.setColor(0xFF489DFF);
            j.setColor(0xFF489DFF);
            g.setColor(0XFF489DFF);
            f_4.setColor(0XFF489DFF);
            c.setColor(0XFF489DFF);
        } else {
            this.b.setColor(0xFF333333);
            d.setColor(0xFFCFCFCF);
            j.setColor(0xFF333333);
            g.setColor(0xFFCFCFCF);
            c.setColor(0XFFE1E1E1);
            f_4.setColor(0XFFE1E1E1);
        }
        //相当于点击
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, r + top, k);
            canvas.drawText(calendar.getLunar(), cx, r + p / 10, e);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, r + top,
                    calendar.isCurrentMonth() ? j : c);
            canvas.drawText(calendar.getLunar(), cx, r + p / 10,
                    !TextUtils.isEmpty(calendar.getSolarTerm())  ? accentTextPaint : g);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, r + top,
                    calendar.isCurrentDay() ? l :
                            calendar.isCurrentMonth() ? b : c);
            canvas.drawText(calendar.getLunar(), cx, r + p / 10,
                    calendar.isCurrentDay() ? m : !TextUtils.isEmpty(calendar.getSolarTerm())  ? accentTextPaint :
                            calendar.isCurrentMonth() ? d : f_4);
        }
    }
}
