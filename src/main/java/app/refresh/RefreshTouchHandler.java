/*
 * Decides for each MotionEvent whether the gesture belongs to the refresh layout's header or
 * footer, or to the host's normal dispatch. A qualifying MOVE calls startPullDown or startPullUp,
 * and later moves scroll the header or footer through the animation processor. An UP or CANCEL
 * ends the drag and records which pull was active. The later onRelease call turns that record into
 * a release animation. onScroll hides a visible header or footer once the scroll distance passes
 * the touch slop.
 */
package app.refresh;

import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Turns vertical drags at the top or bottom edge of the target view into header or footer pulls.
 * Every other event goes to refreshHost.dispatchTouchEventSuper.
 */
public class RefreshTouchHandler implements TouchCoprocessor {

    protected TwinklingRefreshLayout.CoContext refreshHost;
    /**
     * Most recent MOVE event; the synthesized DOWN and CANCEL events copy its times, position and
     * meta state.
     */
    private MotionEvent lastEvent;
    /**
     * Anchor for the deltas, set on DOWN and reset when a pull starts, so deltaY is the total
     * displacement since that point rather than since the previous move.
     */
    private float lastX, lastY;
    private boolean isDragging = false;
    /**
     * Set on UP or CANCEL at the end of a drag and consumed by onRelease.
     */
    private boolean headerPending = false;
    private boolean footerPending = false;
    /**
     * Limits the synthesized DOWN to once per gesture; reset on each ACTION_DOWN.
     */
    private boolean cancelSent = false;

    public RefreshTouchHandler(TwinklingRefreshLayout.CoContext refreshHost) {
        if (refreshHost == null)
            throw new NullPointerException("The coprocessor can not be null.");

        this.refreshHost = refreshHost;
    }

    /**
     * Rebuilds a DOWN at lastEvent's position for the normal dispatch path. It is reached only
     * while dragging, and dragging starts only after a MOVE has set lastEvent.
     */
    private void sendDownEvent() {
        MotionEvent original = lastEvent;
        MotionEvent down = MotionEvent.obtain(original.getDownTime(),
                original.getEventTime(), MotionEvent.ACTION_DOWN,
                original.getX(), original.getY(), original.getMetaState());

        refreshHost.dispatchTouchEventSuper(down);
    }

    /**
     * The CANCEL carries lastEvent's time plus the long-press timeout and is sent as a pull
     * starts, so the normal dispatch path sees the gesture cancelled once the header or footer
     * takes over.
     */
    private void sendDelayedCancel() {
        MotionEvent original = lastEvent;
        if (original == null) return;

        MotionEvent cancel = MotionEvent.obtain(original.getDownTime(),
                original.getEventTime() + ViewConfiguration.getLongPressTimeout(),
                MotionEvent.ACTION_CANCEL, original.getX(), original.getY(), original.getMetaState());

        refreshHost.dispatchTouchEventSuper(cancel);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        float currentY, currentX;
        float deltaX, deltaY;

        switch (event.getAction()) {
            // The DOWN is always forwarded and true is returned whatever the forwarded dispatch
            // gave, so the rest of the gesture comes back here.
            case MotionEvent.ACTION_DOWN: {
                cancelSent = false;
                isDragging = false;
                lastX = event.getX();
                lastY = event.getY();

                // A header or footer left visible but not actively refreshing or loading is hidden
                // when a new touch begins.
                if (refreshHost.isRefreshOrLoadingVisible()) {
                    if (!refreshHost.isRefreshing())
                        refreshHost.setRefreshVisible(false);

                    if (!refreshHost.isLoadingMore())
                        refreshHost.setLoadingVisible(false);
                }

                refreshHost.dispatchTouchEventSuper(event);
                return true;
            }

            case MotionEvent.ACTION_MOVE: {
                lastEvent = event;

                currentY = event.getY();
                currentX = event.getX();
                deltaX = currentX - lastX;
                deltaY = currentY - lastY;

                // A pull starts only on a mainly vertical move beyond the slop. With slop 8, dx 3
                // and dy 12 qualifies, while dx 15 and dy 12 does not. The sign of deltaY picks
                // the edge the target must be at and the pull that must be allowed.
                if (!isDragging && Math.abs(deltaX) <= Math.abs(deltaY) && Math.abs(deltaY) > refreshHost.getTouchSlop()) {
                    if (deltaY > 0 && r3.ScrollChecker.isAtTop(refreshHost.getTargetView(), refreshHost.getTouchSlop()) && refreshHost.allowPullDown()) {
                        refreshHost.startPullDown();
                        lastX = event.getX();
                        lastY = event.getY();
                        sendDelayedCancel();
                        isDragging = true;
                        return true;
                    }
                    if (deltaY < 0 && r3.ScrollChecker.isAtBottom(refreshHost.getTargetView(), refreshHost.getTouchSlop()) && refreshHost.allowPullUp()) {
                        refreshHost.startPullUp();
                        lastX = event.getX();
                        lastY = event.getY();
                        isDragging = true;
                        sendDelayedCancel();
                        return true;
                    }
                }

                // While dragging, a visible refresh or loading indicator means the move goes to
                // the normal dispatch instead of moving the header or footer.
                if (isDragging) {
                    if (refreshHost.isRefreshVisible() || refreshHost.isLoadingVisible())
                        return refreshHost.dispatchTouchEventSuper(event);

                    // The footer branch runs when the header is blocked by load-more or no
                    // pull-down is in progress, and then only for an unblocked pull-up; otherwise
                    // the header branch handles the move.
                    if (refreshHost.isHeaderBlockedByLoadMore() || !refreshHost.isPullingDown()) {
                        if (!refreshHost.isFooterBlockedByRefresh() && refreshHost.isPullingUp()) {
                            // The move is also forwarded when the finger has gone back past the
                            // anchor by more than the slop, or when the isAtBottom check fails.
                            if (deltaY > refreshHost.getTouchSlop()
                                    || !r3.ScrollChecker.isAtBottom(refreshHost.getTargetView(), refreshHost.getTouchSlop())) {
                                refreshHost.dispatchTouchEventSuper(event);
                            }
                            // The footer offset is clamped to between -2×getMaxBottomHeight() and 0.
                            // With 100: -250 becomes -200 and +30 becomes 0. Only the magnitude is
                            // passed on.
                            deltaY = Math.min(0, Math.max(-refreshHost.getMaxBottomHeight() * 2, deltaY));

                            refreshHost.getAnimProcessor().scrollBottomByMove(Math.abs(deltaY));
                        }
                    } else {
                        // Mirrors the footer case: the move is forwarded when the finger is more
                        // than the slop above the anchor, or when the isAtTop check fails.
                        if (deltaY < -refreshHost.getTouchSlop()
                                || !r3.ScrollChecker.isAtTop(refreshHost.getTargetView(), refreshHost.getTouchSlop())) {
                            refreshHost.dispatchTouchEventSuper(event);
                        }
                        // The header offset is clamped to between 0 and 2×getMaxHeadHeight(). With 100:
                        // 250 becomes 200 and -30 becomes 0.
                        deltaY = Math.max(0, Math.min(refreshHost.getMaxHeadHeight() * 2, deltaY));
                        // With the anchor at y 300 and the finger at 380, deltaY is 80 and the
                        // header moves by 80.
                        refreshHost.getAnimProcessor().scrollHeadByMove(deltaY);
                    }

                    // A clamped zero means the finger is back at or beyond the anchor against the
                    // pull direction; one DOWN is then synthesized so the normal dispatch path
                    // receives a fresh gesture start.
                    if (deltaY == 0 && !cancelSent) {
                        cancelSent = true;
                        sendDownEvent();
                    }
                    return true;
                }

                // No pull is active, so the event goes to the normal dispatch and its result is
                // returned.
                return refreshHost.dispatchTouchEventSuper(event);
            }

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // The end of a drag is consumed rather than forwarded; the release animation waits
                // for onRelease.
                if (isDragging) {
                    if (refreshHost.isPullingDown()) {
                        headerPending = true;
                    } else if (refreshHost.isPullingUp()) {
                        footerPending = true;
                    }
                    isDragging = false;
                    return true;
                }

                return refreshHost.dispatchTouchEventSuper(event);
            }
        }

        return refreshHost.dispatchTouchEventSuper(event);
    }

    /**
     * Hides a visible header when distanceY reaches the slop and float refresh is off, and a
     * visible footer when distanceY reaches minus the slop. With slop 8 and distanceY 12, the
     * header hide gets (int) absDistanceY.
     */
    @Override
    public void onScroll(MotionEvent downEvent, MotionEvent moveEvent,
                         float distanceX, float distanceY, float absDistanceX, float absDistanceY) {
        int distance = refreshHost.getTouchSlop();

        if (refreshHost.isRefreshVisible() && distanceY >= distance) {
            if (!refreshHost.isOpenFloatRefresh()) {
                refreshHost.getAnimProcessor().animHeadHideByVy((int) absDistanceY);
            }
        }

        if (refreshHost.isLoadingVisible() && distanceY <= -distance) {
            refreshHost.getAnimProcessor().animBottomHideByVy((int) absDistanceY);
        }
    }

    @Override
    public void onFling(MotionEvent downEvent, MotionEvent upEvent,
                        float velocityX, float velocityY) {
    }

    @Override
    public void onRelease(MotionEvent downEvent, boolean isCancel) {
        // A cancelled release drops any pending pull without animating it; both flags are cleared
        // either way.
        if (!isCancel && headerPending) {
            refreshHost.getAnimProcessor().dealPullDownRelease();
        }
        if (!isCancel && footerPending) {
            refreshHost.getAnimProcessor().dealPullUpRelease();
        }
        headerPending = false;
        footerPending = false;
    }

    @Override
    public void onPress(MotionEvent downEvent) {
    }

    /**
     * Never intercepts; all handling happens in dispatchTouchEvent.
     */
    @Override
    public boolean interceptTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public boolean interceptTouchMove(MotionEvent event) {
        return false;
    }

}
