package com.alvorix.tkrefreshlayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.alvorix.tkrefreshlayout.footer.BallPulseView;
import com.alvorix.tkrefreshlayout.footer.LoadingView;

import app.refresh.RefreshTouchHandler;
import app.refresh.TouchCoprocessor;
import app.widget.DragTarget;
import app.widget.RefreshListener;

/**
 * Pull-down-to-refresh and pull-up-to-load-more container. Its content is the child given in the
 * layout (or the view set by setTargetView); a header is pulled out above it and a footer below it.
 * Touches go through a RefreshTouchHandler, which talks to the layout through CoContext and moves
 * the header and footer through the AnimProcessor.
 */
public class TwinklingRefreshLayout extends FrameLayout {

    private static final long ANIM_DURATION = 250;

    private final FrameLayout headerLayout;
    private final FrameLayout bottomLayout;
    private final DragTarget headerView;
    private final DragTarget bottomView;
    /** Height the header stays open at while refreshing; a pull past it starts a refresh. */
    private final float headerHeight;
    private final float maxHeadHeight;
    private final float bottomHeight;
    private final float maxBottomHeight;
    private final int touchSlop;

    private View targetView;
    private RefreshListener refreshListener;

    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean enableOverScroll = true;
    private boolean floatRefresh = false;

    private boolean refreshing;
    private boolean loadingMore;
    private boolean refreshVisible;
    private boolean loadingVisible;
    private boolean statePD;
    private boolean statePU;

    private float headOffset;
    private float bottomOffset;
    private ValueAnimator headAnimator;
    private ValueAnimator bottomAnimator;

    private final CoContext host = new CoContext();
    private final AnimProcessor animProcessor = new AnimProcessor();
    private final TouchCoprocessor touchHandler = new RefreshTouchHandler(host);
    private MotionEvent downEvent;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        headerHeight = 60 * density;
        maxHeadHeight = 120 * density;
        bottomHeight = 50 * density;
        maxBottomHeight = 100 * density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        headerLayout = new FrameLayout(context);
        addView(headerLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, Gravity.TOP));
        LoadingView loadingView = new LoadingView(context);
        headerLayout.addView(loadingView);
        headerView = loadingView;

        bottomLayout = new FrameLayout(context);
        addView(bottomLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, Gravity.BOTTOM));
        BallPulseView ballPulseView = new BallPulseView(context);
        bottomLayout.addView(ballPulseView);
        bottomView = ballPulseView;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The header and footer are added before the layout's own children; they are drawn above them.
        headerLayout.bringToFront();
        bottomLayout.bringToFront();
    }

    /** The first child that is not the header or the footer: the view that moves with a pull. */
    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerLayout && child != bottomLayout) {
                return child;
            }
        }
        return null;
    }

    public void setOnRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    /** The view whose scroll position decides whether a drag pulls the header or the footer. */
    public void setTargetView(View targetView) {
        this.targetView = targetView;
    }

    public void setEnableRefresh(boolean enableRefresh) {
        this.enableRefresh = enableRefresh;
    }

    public void setEnableLoadmore(boolean enableLoadmore) {
        this.enableLoadmore = enableLoadmore;
    }

    public boolean isEnableLoadmore() {
        return enableLoadmore;
    }

    /** With over-scroll on, the content can be pulled past its edges and springs back even where refresh or load-more is off. */
    public void setEnableOverScroll(boolean enableOverScroll) {
        this.enableOverScroll = enableOverScroll;
    }

    /** A floating header is drawn over the content, which then stays in place while refreshing. */
    public void setFloatRefresh(boolean floatRefresh) {
        this.floatRefresh = floatRefresh;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    /**
     * Opens the header and refreshes, as a pull would. The refresh begins on the next pass of the
     * main loop, so a listener set right after this call still hears it.
     */
    public void startRefresh() {
        animProcessor.animHeadTo(headerHeight);
        post(new Runnable() {
            @Override
            public void run() {
                beginRefresh();
            }
        });
    }

    /** Same as startRefresh(). */
    public void startRefreshing() {
        startRefresh();
    }

    /** Same as startRefresh(). */
    public void autoRefresh() {
        startRefresh();
    }

    /** Ends a refresh and closes the header. */
    public void finishRefreshing() {
        boolean wasRefreshing = refreshing;
        refreshing = false;
        refreshVisible = false;
        headerView.onFinish();
        animProcessor.animHeadTo(0);
        if (wasRefreshing && refreshListener != null) {
            refreshListener.onRefreshComplete();
        }
    }

    /** Ends a load-more and closes the footer. */
    public void finishLoadmore() {
        boolean wasLoading = loadingMore;
        loadingMore = false;
        loadingVisible = false;
        bottomView.onFinish();
        animProcessor.animBottomTo(0);
        if (wasLoading && refreshListener != null) {
            refreshListener.onLoadComplete();
        }
    }

    /** Same as finishLoadmore(). */
    public void finishLoadMore() {
        finishLoadmore();
    }

    /** Same as finishLoadmore(). */
    public void finishLoading() {
        finishLoadmore();
    }

    private void beginRefresh() {
        refreshVisible = true;
        headerView.moveTo(maxHeadHeight, headerHeight);
        if (refreshing) {
            return;
        }
        refreshing = true;
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void beginLoadMore() {
        loadingVisible = true;
        bottomView.moveTo(maxBottomHeight, bottomHeight);
        if (loadingMore) {
            return;
        }
        loadingMore = true;
        if (refreshListener != null) {
            refreshListener.onLoadMore(this);
        }
    }

    private void setHeadOffset(float offset) {
        headOffset = offset;
        headerLayout.getLayoutParams().height = (int) offset;
        headerLayout.requestLayout();
        applyContentOffset();
    }

    private void setBottomOffset(float offset) {
        bottomOffset = offset;
        bottomLayout.getLayoutParams().height = (int) offset;
        bottomLayout.requestLayout();
        applyContentOffset();
    }

    private void applyContentOffset() {
        View content = getContentView();
        if (content != null) {
            content.setTranslationY((floatRefresh ? 0 : headOffset) - bottomOffset);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return touchHandler.interceptTouchEvent(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            if (downEvent != null) {
                downEvent.recycle();
            }
            downEvent = MotionEvent.obtain(ev);
            touchHandler.onPress(ev);
        }
        boolean consumed = touchHandler.dispatchTouchEvent(ev);
        if (downEvent != null) {
            if (action == MotionEvent.ACTION_MOVE) {
                float distanceX = downEvent.getX() - ev.getX();
                float distanceY = downEvent.getY() - ev.getY();
                touchHandler.onScroll(downEvent, ev, distanceX, distanceY,
                        Math.abs(distanceX), Math.abs(distanceY));
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                boolean cancel = action == MotionEvent.ACTION_CANCEL;
                touchHandler.onRelease(downEvent, cancel);
                if (cancel) {
                    animProcessor.releaseWithoutAction();
                }
            }
        }
        return consumed;
    }

    /**
     * The layout as the touch handler sees it: its state, its sizes and its views.
     */
    public class CoContext {

        /** Hands the event to the children, bypassing the touch handler. */
        public boolean dispatchTouchEventSuper(MotionEvent event) {
            return TwinklingRefreshLayout.super.dispatchTouchEvent(event);
        }

        public View getTargetView() {
            return targetView != null ? targetView : getContentView();
        }

        public AnimProcessor getAnimProcessor() {
            return animProcessor;
        }

        /** Touch slop: the distance a move must pass to count as a drag. */
        public int getTouchSlop() {
            return touchSlop;
        }

        /** Whether the header or the footer is shown. */
        public boolean isRefreshOrLoadingVisible() {
            return refreshVisible || loadingVisible;
        }

        /** Whether a refresh is running. */
        public boolean isRefreshing() {
            return refreshing;
        }

        /** Whether a load-more is running. */
        public boolean isLoadingMore() {
            return loadingMore;
        }

        /** Marks the header as shown or not. */
        public void setRefreshVisible(boolean visible) {
            refreshVisible = visible;
        }

        /** Marks the footer as shown or not. */
        public void setLoadingVisible(boolean visible) {
            loadingVisible = visible;
        }

        /** Whether a drag down may pull out the header. */
        public boolean allowPullDown() {
            return enableRefresh || enableOverScroll;
        }

        /** Whether a drag up may pull out the footer. */
        public boolean allowPullUp() {
            return enableLoadmore || enableOverScroll;
        }

        /** A header pull begins. */
        public void startPullDown() {
            statePD = true;
            statePU = false;
            animProcessor.stopHead();
        }

        /** A footer pull begins. */
        public void startPullUp() {
            statePU = true;
            statePD = false;
            animProcessor.stopBottom();
        }

        /** Whether the last pull was on the header. */
        public boolean isPullingDown() {
            return statePD;
        }

        /** Whether the last pull was on the footer. */
        public boolean isPullingUp() {
            return statePU;
        }

        /** Whether the header stays open for a refresh; moves then scroll the content. */
        public boolean isRefreshVisible() {
            return refreshVisible;
        }

        /** Whether the footer stays open for a load-more; moves then scroll the content. */
        public boolean isLoadingVisible() {
            return loadingVisible;
        }

        /** While a load-more runs, a drag does not pull the header. */
        public boolean isHeaderBlockedByLoadMore() {
            return loadingMore;
        }

        /** While a refresh runs, a drag does not pull the footer. */
        public boolean isFooterBlockedByRefresh() {
            return refreshing;
        }

        /** Whether the header floats over the content. */
        public boolean isOpenFloatRefresh() {
            return floatRefresh;
        }

        /** The farthest the header can be pulled out. */
        public float getMaxHeadHeight() {
            return maxHeadHeight;
        }

        /** The farthest the footer can be pulled out. */
        public float getMaxBottomHeight() {
            return maxBottomHeight;
        }
    }

    /**
     * Moves the header and the footer: follows pulls, settles them on release and hides them.
     */
    public class AnimProcessor {

        /** Follows a header pull of dy pixels (0 to twice the farthest pull); the header moves half as far. */
        public void scrollHeadByMove(float dy) {
            float offset = Math.min(dy / 2, maxHeadHeight);
            setHeadOffset(offset);
            headerView.flingBy(offset / headerHeight, maxHeadHeight, headerHeight);
            if (refreshListener != null) {
                refreshListener.onPullingDown(TwinklingRefreshLayout.this, offset / headerHeight);
                refreshListener.onPullDistance(TwinklingRefreshLayout.this, offset);
            }
        }

        /** Follows a footer pull of dy pixels (0 to twice the farthest pull). */
        public void scrollBottomByMove(float dy) {
            float offset = Math.min(dy / 2, maxBottomHeight);
            setBottomOffset(offset);
            bottomView.flingBy(offset / bottomHeight, maxBottomHeight, bottomHeight);
            if (refreshListener != null) {
                refreshListener.onPullingUp(TwinklingRefreshLayout.this, offset / bottomHeight);
            }
        }

        /** The header is let go: past its height it refreshes (when refresh is on), else it closes. */
        public void dealPullDownRelease() {
            statePD = false;
            if ((enableRefresh || refreshing) && headOffset >= headerHeight) {
                animHeadTo(headerHeight);
                beginRefresh();
            } else {
                headerView.scrollBy(headOffset / headerHeight, maxHeadHeight, headerHeight);
                animHeadTo(0);
            }
        }

        /** The footer is let go: past its height it loads more (when load-more is on), else it closes. */
        public void dealPullUpRelease() {
            statePU = false;
            if ((enableLoadmore || loadingMore) && bottomOffset >= bottomHeight) {
                animBottomTo(bottomHeight);
                beginLoadMore();
            } else {
                bottomView.scrollBy(bottomOffset / bottomHeight, maxBottomHeight, bottomHeight);
                animBottomTo(0);
            }
        }

        /** The content is scrolled while the header is open: the header closes, the refresh goes on. */
        public void animHeadHideByVy(int velocity) {
            refreshVisible = false;
            animHeadTo(0);
        }

        /** The content is scrolled while the footer is open: the footer closes, the load goes on. */
        public void animBottomHideByVy(int velocity) {
            loadingVisible = false;
            animBottomTo(0);
        }

        /** A cancelled gesture: a pulled-out header or footer with nothing running goes back. */
        void releaseWithoutAction() {
            statePD = false;
            statePU = false;
            if (!refreshVisible && headOffset > 0) {
                animHeadTo(0);
            }
            if (!loadingVisible && bottomOffset > 0) {
                animBottomTo(0);
            }
        }

        void stopHead() {
            if (headAnimator != null) {
                headAnimator.cancel();
            }
        }

        void stopBottom() {
            if (bottomAnimator != null) {
                bottomAnimator.cancel();
            }
        }

        void animHeadTo(float to) {
            stopHead();
            headAnimator = animate(headOffset, to, true);
        }

        void animBottomTo(float to) {
            stopBottom();
            bottomAnimator = animate(bottomOffset, to, false);
        }

        private ValueAnimator animate(float from, final float to, final boolean head) {
            if (from == to) {
                settled(to, head);
                return null;
            }
            ValueAnimator animator = ValueAnimator.ofFloat(from, to);
            animator.setDuration(ANIM_DURATION);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    if (head) {
                        setHeadOffset(value);
                    } else {
                        setBottomOffset(value);
                    }
                }
            });
            animator.addListener(new AnimatorListenerAdapter() {
                private boolean cancelled;

                @Override
                public void onAnimationCancel(Animator animation) {
                    cancelled = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (!cancelled) {
                        settled(to, head);
                    }
                }
            });
            animator.start();
            return animator;
        }

        private void settled(float offset, boolean head) {
            if (head) {
                setHeadOffset(offset);
                if (offset == 0) {
                    headerView.reset();
                }
            } else {
                setBottomOffset(offset);
                if (offset == 0) {
                    bottomView.reset();
                }
            }
        }
    }
}
