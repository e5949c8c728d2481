/*
 * A NestedScrollView that leaves horizontal drags to its children and calls a MoreListener when
 * scrolling reaches the bottom. Touch handling compares each move with the stored down point, and
 * onScrollChanged measures the last child against the visible window.
 */
package com.alvorix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

public class VerticalScrollView extends NestedScrollView {

    /**
     * Optional; onScrollChanged checks it for null before use.
     */
    private MoreListener moreListener;
    // 按下的点的x，y坐标
    private float downX = 0, downY = 0;

    public VerticalScrollView(Context context) {
        super(context);
    }

    public VerticalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MoreListener getMoreListener() {
        return moreListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        float moveX = ev.getX();
        float moveY = ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN -> {
                downX = moveX;
                downY = moveY;
            }
            // A drag wider than it is tall, such as dx 30 against dy 10, returns false so the
            // children keep the gesture.
            case MotionEvent.ACTION_MOVE -> {
                // 横向滑动时不拦截
                if (Math.abs(moveX - downX) > Math.abs(moveY - downY)) {
                    return false;
                }
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        View contentView = getChildAt(getChildCount() - 1);
        // Zero means the content bottom meets the bottom of the visible area, e.g. bottom 2000,
        // height 800, scrollY 1200; in that case the superclass callback is skipped.
        int x = contentView.getBottom() - (getHeight() + getScrollY());
        if (x == 0) {
            if (moreListener != null) {
                moreListener.onLoadMore();
            }
        } else {
            super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
        }
    }

    public void setMoreListener(MoreListener moreListener) {
        this.moreListener = moreListener;
    }

    /**
     * 更多监听，滚动到底部时回调
     */
    public interface MoreListener {
        void onLoadMore();
    }
}
