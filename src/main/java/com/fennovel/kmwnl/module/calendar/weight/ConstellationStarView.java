/*
 * Frame layout that inflates its own layout into itself and shows a level by setting the alpha of
 * each child of one container found in that layout.
 */
package com.fennovel.kmwnl.module.calendar.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.dorromex.weather.R;

public class ConstellationStarView extends FrameLayout {

    private LinearLayout starContainer;

    public ConstellationStarView(Context context) {
        super(context);
        initView(context);
    }

    public ConstellationStarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Inflating with attachToRoot true adds the layout under this view, which is why findViewById
     * on this view can then locate the container.
     */
    private void initView(Context context) {
        if (context == null) return;
        LayoutInflater.from(context).inflate(R.layout.Q7, this, true);

        starContainer = findViewById(R.id.Ps);
    }

    /**
     * Children before index level stay opaque and the rest drop to 0.3 alpha; e.g. with five
     * children and level 3, indices 0-2 are at 1.0 and 3-4 at 0.3. Level 0 or less dims all, level
     * at or above the child count lights all, and nothing happens if the container was never
     * found.
     */
    public void setStarLevel(int level) {
        if (starContainer != null) {
            for (int i = 0; i < starContainer.getChildCount(); i++) {
                View view = starContainer.getChildAt(i);
                if (i >= level) {
                    view.setAlpha(0.3f);
                } else {
                    view.setAlpha(1.0f);
                }
            }
        }
    }
}
