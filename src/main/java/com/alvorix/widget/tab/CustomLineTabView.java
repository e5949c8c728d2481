/*
 * Builds a horizontal row of equally sized TextViews, one per tab, and paints the selection line
 * itself after the children are drawn. Where the line sits comes from two fields, selected and
 * scrollOffset. A title tap sets them directly and moves the ViewPager. Page scrolling reported by
 * the ViewPager sets them on every scroll frame. On the first draw pass the row marks itself drawn
 * and posts the listener call. A listener set after that is called at once instead.
 */
package com.alvorix.widget.tab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * Row of equally wide tab titles for a ViewPager with a line under the selected one, built with
 * Builder. Tapping a title shows its page, and paging moves the line. The listener hears when
 * the row has been drawn for the first time.
 */
public class CustomLineTabView extends LinearLayout {

    /** Told once the tabs have been drawn. */
    public interface OnViewFinishedDrawListener {
        void onViewFinishedDraw();
    }

    /**
     * Colour comes from the builder; the stroke is a filled rectangle drawn in dispatchDraw.
     */
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ViewPager viewPager;
    private final int indicatorPadding;
    /**
     * Index of the child the line is measured from; during a swipe it is the left page of the pair
     * being scrolled between.
     */
    private int selected;
    /**
     * Fraction from 0 to 1 of a tab width that the line is shifted right of the selected tab.
     */
    private float scrollOffset;
    private OnViewFinishedDrawListener viewFinishedDrawListener;
    /**
     * Set on the first dispatchDraw, so the listener is called at most once per view and late
     * listeners are still called.
     */
    private boolean drawn;

    private CustomLineTabView(Builder builder) {
        super(builder.context);
        setOrientation(HORIZONTAL);
        // Marks the layout as drawing content of its own, so the selection line is painted.
        setWillNotDraw(false);
        viewPager = builder.viewPager;
        indicatorPadding = builder.indicatorPadding;
        linePaint.setColor(builder.lineColor);
        for (int i = 0; i < builder.count; i++) {
            TextView title = new TextView(builder.context);
            title.setGravity(Gravity.CENTER);
            title.setTextColor(builder.textColor);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.textSize);
            // Titles are optional; with fewer titles than count, the extra tabs stay blank.
            if (builder.titles != null && i < builder.titles.size()) {
                title.setText(builder.titles.get(i));
            }
            final int position = i;
            title.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelected(position);
                }
            });
            // Every tab gets the builder's width, WRAP_CONTENT unless set, and the row's full
            // height.
            addView(title, new LayoutParams(builder.width, LayoutParams.MATCH_PARENT));
        }
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // Scrolling from page 1 halfway to page 2 gives position 1 and offset 0.5, so
                    // the line is drawn half a tab right of tab 1.
                    selected = position;
                    scrollOffset = positionOffset;
                    invalidate();
                }
            });
        }
        // Only sets where the line first appears; the ViewPager's current page is not changed
        // here.
        selected = builder.defaultIndex;
    }

    public void setViewFinishedDrawListener(OnViewFinishedDrawListener listener) {
        viewFinishedDrawListener = listener;
        // Once the row has been drawn, the listener is called synchronously, because dispatchDraw
        // will not call it again.
        if (drawn && listener != null) {
            listener.onViewFinishedDraw();
        }
    }

    /** Selects the tab at index and shows its page. */
    public void setSelected(int index) {
        selected = index;
        // Clears any partial scroll so the line snaps under the chosen tab until the pager reports
        // scrolling again.
        scrollOffset = 0;
        if (viewPager != null) {
            // The pager's own scroll callbacks then overwrite selected and scrollOffset as the
            // page animates.
            viewPager.setCurrentItem(index);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // An index outside the children gives null, and then no line is drawn.
        View tab = getChildAt(selected);
        if (tab != null) {
            // Tab left 0, width 200, offset 0.5, padding 20 gives left 120 and right 280: the line
            // slides by half a tab and is inset 20 px at each end.
            float left = tab.getLeft() + tab.getWidth() * scrollOffset + indicatorPadding;
            float right = tab.getRight() + tab.getWidth() * scrollOffset - indicatorPadding;
            // A 2 dp line, converted to pixels, along the bottom edge of the row.
            float lineHeight = 2 * getResources().getDisplayMetrics().density;
            canvas.drawRect(left, getHeight() - lineHeight, right, getHeight(), linePaint);
        }
        if (!drawn) {
            drawn = true;
            if (viewFinishedDrawListener != null) {
                // Posted so the listener runs after the current draw pass has finished, not from
                // inside it.
                post(new Runnable() {
                    @Override
                    public void run() {
                        viewFinishedDrawListener.onViewFinishedDraw();
                    }
                });
            }
        }
    }

    /**
     * Context must be set before build, as the view is created from it; count decides how many
     * tabs are made.
     */
    public static class Builder {
        private Context context;
        private ViewPager viewPager;
        private int count;
        private int width = LayoutParams.WRAP_CONTENT;
        private int defaultIndex;
        private int indicatorPadding;
        private int lineColor;
        private int textSize = 14;
        private int textColor;
        private List<String> titles;

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder viewPager(ViewPager viewPager) {
            this.viewPager = viewPager;
            return this;
        }

        public Builder count(int count) {
            this.count = count;
            return this;
        }

        /** Width of each tab, in pixels. */
        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder defaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
            return this;
        }

        /** How much shorter than its tab the line is at each end, in pixels. */
        public Builder indicatorPadding(int indicatorPadding) {
            this.indicatorPadding = indicatorPadding;
            return this;
        }

        public Builder lineColor(int lineColor) {
            this.lineColor = lineColor;
            return this;
        }

        /** Title size, in sp. */
        public Builder textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder titles(List<String> titles) {
            this.titles = titles;
            return this;
        }

        public CustomLineTabView build() {
            return new CustomLineTabView(this);
        }
    }
}
