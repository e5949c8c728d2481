/*
 * Lets the user drag an ImageView and, on release, snaps it to the left or right screen edge. The
 * edge depends on which half of the screen width its left edge is in, or is always the right edge
 * once setRightLimit has been called. ACTION_DOWN records the start position and current bounds.
 * ACTION_MOVE computes new bounds and applies them only while they stay inside the screen limits.
 * ACTION_UP snaps from the last stored bounds and marks the gesture as a tap if the pointer moved
 * less than 5px. layoutBlocked stops parent layout passes from undoing the position.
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
 * @Description:可移动的ImageView 并限制只能在固定的一边
 */
public class MoveLimitImageView extends ImageView {

    private Context context;

    /**
     * Raw screen position of the previous event, used for each move delta.
     */
    int lastX;
    int lastY;

    public MoveLimitImageView(Context context) {
        this(context, null);
    }

    public MoveLimitImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private int maxRight;
    private int maxBottom;

    /**
     * Cleared on ACTION_DOWN so the parent can lay the view out, and set after an applied move and
     * on ACTION_UP.
     */
    private boolean layoutBlocked;

    /**
     * Once set, left-half releases also snap to the right edge; nothing shown clears it.
     */
    private boolean rightLimit = false;

    public void setClickViewListener(OnClickViewListener listener) {
    }

    public interface OnClickViewListener {
    }


    private boolean clicked = true;    //判断是否点击了该View

    /**
     * Raw position at ACTION_DOWN, compared on ACTION_UP to tell a tap from a drag.
     */
    int downX;
    int downY;

    /**
     * These hold the last proposed bounds from ACTION_MOVE, and ACTION_UP snaps from them. A tap
     * with no move uses the view's bounds taken at ACTION_DOWN.
     */
    int left = 0;
    int bottom = 0;
    int right = 0;
    int top = 0;

    public void setRightLimit() {
        this.rightLimit = true;
    }

    public MoveLimitImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.context = context;

        DisplayMetrics dm = getResources().getDisplayMetrics();

        maxRight = dm.widthPixels;

        // The bottom limit is 70dp above the screen's bottom edge.
        maxBottom = (dm.heightPixels - DensityUtils.dp2px(context, 70.0F));
    }

    /**
     * Calls the base layout directly, bypassing the layoutBlocked guard.
     */
    public void moveLayout(int l, int t, int r, int b) {
        super.layout(l, t, r, b);
    }

    @Override
    public void layout(int l, int t, int r, int b) {
        if (!layoutBlocked) {
            super.layout(l, t, r, b);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int tempRawX = (int) event.getRawX();
        int tempRawY = (int) event.getRawY();

        int dx;
        int dy;

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastX = tempRawX;
                lastY = tempRawY;
                downX = lastX;
                downY = lastY;
                left = getLeft();
                top = getTop();
                right = getRight();
                bottom = getBottom();
                layoutBlocked = false;
                clicked = true;
                break;
            case MotionEvent.ACTION_MOVE:
                dx = tempRawX - lastX;
                dy = tempRawY - lastY;

                // The candidate bounds are the current bounds shifted by the delta; they are
                // stored even if the view is not moved.
                left = getLeft() + dx;
                bottom = getBottom() + dy;
                right = getRight() + dx;
                top = getTop() + dy;
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();

                //限制拖拽不能超出屏幕边界
                if (left < 0) {
                    // Only the stored value is clamped. The break skips moveLayout, so the view
                    // stays put on this event, but ACTION_UP snaps from left 0.
                    left = 0;
                    break;
                }
                if (top < 0) {
                    // bottom is reset to the view height so the stored box stays the view's height
                    // tall at the top edge.
                    top = 0;
                    bottom = getHeight();
                    break;
                }
                if (right > maxRight) {
                    // Only right is clamped here; left keeps its shifted value for the snap on
                    // release.
                    right = maxRight;
                    break;
                }
                if (bottom > maxBottom) {
                    // top is derived from the clamped bottom so the stored box keeps the view's
                    // height.
                    bottom = maxBottom;
                    top = maxBottom - getHeight();
                    break;
                }

                // Reached only when all four edges are within limits.
                moveLayout(left, top, right, bottom);
                //刷新
                this.postInvalidate();
                layoutBlocked = true;
                break;
            case MotionEvent.ACTION_UP:
                //过半靠右
                if (left > maxRight / 2 && left < maxRight) {
                    // Left edge past the middle: with maxRight 1080 and left 600 (over 540), the
                    // view spans 1080 minus its width to 1080.
                    moveLayout(maxRight-getWidth(), top, maxRight, bottom);
                    postInvalidate();
                }
                //过半靠左
                if (left <= maxRight / 2 && left >= 0) {
                    // Left edge at or before the middle: snaps flush left, or flush right when
                    // rightLimit is set. The two checks cannot both match for the same left.
                    if (rightLimit) {
                        moveLayout(maxRight-getWidth(), top, maxRight, bottom);
                    }else {
                        moveLayout(0, top, getWidth(), bottom);
                    }
                    postInvalidate();
                }

                // Distance from the ACTION_DOWN position, not from the last move.
                float xo = event.getRawX() - downX;

                float yo = event.getRawY() - downY;

                //点击事件的判断
                if (Math.abs(xo) < 5.0F && Math.abs(yo) < 5.0F) {
                    // Both axes must stay under 5px; for example, xo 3 and yo -4 count as a tap.
                    clicked = true;
                } else {
                    clicked = false;
                }

                // Keeps the snapped position from being overwritten by the next parent layout.
                layoutBlocked = true;
                break;

            default:
                break;
        }
        //如果返回false,move事件无法继续接收
        return true;
    }
}
