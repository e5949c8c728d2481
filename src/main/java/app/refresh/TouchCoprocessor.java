/*
 * Defines a pluggable touch handler for TwinklingRefreshLayout. dispatchTouchEvent and the two
 * intercept methods return a boolean decision for each raw event, and the remaining callbacks
 * receive press, scroll, fling and release results.
 */
package app.refresh;

import android.view.MotionEvent;

public interface TouchCoprocessor {
    public boolean dispatchTouchEvent(MotionEvent event);

    public boolean interceptTouchEvent(MotionEvent event);

    public boolean interceptTouchMove(MotionEvent event);

    public void onFling(final MotionEvent downEvent, final MotionEvent upEvent,
                        final float distanceX, final float distanceY);

    public void onScroll(final MotionEvent downEvent, final MotionEvent currentEvent,
                         final float distanceX, final float distanceY, final float absDistanceX, final float absDistanceY);

    public void onRelease(final MotionEvent downEvent, final boolean isCancel);

    public void onPress(final MotionEvent event);
}
