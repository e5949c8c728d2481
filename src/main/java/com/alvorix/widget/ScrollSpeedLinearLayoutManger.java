/*
 * Makes RecyclerView smooth scrolls run at a fixed, faster pace by giving smoothScrollToPosition a
 * LinearSmoothScroller whose time per pixel comes from speedFactor.
 */
package com.alvorix.widget;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollSpeedLinearLayoutManger extends LinearLayoutManager {

    private float speedFactor = 0.03F;
    private Context context;

    public ScrollSpeedLinearLayoutManger(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel, divided by screen density; at density 3 this is 0.01 ms,
                // so 1000 px take about 10 ms.
                return speedFactor / displayMetrics.density;
            }

            @Override
            public PointF computeScrollVectorForPosition(int targeetPosition) {
                // The direction toward the target comes from this layout manager.
                return ScrollSpeedLinearLayoutManger.this.computeScrollVectorForPosition(targeetPosition);
            }
        };
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
