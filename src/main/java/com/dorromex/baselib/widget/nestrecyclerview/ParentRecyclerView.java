/*
 * Coordinates this outer vertical list with the inner ChildRecyclerView from a ChildProvider,
 * acting as the nested-scrolling parent of that child. onNestedPreScroll lets this list take
 * upward drags until it reaches its end, and downward drags once the child is at its top.
 * onNestedScroll takes whatever the child leaves over. Each scroll of this list recomputes the
 * panel state, and the listener is told only when it changes. onInterceptTouchEvent stops taking
 * drags that land on the child once this list is at its end.
 */
package com.dorromex.baselib.widget.nestrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.NestedScrollingParent3;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.scroll.OnPanelStateListener;
import app.ui.scroll.OnPanelStateListener.PanelState;

/**
 * Outer list whose last item holds a {@link ChildRecyclerView}. Scrolling up first moves this
 * list to its end, then the child; scrolling down first moves the child back to its top, then
 * this list. Reaching the end is reported as {@link PanelState#COLLAPSED}, leaving it as
 * {@link PanelState#EXPANDED}.
 */
public class ParentRecyclerView extends RecyclerView implements NestedScrollingParent3 {

    /** Supplies the child list currently shown in the last item, or null. */
    public interface ChildProvider {
        ChildRecyclerView getChildRecyclerView();
    }

    /**
     * Tracks the accepted nested-scroll axes that getNestedScrollAxes reports.
     */
    private final NestedScrollingParentHelper parentHelper = new NestedScrollingParentHelper(this);
    private ChildProvider childProvider;
    private OnPanelStateListener changeListener;
    /**
     * Starts as EXPANDED; because the listener hears only changes, no callback fires for the
     * initial state.
     */
    private PanelState panelState = PanelState.EXPANDED;

    public ParentRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public ParentRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ParentRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOverScrollMode(OVER_SCROLL_NEVER);
        // The state is recomputed on every scroll of this list, including the scrollBy calls made
        // during nested scrolling.
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                updatePanelState();
            }
        });
    }

    public void initLayoutManager(Context context) {
        setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
    }

    public void setChildProvider(ChildProvider provider) {
        this.childProvider = provider;
    }

    /**
     * Same effect as setChildProvider; either call replaces the current provider.
     */
    public void setChildRecyclerViewProvider(ChildProvider provider) {
        this.childProvider = provider;
    }

    public void setChangeListener(OnPanelStateListener listener) {
        this.changeListener = listener;
    }

    /** True when this list cannot scroll further down its content. */
    public boolean isScrollEnd() {
        // canScrollVertically(1) asks whether content remains below, so a list shorter than its
        // own height counts as at its end.
        return !canScrollVertically(1);
    }

    /** True when there is no child list or it shows its first row. */
    public boolean isChildAtTop() {
        ChildRecyclerView child = findChild();
        return child == null || !child.canScrollVertically(-1);
    }

    /**
     * The child jumps to its first row at once while this list animates to position 0, so both
     * lists end at their tops.
     */
    public void scrollToTop() {
        ChildRecyclerView child = findChild();
        if (child != null) {
            child.scrollToPosition(0);
        }
        smoothScrollToPosition(0);
    }

    @Nullable
    private ChildRecyclerView findChild() {
        return childProvider != null ? childProvider.getChildRecyclerView() : null;
    }

    private void updatePanelState() {
        // COLLAPSED needs this list at its end and a child present; with no provider, or a
        // provider that returns null, the state stays EXPANDED.
        PanelState state = isScrollEnd() && findChild() != null ? PanelState.COLLAPSED : PanelState.EXPANDED;
        if (state != panelState) {
            panelState = state;
            if (changeListener != null) {
                changeListener.onStateChanged(state);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Once this list has reached its end the child list takes the drag itself.
        ChildRecyclerView child = findChild();
        // ACTION_DOWN always reaches super so RecyclerView records where the touch started; only
        // later events at or below the child's top are left to the child. child.getTop() is
        // relative to the child's own parent, so the offsets of its ancestors are added; a child
        // at top 20 inside an item at top 500 gives a threshold of y = 520.
        if (child != null && isScrollEnd() && e.getActionMasked() != MotionEvent.ACTION_DOWN
                && e.getY() >= child.getTop() + getChildTopInParent(child)) {
            return false;
        }
        return super.onInterceptTouchEvent(e);
    }

    private int getChildTopInParent(View child) {
        int top = 0;
        View view = (View) child.getParent();
        while (view != null && view != this) {
            top += view.getTop();
            // The walk stops at a parent that is not a View, so a child outside this list still
            // returns a finite sum.
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return top;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        // Only vertical scrolls started by a ChildRecyclerView are accepted; other nested children
        // scroll without this parent.
        return target instanceof ChildRecyclerView && (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        return onStartNestedScroll(child, target, axes, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type) {
        parentHelper.onNestedScrollAccepted(child, target, axes, type);
    }

    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
        parentHelper.onStopNestedScroll(target, type);
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // Example: with dy = 30 (content moving up) and this list not at its end, this list
        // scrolls 30 and the child gets nothing. With dy = -30, this list moves only when the
        // child shows its first row and this list can still move up.
        boolean parentMoves = (dy > 0 && !isScrollEnd())
                || (dy < 0 && !target.canScrollVertically(-1) && canScrollVertically(-1));
        if (parentMoves) {
            scrollBy(0, dy);
            // The whole dy is reported as consumed, even if scrollBy moved less, so the child does
            // not also scroll that step.
            consumed[1] = dy;
        }
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        onNestedPreScroll(target, dx, dy, consumed, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
                               int dyUnconsumed, int type, @NonNull int[] consumed) {
        // Distance the child could not use moves this list; for example, a downward fling that
        // hits the child's top carries on in this list. The amount is added to consumed because
        // the caller may already have filled it.
        if (dyUnconsumed != 0) {
            scrollBy(0, dyUnconsumed);
            consumed[1] += dyUnconsumed;
        }
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
                               int dyUnconsumed, int type) {
        // The older overload passes a throwaway array because its caller reads no consumed value.
        onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, new int[2]);
    }

    @Override
    public int getNestedScrollAxes() {
        return parentHelper.getNestedScrollAxes();
    }
}
