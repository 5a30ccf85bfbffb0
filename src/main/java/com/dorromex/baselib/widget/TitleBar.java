/*
 * Builds a horizontal title row in code: a 48dp back button, a title that takes the remaining
 * width, and an empty 48dp view on the right. The back button walks the context chain to its
 * Activity and finishes it. getBackView and getTitleView let callers replace the click or restyle
 * the text.
 */
package com.dorromex.baselib.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * Screen title row: a back arrow that finishes the hosting activity, and a centred title.
 */
public class TitleBar extends LinearLayout {
    private final ImageView backView;
    private final TextView titleView;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 48dp converted to pixels; at density 3.0 this is 144 px. It sets the height of all three
        // children and the width of the two side views.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        backView = new ImageView(context);
        backView.setImageResource(android.R.drawable.ic_media_previous);
        backView.setScaleType(ImageView.ScaleType.CENTER);
        addView(backView, new LayoutParams(size, size));
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        // Width 0 with weight 1 gives the title all the space left after the two side views.
        addView(titleView, new LayoutParams(0, size, 1));
        // The empty view matches the back button's width, so the title text is centred on the
        // whole bar rather than only on the space right of the arrow.
        addView(new android.view.View(context), new LayoutParams(size, size));
        backView.setOnClickListener(v -> {
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.finish();
            }
        });
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public TextView getTitleView() {
        return titleView;
    }

    public ImageView getBackView() {
        return backView;
    }

    private static Activity findActivity(Context context) {
        // The view's context may be a wrapper around the Activity, such as a themed wrapper, so
        // unwrapping continues until an Activity is found. A chain that ends without one returns
        // null, and the click then does nothing.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
