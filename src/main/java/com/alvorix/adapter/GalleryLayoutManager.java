/*
 * Extends the linear layout so that a snap helper centres one item, and reports that centred item
 * as the selection. It also hands every laid-out item to a transformer with its distance from the
 * centre. attachToRecyclerView must be called first: it installs this manager, the snap helper and
 * a scroll listener, and sets a pending position that the next onLayoutChildren consumes by
 * scrolling that item to the middle. transformItems runs after every layout and every scroll step.
 * selectCentre runs after each layout, when scrolling stops, and during a fling if callbackInFling
 * is on, but calls the listener only when the centred position differs from currentPosition.
 */
package com.alvorix.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row (or column) of items that settles with one item in the centre: that item is the selected
 * one. Each laid-out item is handed to the transformer with its distance from the centre, in item
 * sizes (0 in the centre, -1 one item before it, 1 one item after).
 */
public class GalleryLayoutManager extends LinearLayoutManager {

    public interface ItemTransformer {
        void transformItem(GalleryLayoutManager layoutManager, View item, float fraction);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(RecyclerView recyclerView, View item, int position);
    }

    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private RecyclerView recyclerView;
    private ItemTransformer itemTransformer;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean callbackInFling;
    /**
     * -1 means nothing has been reported yet, so the first centred item found is reported.
     */
    private int currentPosition = -1;
    /**
     * The item to centre on the next layout; NO_POSITION means there is none.
     */
    private int pendingPosition = RecyclerView.NO_POSITION;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
            // Once the scroll is idle, the snap helper has finished bringing the nearest item to
            // the centre, so that item is the final selection.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                selectCentre();
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
            // SETTLING follows a fling or a programmatic scroll; reporting here updates the
            // selection as items pass the centre, not only when they stop.
            if (callbackInFling && rv.getScrollState() == RecyclerView.SCROLL_STATE_SETTLING) {
                selectCentre();
            }
        }
    };

    /** @param orientation RecyclerView.HORIZONTAL (0) or RecyclerView.VERTICAL (1) */
    public GalleryLayoutManager(int orientation) {
        super(null, orientation, false);
    }

    /** Lays the recycler view out with this manager, centred on the given position. */
    public void attachToRecyclerView(RecyclerView recyclerView, int selectedPosition) {
        // Re-attaching to the same view only resets the selection. A new view gets the scroll
        // listener moved over, so the old view stops driving selection.
        if (this.recyclerView != recyclerView) {
            if (this.recyclerView != null) {
                this.recyclerView.removeOnScrollListener(scrollListener);
            }
            this.recyclerView = recyclerView;
            recyclerView.setLayoutManager(this);
            snapHelper.attachToRecyclerView(recyclerView);
            recyclerView.addOnScrollListener(scrollListener);
        }
        // The reset makes the next centred item be reported even if its position equals the one
        // reported before.
        currentPosition = -1;
        // A negative position is raised to 0; one past the end is capped to the last item in
        // onLayoutChildren.
        pendingPosition = Math.max(0, selectedPosition);
        requestLayout();
    }

    public void setItemTransformer(ItemTransformer itemTransformer) {
        this.itemTransformer = itemTransformer;
    }

    /** Whether the selection is also reported while a fling is still moving the items. */
    public void setCallbackInFling(boolean callbackInFling) {
        this.callbackInFling = callbackInFling;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // This consumes the pending position once, and only after the base layout has produced at
        // least one child to measure.
        if (pendingPosition != RecyclerView.NO_POSITION && getItemCount() > 0 && getChildCount() > 0) {
            int position = Math.min(pendingPosition, getItemCount() - 1);
            pendingPosition = RecyclerView.NO_POSITION;
            // The offset assumes every item has the size of the first laid-out child. In a 1080 px
            // wide list with 300 px items, the target is placed (1080 - 300) / 2 = 390 px from the
            // start, which centres it.
            View child = getChildAt(0);
            measureChildWithMargins(child, 0, 0);
            int size = getOrientation() == HORIZONTAL ? getDecoratedMeasuredWidth(child) : getDecoratedMeasuredHeight(child);
            int space = getOrientation() == HORIZONTAL ? getWidth() : getHeight();
            scrollToPositionWithOffset(position, (space - size) / 2);
        }
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        transformItems();
        if (recyclerView != null) {
            // Posting makes the selection callback run after this layout pass returns rather than
            // inside it.
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    selectCentre();
                }
            });
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The transform runs after the base class has moved the children, so the fractions match
        // their new places.
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        transformItems();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        transformItems();
        return scrolled;
    }

    /**
     * Worked example: in a 1000 px wide list, a 250 px item whose centre is at 750 px gets (750 -
     * 500) / 250 = 1.
     */
    private void transformItems() {
        if (itemTransformer == null) {
            return;
        }
        boolean horizontal = getOrientation() == HORIZONTAL;
        float centre = (horizontal ? getWidth() : getHeight()) / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float size = horizontal ? getDecoratedMeasuredWidth(child) : getDecoratedMeasuredHeight(child);
            float childCentre = horizontal
                    ? (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
                    : (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f;
            // A zero-size item gets 0 instead of an infinite or NaN fraction.
            float fraction = size == 0 ? 0 : (childCentre - centre) / size;
            itemTransformer.transformItem(this, child, fraction);
        }
    }

    private void selectCentre() {
        if (recyclerView == null) {
            return;
        }
        // LinearSnapHelper picks the child nearest the centre; it gives null when there are no
        // children.
        View centreView = snapHelper.findSnapView(this);
        if (centreView == null) {
            return;
        }
        int position = getPosition(centreView);
        // This check keeps repeated calls from reporting the same item twice.
        if (position != currentPosition && position != RecyclerView.NO_POSITION) {
            currentPosition = position;
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(recyclerView, centreView, position);
            }
        }
    }
}
