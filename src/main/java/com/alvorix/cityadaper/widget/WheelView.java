/*
 * Draws the items as centred text rows around the current item, shifted by scrollingOffset pixels,
 * so the wheel turns smoothly between items. A FlingScroller turns touch into onScrollBy calls.
 * scrollBy adds each delta to scrollingOffset; each time a full row height is passed, it steps
 * currentItem through setCurrentItem, which notifies the listeners, and keeps the remainder as the
 * new offset. When a fling ends, the leftover offset is scrolled to the nearer item. The row
 * height comes from the view height and visibleItems, and onMeasure and onDraw both depend on it.
 */
package com.alvorix.cityadaper.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import wheeladapter.ArrayWheelAdapter;
import wheellistener.OnWheelChangedListener;

/**
 * Vertical picker wheel: the adapter's items in rows, visibleItems of them in view, the current
 * one in the middle between two lines and in dark text. Dragging or flinging turns the wheel; when
 * it stops it settles on the nearest item. Listeners hear every change of the current item.
 */
public class WheelView extends View {

    private static final int TEXT_COLOR = Color.parseColor("#999999");
    private static final int CURRENT_TEXT_COLOR = Color.parseColor("#333333");

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final FlingScroller scroller;
    private ArrayWheelAdapter<?> viewAdapter;
    private int visibleItems = 5;
    /**
     * Index into the adapter, kept in 0..count-1 by setCurrentItem and setViewAdapter; with no
     * items it is 0.
     */
    private int currentItem;
    /** Pixels the rows are moved from the current item's place while turning. */
    private int scrollingOffset;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        textPaint.setTextSize(16 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#E5E5E5"));
        linePaint.setStrokeWidth(density);
        scroller = new FlingScroller(context, new FlingScroller.ScrollListener() {
            @Override
            public void onScrollStart() {
            }

            @Override
            public void onScrollBy(int delta) {
                scrollBy(delta);
            }

            @Override
            public void onScrollEnd() {
            }

            @Override
            public void onFlingEnd() {
                // Settles on the nearest item.
                if (Math.abs(scrollingOffset) > 0) {
                    int itemHeight = getItemHeight();
                    // With 60 px rows and an offset of 40 (more than half a row), the target is 60
                    // - 40 = 20 more pixels, reaching the next row. With an offset of 20 the
                    // target is -20, back onto the current item.
                    int target = Math.abs(scrollingOffset) > itemHeight / 2
                            ? (scrollingOffset > 0 ? itemHeight : -itemHeight) - scrollingOffset
                            : -scrollingOffset;
                    // The scroller reports the opposite of the distance it is given.
                    scroller.smoothScrollBy(-target, 0);
                }
            }
        });
    }

    public void setViewAdapter(ArrayWheelAdapter<?> viewAdapter) {
        this.viewAdapter = viewAdapter;
        scrollingOffset = 0;
        // The current index is clamped to the new item count without calling the change listeners;
        // an empty adapter gives 0.
        currentItem = Math.max(0, Math.min(currentItem, getItemsCount() - 1));
        requestLayout();
        invalidate();
    }

    public void setVisibleItems(int visibleItems) {
        // This also changes the row height, which is the inner height divided by this count.
        this.visibleItems = visibleItems;
        requestLayout();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Resets scrollingOffset, so a call mid-turn snaps the rows onto the item. Listeners hear only
     * a real change, with the old and new index.
     */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        // Out-of-range input is clamped: index 10 with 5 items becomes 4, and -3 becomes 0.
        index = Math.max(0, Math.min(index, count - 1));
        scrollingOffset = 0;
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, currentItem);
            }
        }
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    /**
     * Before layout, when the inner height is still 0, the row height is 2.5 times the text size:
     * 16 px per unit of density at density 2 is 32 px text, giving 80 px rows. max(1, …) keeps
     * rows from being 0 px tall.
     */
    private int getItemHeight() {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (height > 0) {
            return Math.max(1, height / visibleItems);
        }
        return (int) (textPaint.getTextSize() * 2.5f);
    }

    /** Moves the rows by delta pixels (down for positive), passing over items as needed. */
    private void scrollBy(int delta) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        int itemHeight = getItemHeight();
        scrollingOffset += delta;
        // Integer division truncates toward zero. With 60 px rows, an offset of 130 is 2 steps,
        // moving to currentItem - 2 with 10 px left over; -130 moves 2 items further down the
        // list.
        int steps = scrollingOffset / itemHeight;
        int target = currentItem - steps;
        // The turn can't go past the first item: steps is cut to currentItem and the offset is
        // capped at exactly that many rows, so the remainder is 0 and the wheel rests on item 0.
        if (target < 0) {
            steps = currentItem;
            target = 0;
            scrollingOffset = Math.min(scrollingOffset, steps * itemHeight);
        } else if (target >= count) {
            steps = currentItem - count + 1;
            target = count - 1;
            scrollingOffset = Math.max(scrollingOffset, steps * itemHeight);
        }
        int offset = scrollingOffset - steps * itemHeight;
        // setCurrentItem zeroes scrollingOffset, so the remainder is held in offset and written
        // back only after the call.
        if (target != currentItem) {
            setCurrentItem(target);
        }
        scrollingOffset = offset;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Unless the parent fixes the height exactly, the view asks for visibleItems rows plus
        // padding.
        int height = getItemHeight() * visibleItems + getPaddingTop() + getPaddingBottom();
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int itemHeight = getItemHeight();
        float centreX = getWidth() / 2f;
        float centreY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // Shifts the baseline so the text's vertical middle sits on each row's y.
        float baseline = -(textPaint.descent() + textPaint.ascent()) / 2f;
        // One extra row is drawn on each side so a row sliding in during a turn is already
        // painted: with 5 visible items, rows -3 to 3 are drawn.
        int half = visibleItems / 2 + 1;
        for (int i = -half; i <= half; i++) {
            // A null text leaves its row blank instead of drawing it.
            CharSequence text = viewAdapter == null ? null : viewAdapter.getItemText(currentItem + i);
            if (text == null) {
                continue;
            }
            float y = centreY + i * itemHeight + scrollingOffset;
            textPaint.setColor(i == 0 ? CURRENT_TEXT_COLOR : TEXT_COLOR);
            canvas.drawText(text, 0, text.length(), centreX, y + baseline, textPaint);
        }
        // These two lines frame the current item's row at the vertical centre.
        canvas.drawLine(0, centreY - itemHeight / 2f, getWidth(), centreY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centreY + itemHeight / 2f, getWidth(), centreY + itemHeight / 2f, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes touches while the view is disabled or empty, so they don't reach
        // views behind it.
        if (!isEnabled() || getItemsCount() == 0) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN && getParent() != null) {
            // Stops a scrolling parent from taking over a drag that started on the wheel.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return scroller.onTouch(event);
    }
}
