/*
 * A ScrollView that flings one and a half times faster and makes its own interception choice on
 * each move. ACTION_DOWN resets the totals and records start positions. A large vertical move
 * takes the gesture, mostly horizontal movement leaves it to children, and any other case defers
 * to the base ScrollView.
 */
package com.alvorix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {

    @Override
    public void fling(int velocityY) {
        // Integer arithmetic, multiplying first: velocity 2000 becomes 3000, and 3 becomes 4.
        super.fling(velocityY * 3 / 2);
    }

    /**
     * Sums of absolute per-move distances since the last down, so back-and-forth motion still
     * counts.
     */
    private float totalDeltaX;
    private float totalDeltaY;
    private float lastTouchX;
    private float lastTouchY;
    private int touchSlop;
    private int downRawX;
    private int downRawY;

    public MyScrollView(Context context) {
        this(context, null);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                totalDeltaX = totalDeltaY = 0.0f;
                lastTouchX = ev.getX();
                lastTouchY = ev.getY();
                downRawX = (int) ev.getRawX();
                downRawY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int moveRawY = (int) (ev.getRawY());

                int deltaY = moveRawY - downRawY;

                int distance = Math.abs(deltaY);
                // Measured in screen coordinates from the down point, not summed. With a slop of
                // 24, a move of 35 pixels up or down takes the gesture even if the finger has also
                // drifted sideways.
                if (distance > touchSlop + 10) {
                    return true;
                }
                float currX = ev.getX();
                float currY = ev.getY();
                totalDeltaX += Math.abs(currX - lastTouchX);
                totalDeltaY += Math.abs(currY - lastTouchY);
                lastTouchX = currX;
                lastTouchY = currY;
                // 横向移动 ，分发
                if (totalDeltaX > totalDeltaY) {
                    // Returning false here skips the base check, so children keep the horizontal
                    // gesture.
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
