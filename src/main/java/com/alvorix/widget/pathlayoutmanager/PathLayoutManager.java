package com.alvorix.widget.pathlayoutmanager;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the items out along a path, one every itemOffset pixels of its length, each centred on its
 * point of the path. Scrolling moves them along the path. A scale can be given for points of the
 * path (as a share of its length), and the items between those points are scaled in proportion.
 * <p>
 * Scroll modes: {@link #SCROLL_MODE_NORMAL} keeps the items between the two ends of the path and
 * takes the path's start as the place of the current item; {@link #SCROLL_MODE_OVERFLOW} lets the
 * first and last items pass the middle of the path, which is then the place of the current item;
 * {@link #SCROLL_MODE_LOOP} joins the last item to the first.
 */
public class PathLayoutManager extends RecyclerView.LayoutManager {

    public static final int SCROLL_MODE_NORMAL = 0;
    public static final int SCROLL_MODE_OVERFLOW = 1;
    public static final int SCROLL_MODE_LOOP = 2;

    private final Path path;
    private final PathMeasure pathMeasure;
    private final float pathLength;
    private final float itemOffset;
    private int orientation = RecyclerView.VERTICAL;
    private int scrollMode = SCROLL_MODE_NORMAL;
    private float[] scaleRatios = new float[0];
    private float pathOffset;
    private int visibleItemCount;
    private boolean flingEnabled = true;
    private boolean autoSelect;
    private boolean itemDirectionFixed;
    private boolean drawPath;
    private long scrollDuration = 250;
    private int cacheCount;
    private float offset;
    private ValueAnimator animator;
    private RecyclerView recyclerView;

    private final RecyclerView.ItemDecoration pathDrawer = new RecyclerView.ItemDecoration() {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            if (drawPath) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(Color.RED);
                c.drawPath(path, paint);
            }
        }
    };

    private final RecyclerView.OnScrollListener settleListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE && autoSelect && getItemCount() > 0) {
                smoothScrollTo(nearestPosition());
            }
        }
    };

    private final RecyclerView.OnFlingListener flingBlocker = new RecyclerView.OnFlingListener() {
        @Override
        public boolean onFling(int velocityX, int velocityY) {
            return !flingEnabled;
        }
    };

    public PathLayoutManager(Path path, int itemOffset) {
        this(path, (float) itemOffset);
    }

    public PathLayoutManager(Path path, float itemOffset) {
        this.path = path;
        this.pathMeasure = new PathMeasure(path, false);
        this.pathLength = pathMeasure.getLength();
        this.itemOffset = itemOffset;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        view.addItemDecoration(pathDrawer);
        view.addOnScrollListener(settleListener);
        if (view.getOnFlingListener() == null) {
            view.setOnFlingListener(flingBlocker);
        }
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        stopAnimation();
        view.removeItemDecoration(pathDrawer);
        view.removeOnScrollListener(settleListener);
        if (view.getOnFlingListener() == flingBlocker) {
            view.setOnFlingListener(null);
        }
        recyclerView = null;
    }

    // Settings.

    /** RecyclerView.HORIZONTAL (0) or RecyclerView.VERTICAL (1): the drag that moves the items. */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setScrollMode(int scrollMode) {
        this.scrollMode = scrollMode;
        offset = clamp(offset);
        requestLayout();
    }

    /**
     * Pairs of (scale, place on the path from 0 to 1), in the order of their places, e.g.
     * (0.5f, 0f, 1f, 0.5f, 0.5f, 1f) makes items full size in the middle and half size at the ends.
     */
    public void setItemScaleRatio(float... ratios) {
        if (ratios.length % 2 != 0) {
            throw new IllegalArgumentException("Scale ratios come in pairs of scale and place");
        }
        scaleRatios = ratios.clone();
        requestLayout();
    }

    /** Moves every item along the path by this many pixels. */
    public void setPathOffset(float pathOffset) {
        this.pathOffset = pathOffset;
        requestLayout();
    }

    /** At most this many items are shown (0 for as many as fit on the path). */
    public void setVisibleItemCount(int visibleItemCount) {
        this.visibleItemCount = visibleItemCount;
        requestLayout();
    }

    public void setFlingEnabled(boolean flingEnabled) {
        this.flingEnabled = flingEnabled;
    }

    /** When a scroll stops, the item nearest its place moves onto it. */
    public void setAutoSelect(boolean autoSelect) {
        this.autoSelect = autoSelect;
    }

    /** Fixed items stay upright; others turn with the path. */
    public void setItemDirectionFixed(boolean itemDirectionFixed) {
        this.itemDirectionFixed = itemDirectionFixed;
        requestLayout();
    }

    /** Draws the path under the items, to see where they go. */
    public void setDrawPath(boolean drawPath) {
        this.drawPath = drawPath;
        if (recyclerView != null) {
            recyclerView.invalidate();
        }
    }

    /** How long smoothScrollTo takes, in milliseconds. */
    public void setScrollDuration(long scrollDuration) {
        this.scrollDuration = scrollDuration;
    }

    /** How many scrapped item views are kept for reuse. */
    public void setCacheCount(int cacheCount) {
        this.cacheCount = cacheCount;
    }

    // Scrolling.

    @Override
    public boolean canScrollHorizontally() {
        return orientation == RecyclerView.HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == RecyclerView.VERTICAL;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler);
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler) {
        float before = offset;
        offset = clamp(offset + delta);
        layoutItems(recycler);
        return Math.round(offset - before);
    }

    /** Puts the item at the given position on its place at once. */
    public void scrollToItem(int position) {
        scrollToItemWithOffset(position, 0);
    }

    /** Like scrollToItem, then moves on by the given pixels along the path. */
    public void scrollToItemWithOffset(int position, int extra) {
        stopAnimation();
        offset = clamp(targetOffset(position) + extra);
        requestLayout();
    }

    @Override
    public void scrollToPosition(int position) {
        scrollToItem(position);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        smoothScrollTo(position);
    }

    /** Moves the item at the given position onto its place over the scroll duration. */
    public void smoothScrollTo(int position) {
        stopAnimation();
        float target = clamp(targetOffset(position));
        if (scrollMode == SCROLL_MODE_LOOP && getItemCount() > 0) {
            // The short way round.
            float total = getItemCount() * itemOffset;
            float diff = ((target - offset) % total + total) % total;
            target = offset + (diff > total / 2 ? diff - total : diff);
        }
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(scrollDuration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                offset = clamp((Float) animation.getAnimatedValue());
                requestLayout();
            }
        });
        animator.start();
    }

    private void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    /** The place on the path where the current item sits. */
    private float anchor() {
        return scrollMode == SCROLL_MODE_OVERFLOW ? pathLength / 2 : 0;
    }

    private float targetOffset(int position) {
        return position * itemOffset - anchor();
    }

    private int nearestPosition() {
        int position = Math.round((offset + anchor()) / itemOffset);
        int count = getItemCount();
        return scrollMode == SCROLL_MODE_LOOP ? ((position % count) + count) % count : Math.max(0, Math.min(count - 1, position));
    }

    private float clamp(float value) {
        if (scrollMode == SCROLL_MODE_LOOP || getItemCount() == 0) {
            return value;
        }
        float min = -anchor();
        float max = Math.max(min, (getItemCount() - 1) * itemOffset - anchor());
        return Math.max(min, Math.min(max, value));
    }

    // Layout.

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            return;
        }
        if (cacheCount > 0) {
            recycler.setViewCacheSize(cacheCount);
        }
        offset = clamp(offset);
        layoutItems(recycler);
    }

    private void layoutItems(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        if (count == 0 || pathLength <= 0) {
            return;
        }
        float total = count * itemOffset;
        float[] pos = new float[2];
        float[] tan = new float[2];
        int shown = 0;
        for (int i = 0; i < count; i++) {
            float distance = i * itemOffset - offset + pathOffset;
            if (scrollMode == SCROLL_MODE_LOOP) {
                distance = ((distance % total) + total) % total;
            }
            if (distance < 0 || distance > pathLength) {
                continue;
            }
            if (visibleItemCount > 0 && shown >= visibleItemCount) {
                break;
            }
            shown++;
            pathMeasure.getPosTan(distance, pos, tan);
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int width = getDecoratedMeasuredWidth(child);
            int height = getDecoratedMeasuredHeight(child);
            int left = Math.round(pos[0] - width / 2f);
            int top = Math.round(pos[1] - height / 2f);
            layoutDecoratedWithMargins(child, left, top, left + width, top + height);
            float scale = scaleAt(distance / pathLength);
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setRotation(itemDirectionFixed ? 0 : (float) Math.toDegrees(Math.atan2(tan[1], tan[0])));
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
    }

    private float scaleAt(float place) {
        if (scaleRatios.length == 0) {
            return 1f;
        }
        if (place <= scaleRatios[1]) {
            return scaleRatios[0];
        }
        for (int i = 2; i < scaleRatios.length; i += 2) {
            float fromScale = scaleRatios[i - 2];
            float fromPlace = scaleRatios[i - 1];
            float toScale = scaleRatios[i];
            float toPlace = scaleRatios[i + 1];
            if (place <= toPlace) {
                float share = toPlace == fromPlace ? 1f : (place - fromPlace) / (toPlace - fromPlace);
                return fromScale + (toScale - fromScale) * share;
            }
        }
        return scaleRatios[scaleRatios.length - 2];
    }
}
