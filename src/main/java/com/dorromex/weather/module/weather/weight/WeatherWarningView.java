/*
 * Header strip that cycles through weather alerts. It inflates its own layout, hands the alert
 * list to the LooperView inside it, and gives that view a factory that inflates one label item per
 * alert; labelOf picks each label's text.
 */
package com.dorromex.weather.module.weather.weight;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dorromex.weather.R;
import com.dorromex.weather.module.weather.bean.WeatherBean;
import com.dorromex.weather.weight.looper.LooperView;

import java.util.List;

/**
 * Weather alerts of the header, one at a time in a loop: "type level预警" (or the title).
 */
public class WeatherWarningView extends RelativeLayout {
    private final LooperView looperView;

    public WeatherWarningView(Context context) {
        this(context, null);
    }

    public WeatherWarningView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.Vb, this, true);
        looperView = findViewById(R.id.Et);
    }

    public void setLooperData(List<WeatherBean.Warning> warnings) {
        // The looper calls this factory with the parent, the alert and its position; each call
        // inflates a fresh item that is not attached to the parent.
        looperView.setData(warnings, (parent, warning, position) -> {
            View item = LayoutInflater.from(getContext()).inflate(R.layout.Wb, parent, false);
            TextView label = item.findViewById(R.id.DJ);
            label.setText(labelOf(warning));
            return item;
        });
    }

    public LooperView getLooperView() {
        return looperView;
    }

    /**
     * Joins type, level and 预警 when both type and level are present; for example, type 大风 and
     * level 黄色 give 大风黄色预警. Otherwise it uses the title, or an empty string for a missing title,
     * so setText never gets null.
     */
    static String labelOf(WeatherBean.Warning warning) {
        if (!TextUtils.isEmpty(warning.getType()) && !TextUtils.isEmpty(warning.getLevel())) {
            return warning.getType() + warning.getLevel() + "预警";
        }
        return warning.getTitle() == null ? "" : warning.getTitle();
    }
}
