// Stand-in for Android-PickerView's TimePickerView: shows the picker (the app's own layout, or six
// plain wheels) at the bottom of the host view over a dimmed backdrop; returnData() hands the
// picked time to the OnTimeSelectListener; setLunarCalendar switches the wheels between the solar
// and the lunar calendar.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class TimePickerView {
    private final TimePickerBuilder options;
    private final FrameLayout root;
    private final View content;
    private final WheelTime wheelTime;

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        Context context = options.context;
        root = new FrameLayout(context);
        root.setBackgroundColor(0x60000000);
        root.setClickable(true);
        root.setOnClickListener(v -> dismiss());
        if (options.layoutRes != 0) {
            content = LayoutInflater.from(context).inflate(options.layoutRes, root, false);
        } else {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setBackgroundColor(0xFFFFFFFF);
            // The default layout here is only six bare wheels, with no title and no confirm or
            // cancel buttons, unlike the library's default time-picker layout, which has both.
            for (int i = 0; i < 6; i++) {
                row.addView(new WheelView(context), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
            content = row;
        }
        content.setClickable(true);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        root.addView(content, lp);
        if (options.customListener != null) {
            options.customListener.customLayout(content);
        }
        List<WheelView> found = new ArrayList<>();
        collectWheels(content, found);
        WheelView[] wheels = new WheelView[6];
        for (int i = 0; i < 6 && i < found.size(); i++) {
            WheelView w = found.get(i);
            w.setTextSize(options.textSizeContent);
            w.setDividerColor(options.dividerColor);
            w.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            w.isCenterLabel(options.centerLabel);
            // Every wheel is forced to be non-cyclic here, whatever the builder asked for; the
            // library applies the builder's cyclic setting.
            w.setCyclic(false);
            wheels[i] = w;
        }
        wheelTime = new WheelTime(wheels, options.startDate, options.endDate, options.date);
        wheelTime.setType(options.type);
    }

    /** The picker's wheels are the WheelViews of its layout, in layout order. */
    private static void collectWheels(View view, List<WheelView> out) {
        if (view instanceof WheelView) {
            out.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectWheels(group.getChildAt(i), out);
            }
        }
    }

    public void show() {
        ViewGroup host = options.decorView;
        if (host == null || isShowing()) {
            return;
        }
        host.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public boolean isShowing() {
        return root.getParent() != null;
    }

    public void dismiss() {
        if (root.getParent() instanceof ViewGroup) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
    }

    public void returnData() {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(wheelTime.getTime(), content);
        }
    }

    public void setLunarCalendar(boolean lunar) {
        wheelTime.setLunarMode(lunar);
    }

    public boolean isLunarCalendar() {
        return wheelTime.isLunarMode();
    }
}
