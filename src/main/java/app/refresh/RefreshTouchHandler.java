package app.refresh;

import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Turns vertical drags at the top or bottom edge of the target view into header or footer pulls.
 * Every other event goes to refreshHost.lIlllIIIll.
 */
public class RefreshTouchHandler implements TouchCoprocessor {

    protected TwinklingRefreshLayout.llI1111l1lllI refreshHost;
    private MotionEvent lastEvent;
    private float lastX, lastY;
    private boolean isDragging = false;
    private boolean headerPending = false;
    private boolean footerPending = false;
    private boolean cancelSent = false;

    public RefreshTouchHandler(TwinklingRefreshLayout.llI1111l1lllI refreshHost) {
        // Fails fast, since every callback dereferences refreshHost.
        if (refreshHost == null)
            throw new NullPointerException("The coprocessor can not be null.");

        this.refreshHost = refreshHost;
    }

    /**
     * Builds an ACTION_DOWN at the last move position. It needs lastEvent to be set, which holds
     * because it runs only while dragging, after ACTION_MOVE has stored it.
     */
    private void sendDownEvent() {
        MotionEvent original = lastEvent;
        MotionEvent down = MotionEvent.obtain(original.getDownTime(),
                original.getEventTime(), MotionEvent.ACTION_DOWN,
                original.getX(), original.getY(), original.getMetaState());

        refreshHost.lIlllIIIll(down);
    }

    /**
     * Sends an ACTION_CANCEL at the last move position, timed one long-press timeout after that
     * move. Without a prior move it does nothing.
     */
    private void sendDelayedCancel() {
        MotionEvent original = lastEvent;
        if (original == null) return;

        MotionEvent cancel = MotionEvent.obtain(original.getDownTime(),
                original.getEventTime() + ViewConfiguration.getLongPressTimeout(),
                MotionEvent.ACTION_CANCEL, original.getX(), original.getY(), original.getMetaState());

        refreshHost.lIlllIIIll(cancel);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        float currentY, currentX;
        float deltaX, deltaY;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Each new DOWN resets the drag state and the one-shot flag for the whole gesture.
                cancelSent = false;
                isDragging = false;
                lastX = event.getX();
                lastY = event.getY();

                if (refreshHost.l11lIIlllIll1()) {
                    if (!refreshHost.lIl1I1l1111())
                        refreshHost.lIIllIIl1I1l(false);

                    if (!refreshHost.ll1I1II11())
                        refreshHost.lIl111I1lI1(false);
                }

                // DOWN is always forwarded and always consumed.
                refreshHost.lIlllIIIll(event);
                return true;
            }

            case MotionEvent.ACTION_MOVE: {
                // Stored before any branch, so synthetic events are built from the latest move.
                lastEvent = event;

                currentY = event.getY();
                currentX = event.getX();
                deltaX = currentX - lastX;
                deltaY = currentY - lastY;

                // A drag starts only when the motion is at least as vertical as horizontal and
                // beyond the threshold. With a threshold of 8: dx 3 and dy 12 starts; dx 12 and dy
                // 12 also starts; dx 3 and dy 6 does not.
                if (!isDragging && Math.abs(deltaX) <= Math.abs(deltaY) && Math.abs(deltaY) > refreshHost.lIlllIl1lllIl()) {
                    if (deltaY > 0 && r3.ScrollChecker.isAtTop(refreshHost.getTargetView(), refreshHost.lIlllIl1lllIl()) && refreshHost.lIll1l1I11I11()) {
                        refreshHost.l111l1I11IIll();
                        // The origin moves to this point, so the pull offset is measured from
                        // where the drag began, not from the DOWN.
                        lastX = event.getX();
                        lastY = event.getY();
                        sendDelayedCancel();
                        isDragging = true;
                        return true;
                    }
                    if (deltaY < 0 && r3.ScrollChecker.isAtBottom(refreshHost.getTargetView(), refreshHost.lIlllIl1lllIl()) && refreshHost.llI1111l1lllI()) {
                        refreshHost.ll11l11I1();
                        lastX = event.getX();
                        lastY = event.getY();
                        isDragging = true;
                        sendDelayedCancel();
                        return true;
                    }
                }

                if (isDragging) {
                    if (refreshHost.lI1llllIlI111() || refreshHost.lIl11lllIll())
                        return refreshHost.lIlllIIIll(event);

                    if (refreshHost.lI11IlIIllll() || !refreshHost.llIIl1llIl1l()) {
                        if (!refreshHost.llI11l111lI11() && refreshHost.l11IlllllIl1l()) {
                            if (deltaY > refreshHost.lIlllIl1lllIl()
                                    || !r3.ScrollChecker.isAtBottom(refreshHost.getTargetView(), refreshHost.lIlllIl1lllIl())) {
                                refreshHost.lIlllIIIll(event);
                            }
                            // The footer offset is clamped to between -2×lIlIl1ll111l() and 0.
                            // With 100: -250 becomes -200 and +30 becomes 0. Only the magnitude is
                            // passed on.
                            deltaY = Math.min(0, Math.max(-refreshHost.lIlIl1ll111l() * 2, deltaY));

                            refreshHost.getAnimProcessor().lll11IIIIl1I(Math.abs(deltaY));
                        }
                    } else {
                        if (deltaY < -refreshHost.lIlllIl1lllIl()
                                || !r3.ScrollChecker.isAtTop(refreshHost.getTargetView(), refreshHost.lIlllIl1lllIl())) {
                            refreshHost.lIlllIIIll(event);
                        }
                        // The header offset is clamped to between 0 and 2×lI11l1l1lIl(). With 100:
                        // 250 becomes 200 and -30 becomes 0.
                        deltaY = Math.max(0, Math.min(refreshHost.lI11l1l1lIl() * 2, deltaY));
                        refreshHost.getAnimProcessor().lII11l1I1I1l(deltaY);
                    }

                    // When the clamped offset is zero, a synthetic DOWN is sent at most once per
                    // gesture. cancelSent is reset only by the next ACTION_DOWN.
                    if (deltaY == 0 && !cancelSent) {
                        cancelSent = true;
                        sendDownEvent();
                    }
                    return true;
                }

                return refreshHost.lIlllIIIll(event);
            }

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // UP or CANCEL during a drag is consumed. It only records which side to finish;
                // onRelease acts on that.
                if (isDragging) {
                    if (refreshHost.llIIl1llIl1l()) {
                        headerPending = true;
                    } else if (refreshHost.l11IlllllIl1l()) {
                        footerPending = true;
                    }
                    isDragging = false;
                    return true;
                }

                return refreshHost.lIlllIIIll(event);
            }
        }

        return refreshHost.lIlllIIIll(event);
    }

    @Override
    public void onScroll(MotionEvent downEvent, MotionEvent moveEvent,
                         float distanceX, float distanceY, float absDistanceX, float absDistanceY) {
        // Both scroll checks compare distanceY against this threshold. absDistanceY is truncated
        // to int before use.
        int distance = refreshHost.lIlllIl1lllIl();

        if (refreshHost.lI1llllIlI111() && distanceY >= distance) {
            if (!refreshHost.lII11l11Il()) {
                refreshHost.getAnimProcessor().llI11l111lI11((int) absDistanceY);
            }
        }

        if (refreshHost.lIl11lllIll() && distanceY <= -distance) {
            refreshHost.getAnimProcessor().lII11l11Il((int) absDistanceY);
        }
    }

    @Override
    public void onFling(MotionEvent downEvent, MotionEvent upEvent,
                        float velocityX, float velocityY) {
    }

    @Override
    public void onRelease(MotionEvent downEvent, boolean isCancel) {
        // A cancelled release skips the finish. The pending flags are cleared either way.
        if (!isCancel && headerPending) {
            refreshHost.getAnimProcessor().llIIl1llIl1l();
        }
        if (!isCancel && footerPending) {
            refreshHost.getAnimProcessor().lI1lII1I111lI();
        }
        headerPending = false;
        footerPending = false;
    }

    @Override
    public void onPress(MotionEvent downEvent) {
    }

    /**
     * Never intercepts; all handling is in dispatchTouchEvent.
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
