/*
 * Detects horizontal swipes across a LinearLayout and reports them through
 * OnGestureChangeListener. onInterceptTouchEvent records downX on each press and takes over the
 * gesture from children once the finger moves at least the touch slop. onTouch reads that shared
 * downX on release. A travel beyond the paging slop is a right or left swipe. A smaller travel is
 * passed to the normal touch handling as a click.
 */
package com.fennovel.kmwnl.module.almanac.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.LogUtils;

public class BCustomerLinearLayout extends LinearLayout implements View.OnTouchListener {
    private static final String TAG = "CustomerLinearLayout";
    /**
     * Set while the pointer has moved at least the touch slop from downX. Returning it from
     * onInterceptTouchEvent decides whether children keep the gesture.
     */
    private boolean  isDragging;
    /**
     * Written only on ACTION_DOWN in onInterceptTouchEvent and read on ACTION_UP in onTouch, so
     * both methods measure from the same press.
     */
    private float downX;
    public OnGestureChangeListener listener;
    public BCustomerLinearLayout(Context context) {
        this(context,null);
    }

    public BCustomerLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public BCustomerLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Being long-clickable makes super.onTouchEvent accept ACTION_DOWN, so this view receives
        // the rest of the gesture, including the ACTION_UP that onTouch classifies.
        setOnTouchListener(this);
        setLongClickable(true);
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                isDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                /**
                 * 这个getScaledTouchSlop是一个距离，表示滑动的时候，手的移动要大于这个距离才开始移动控件。如果小于这个距离就不触发移动控件，
                 * 如viewpager滑动一个图片或者scrollview滑动一段距离
                 */
                float nowX = ev.getX();
                // For example, with a slop of 24 px, a press at x=100 moving to x=130 starts
                // intercepting. A move back to x=110 clears the flag again.
                if (Math.abs(downX - nowX) >= ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    isDragging = true;
                } else {
                    isDragging = false;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                isDragging = false;
                break;
        }
        //下面的返回值解释是如果正在拖动的话就拦截子控件的TouchEvent。
        return isDragging;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_UP: {
                LogUtils.i(TAG, "event : up");

                // A press at x=300 released at x=100 gives dx 200, which counts as a left swipe.
                // The reverse gives -200, which counts as a right swipe. Both need more than the
                // paging slop.
                float dx = downX - event.getX();
                LogUtils.i(TAG, "dx:" + dx);
                //向右滑动
                if (dx < -ViewConfiguration.get(getContext()).getScaledPagingTouchSlop()) {
                    LogUtils.i(TAG, "snap right");
                    if (listener != null){
                        listener.onSwipeRight();
                    }
                    //向左滑动
                } else if (dx > ViewConfiguration.get(getContext()).getScaledPagingTouchSlop()) {
                    LogUtils.i(TAG, "snap left");
                    if (listener != null){
                        listener.onSwipeLeft();
                    }
                } else {
                    LogUtils.i(TAG, "snap click");
                    // Short releases fall through to the default handling, so child-free areas
                    // still get normal click handling.
                    return super.onTouchEvent(event);
                }
                // A detected swipe consumes the release, so no click fires for it.
                return true;
            }
            // ACTION_DOWN and every other action fall through to super.onTouchEvent.
            case MotionEvent.ACTION_DOWN:
                LogUtils.i(TAG, "event down!");
        }
        return super.onTouchEvent(event);
    }
    /**
     * 设置监听器
     */
    public void setOnGestureChangeListener(OnGestureChangeListener listener){
        this.listener = listener;
    }

    /**
     * Implemented by AlmanacInfoView, whose handlers repaint the almanac after each swipe. A null
     * listener just drops the swipe.
     */
    public interface OnGestureChangeListener{
        void onSwipeRight();
        void onSwipeLeft();
    }
}
