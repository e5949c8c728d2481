package app.widget;

import android.view.MotionEvent;

/**
 * Parameters of onDown, onFling and onScroll match Android's GestureDetector callbacks;
 * onTouchEvent also reports whether a swipe is in progress.
 */
public interface GestureListener {
    /**
     * 单击事件
     *
     * @param event
     */
    void onDown(MotionEvent event);

    /**
     * 触摸事件
     *
     * @param event
     * @param isSwiping
     */
    void onTouchEvent(MotionEvent event, boolean isSwiping);

    /**
     * 快速滑动事件
     *
     * @param e1
     * @param e2
     * @param velocityX
     * @param velocityY
     */
    void onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

    /**
     * 普通滑动事件
     *
     * @param e1
     * @param e2
     * @param distanceX
     * @param distanceY
     */
    void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);
}
