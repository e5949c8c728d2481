/*
 * A RecyclerView whose own touch handling first ends any nested scroll in progress, then runs the
 * normal handling; the constructors only pass their arguments through.
 */
package com.alvorix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class MyRecycleview extends RecyclerView {
    public MyRecycleview(Context context) {
        super(context);
    }

    public MyRecycleview(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecycleview(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // 停止嵌套滑动
        stopNestedScroll();
        // Scrolling itself still comes from the base class, which receives the same event.
        return super.onTouchEvent(e);
    }

}
