package com.dorromex.baselib.widget.nestrecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Inner list of a {@link ParentRecyclerView}: it scrolls by itself once the outer list has reached
 * its end, and hands its scrolls to the outer list through nested scrolling.
 */
public class ChildRecyclerView extends RecyclerView {

    public ChildRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public ChildRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChildRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Enabled so its scrolls reach ParentRecyclerView's onNestedPreScroll before it moves
        // itself.
        setNestedScrollingEnabled(true);
        // No edge glow at its ends, so reaching its top while the outer list takes over shows no
        // flash.
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public boolean isAtTop() {
        // -1 checks upward, so this is true when the first row is fully shown or the list is
        // empty.
        return !canScrollVertically(-1);
    }
}
