/*
 * Keeps the parent from intercepting a touch gesture while this list can still scroll horizontally
 * in the drag direction. Once it cannot, the list hands horizontal drags back to the parent.
 */
package com.alvorix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerviewAtViewPager2 extends RecyclerView {
    private int lastTouchX;
    private int lastTouchY;

    public RecyclerviewAtViewPager2(@NonNull Context context) {
        super(context);
    }

    public RecyclerviewAtViewPager2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerviewAtViewPager2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                lastTouchX = (int) ev.getX();
                lastTouchY = (int) ev.getY();
                // Claims the gesture at its start so the parent cannot take it before the drag
                // direction is known.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int currentTouchX = (int) ev.getX();
                int currentTouchY = (int) ev.getY();

                // Distances are measured from the down point, because the last position is not
                // updated during moves.
                int distanceX = Math.abs(currentTouchX - lastTouchX);
                int distanceY = Math.abs(currentTouchY - lastTouchY);

                // Mostly vertical moves change nothing, so the claim from ACTION_DOWN stands. For
                // example, a drag from x 200 to 150 passes 50: if the list cannot scroll further
                // that way, the parent may take over.
                if(distanceX > distanceY){
                    getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally(lastTouchX - currentTouchX));
                }
                break;
            // Releases the claim when the gesture ends so the next gesture starts fresh.
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        // Always forwards the event to RecyclerView so its own scrolling still runs.
        return super.dispatchTouchEvent(ev);
    }
}
