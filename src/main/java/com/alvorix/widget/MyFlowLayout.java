/*
 * Arranges children left to right and wraps to a new row when the next child would pass the right
 * padding. onMeasure measures each visible child, computes the total height, and appends each
 * row's end x to lineStarts. onLayout reads those entries by row index to center rows, unless
 * alignment is 1, which left-aligns them. lineStarts only grows across measure passes and is
 * emptied only by clearLines, while onLayout always reads from index 0.
 */
package com.alvorix.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.alvorix.R;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * @Description:自适应流式布局
 */

public class MyFlowLayout extends ViewGroup {
    private int horizontalSpacing;//列间距，左右距离
    private int verticalSpacing;//行间距，上下距离
    /**
     * Read from attribute index 0 with default 2; 1 means left-aligned and any other value means
     * centered.
     */
    private int alignment;

    /**
     * Per row, the x reached after its last child, counted from paddingLeft and including one
     * trailing horizontalSpacing.
     */
    private List<Integer> lineStarts = new ArrayList<>();


    public MyFlowLayout(Context context) {
        this(context,null);
    }

    public MyFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        //获取自定义属性的值
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyFlowLayout);
        try {
            // Attribute indices 1 and 2 give the spacings, each defaulting to 5px.
            horizontalSpacing = a.getDimensionPixelSize(1,5);
            verticalSpacing = a.getDimensionPixelSize(2, 5);
            alignment = a.getInt(0,2);
        } finally {
            a.recycle();
        }
    }

    /**
     * Empties the recorded row widths so the next measure pass records fresh ones from index 0.
     */
    public void clearLines(){
        lineStarts.clear();
    }

    @SuppressWarnings("DuplicatedCode")
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int paddingLeft = this.getPaddingLeft();
        int paddingTop = this.getPaddingTop();
        int paddingRight = this.getPaddingRight();

        int rowCount = 0;
        int childTop = paddingTop;
        int rowHeight = 0;
        int childLeft ;

        //布局时获取开始处应有的左边距，alignment为1时左对齐，否则居中
        if (alignment == 1){
            childLeft = paddingLeft;
        }else if (lineStarts.size() != 0){
            // Adding horizontalSpacing back cancels the trailing gap in the stored row end. With
            // width 1000, no padding, spacing 10 and two 200px children, the row end is 420 and
            // the start is (1000-420+10)/2 = 295. The row then spans 295 to 705.
            childLeft = (this.getWidth() - lineStarts.get(0) + horizontalSpacing) / 2;
        }else {
            // With no recorded rows, centered layout starts at 0 and ignores paddingLeft.
            childLeft = 0;
        }

        int childCount = this.getChildCount();

        for(int i = 0; i < childCount; ++i) {
            View child = this.getChildAt(i);

            if (child.getVisibility() != View.GONE) {
                int measuredWidth = child.getMeasuredWidth();
                int measuredHeight = child.getMeasuredHeight();
                rowHeight = Math.max(measuredHeight, rowHeight);
                // A child wraps when its right edge plus paddingRight would exceed the view width.
                if (childLeft + measuredWidth + paddingRight > width) {
                    ++rowCount;
                    if (alignment == 1){
                        childLeft = paddingLeft;
                    }else if (lineStarts.size()>rowCount){
                        childLeft = (this.getWidth() - lineStarts.get(rowCount) +horizontalSpacing) / 2;
                    }

                    // The next row starts below the tallest child seen so far plus the vertical
                    // gap.
                    childTop += verticalSpacing + rowHeight;
                    rowHeight = measuredHeight;
                }

                int le = childLeft;
                int to = childTop;
                int ri = childLeft + measuredWidth;
                int bo = childTop + measuredHeight;
                child.layout(le, to, ri, bo);
                // The next child starts one horizontalSpacing after this one.
                childLeft += measuredWidth + horizontalSpacing;
            }
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This width drives the wrap test below and is the width reported by setMeasuredDimension.
        int widthUsed = resolveSize(0, widthMeasureSpec);
        int paddingLeft = this.getPaddingLeft();
        int paddingTop = this.getPaddingTop();
        int paddingRight = this.getPaddingRight();
        int paddingBottom = this.getPaddingBottom();
        int xLeft = paddingLeft;
        int childTop = paddingTop;
        int rowHeight = 0;
        int childLeft = paddingLeft;

        int childCount = this.getChildCount();

        for(int i = 0; i < childCount; ++i) {
            View child = this.getChildAt(i);

            if (child.getVisibility() != View.GONE) {
                // Measured with this layout's own specs, with padding taken into account, before
                // reading the child's size.
                this.measureChild(child, widthMeasureSpec, heightMeasureSpec);
                int measuredWidth = child.getMeasuredWidth();
                int measuredHeight = child.getMeasuredHeight();
                rowHeight = Math.max(measuredHeight, rowHeight);
                if (xLeft + measuredWidth + paddingRight > widthUsed) {
                    // Records the finished row's end before the position resets for the new row.
                    lineStarts.add(childLeft);
                    xLeft = paddingLeft;
                    childLeft = paddingLeft;
                    childTop += verticalSpacing + rowHeight;
                    rowHeight = measuredHeight;
                }

                childLeft += measuredWidth + horizontalSpacing;
                xLeft += measuredWidth + horizontalSpacing;

                // The last child closes the final row, which no wrap would otherwise record.
                if (i == childCount - 1) {
                    lineStarts.add(childLeft);
                }

            }
        }
        // Height is the top of the last row plus its tallest child plus paddingBottom, resolved
        // against the height spec.
        int measuredHeight = resolveSize(childTop + rowHeight + paddingBottom, heightMeasureSpec);
        this.setMeasuredDimension(widthUsed, measuredHeight);
    }

    /**
     * Stored only; the new gap applies at the next measure and layout pass, since no relayout is
     * requested here.
     */
    public void setHorizontalSpacing(int horizontalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
    }

    public void setVerticalSpacing(int verticalSpacing) {
        this.verticalSpacing = verticalSpacing;
    }

}
