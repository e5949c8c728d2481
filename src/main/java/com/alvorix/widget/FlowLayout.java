/*
 * Measuring and layout both go through placeChildren, which walks the visible children with one
 * row-wrap rule. The measure pass also measures each child and records widestRow, which onMeasure
 * reads; the layout pass places the children at the same positions. Layout relies on the sizes
 * from the measure pass.
 */
package com.alvorix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right and starts a new row when the next one would not fit
 * (tags, labels). Each child's margins from its FlowLayoutParams are kept.
 */
public class FlowLayout extends ViewGroup {

    /**
     * Not static, so code outside this class needs a FlowLayout instance to create one.
     */
    public class FlowLayoutParams extends MarginLayoutParams {
        public FlowLayoutParams(int width, int height) {
            super(width, height);
        }

        FlowLayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        FlowLayoutParams(MarginLayoutParams source) {
            super(source);
        }

        FlowLayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }

    private int widestRow;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addChild(View child, FlowLayoutParams params) {
        addView(child, params);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Only FlowLayoutParams pass this check; other params are converted by
        // generateLayoutParams, which keeps their margins when they have them.
        return p instanceof FlowLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new FlowLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams
                ? new FlowLayoutParams((MarginLayoutParams) p) : new FlowLayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new FlowLayoutParams(getContext(), attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An unspecified width means no wrap limit, and the widest row then becomes the measured
        // width.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec);
        int height = placeChildren(maxWidth, true);
        setMeasuredDimension(resolveSize(maxWidth == Integer.MAX_VALUE ? widestRow : maxWidth, widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Rows are recomputed for the final width, so they match the measure pass when that width
        // is unchanged.
        placeChildren(r - l, false);
    }

    /** Measures (measure == true) or lays out the children in rows; returns the total height. */
    private int placeChildren(int width, boolean measure) {
        int right = width - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        // Starts at the horizontal padding, so a layout with no visible children measures to its
        // padding alone.
        widestRow = getPaddingLeft() + getPaddingRight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            if (measure) {
                // Each child is capped at the width less padding and its margins, with free height
                // so it takes its natural height. Under an unbounded width the child is left
                // unbounded too.
                measureChildWithMargins(child, MeasureSpec.makeMeasureSpec(width == Integer.MAX_VALUE ? 0 : width,
                        width == Integer.MAX_VALUE ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST), 0,
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0);
            }
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Wraps when the child would cross the right edge, except as a row's first child. With
            // width 200, no padding and children 120 and 100 wide, the second starts a new row. An
            // oversized child gets a row to itself instead of leaving an empty one.
            if (x + w > right && x > getPaddingLeft()) {
                x = getPaddingLeft();
                y += rowHeight;
                rowHeight = 0;
            }
            if (!measure) {
                int left = x + lp.leftMargin;
                int top = y + lp.topMargin;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
            // Advances by the child's full margin box.
            x += w;
            widestRow = Math.max(widestRow, x + getPaddingRight());
            rowHeight = Math.max(rowHeight, h);
        }
        // Bottom of the last row plus the bottom padding; with no visible children this is just
        // the vertical padding.
        return y + rowHeight + getPaddingBottom();
    }
}
