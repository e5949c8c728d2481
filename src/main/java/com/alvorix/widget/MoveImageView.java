/*
 * Lets the user drag an ImageView with a finger. Each move shifts its bounds by the raw pointer
 * delta, unless any new edge would leave the area from 0 to the screen width and the screen height
 * minus 70dp. After a gesture, layout calls from the parent are ignored, so a later layout pass
 * does not put the view back.
 */
package com.alvorix.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.alvorix.utils.DensityUtils;

/**
 * @Description:可移动的ImageView
 */
public class MoveImageView extends ImageView {
    /**
     * When true, layout() from the parent is ignored. It is reset on ACTION_DOWN and set on each
     * applied move and on ACTION_UP, so even a plain tap blocks layout until the next touch.
     */
    private boolean moved;
    /**
     * True after a move event with zero delta, false after any real movement.
     */
    private boolean stationary = true;
    /**
     * Raw screen position of the previous event, used for the next delta.
     */
    int lastX;
    int lastY;

    public MoveImageView(Context context) {
        this(context, null);
    }

    public MoveImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private int maxRight;
    private int maxBottom;

    public void setClickViewListener(OnClickViewListener listener) {
    }

    public interface OnClickViewListener {
    }

    public MoveImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);


        DisplayMetrics dm = getResources().getDisplayMetrics();

        // The horizontal drag limit is the full display width in pixels.
        maxRight = dm.widthPixels;

        // The bottom limit is 70dp above the screen's bottom edge.
        maxBottom = (dm.heightPixels - DensityUtils.dp2px(context, 70.0F));
    }

    /**
     * Calls the base layout directly, skipping the guard in the overridden layout().
     */
    public void moveLayout(int l, int t, int r, int b) {
        super.layout(l, t, r, b);
    }

    /**
     * Lets the parent position the view until a gesture has moved it.
     */
    @Override
    public void layout(int l, int t, int r, int b) {
        if (!moved) {
            super.layout(l, t, r, b);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Raw screen coordinates are used because view-relative ones would shift as the view moves
        // under the finger.
        int tempRawX = (int) event.getRawX();
        int tempRawY = (int) event.getRawY();

        int dx;
        int dy;
        int newL;
        int newT;
        int newR;
        int newB;

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastX = tempRawX;
                lastY = tempRawY;
                moved = false;
                stationary = true;
                break;
            case MotionEvent.ACTION_MOVE:
                dx = tempRawX - lastX;
                dy = tempRawY - lastY;
                if (dx == 0 && dy == 0) {
                    stationary = true;
                } else {
                    stationary = false;
                }
                newL = getLeft() + dx;
                newB = getBottom() + dy;
                newR = getRight() + dx;
                newT = getTop() + dy;
                // The reference point advances even when the step is rejected below, so a blocked
                // step is dropped rather than carried into the next one.
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();

                // A step is rejected as a whole if any one edge would cross a limit. No partial
                // move along the other axis takes place.
                if (newL < 0 || newT < 0 || newR > maxRight || newB > maxBottom) {
                    //超出屏幕则不移动
                    break;
                }

                moveLayout(newL, newT, newR, newB);

                this.postInvalidate();
                moved = true;
                break;
            case MotionEvent.ACTION_UP:
                // Marks the view as placed, so parent layout passes do not reposition it after
                // release.
                moved = true;
                break;

            default:
                break;
        }
        //如果返回false,move事件无法继续接收
        return true;
    }
}
