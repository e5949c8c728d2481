/*
 * Caps a ScrollView's height at a dimension read from its XML attributes. When that dimension is
 * positive, the parent's height spec is replaced by an AT_MOST spec of that size before normal
 * ScrollView measuring runs.
 */
package com.alvorix.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import com.alvorix.R;

/**
 * @Description:最大高度限制scrollview
 */
public class MaxHeightScrollView extends ScrollView {

    /**
     * Stays 0 unless the attribute is set. Zero or a negative value, such as the -1 or -2 returned
     * for match_parent or wrap_content, leaves measuring unchanged.
     */
    private int maxHeight;

    public MaxHeightScrollView(Context context) {
        this(context, null);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        readAttributes(context, attrs);
    }

    /**
     * Reads user provided attributes
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);

        // Reads index 0 of the styleable, falling back to the field's current value, 0.
        maxHeight = a.getLayoutDimension(0, maxHeight);

        a.recycle();
    }

    /**
     * @see View#measure(int, int)
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's spec is discarded, not combined. With maxHeight 300px, a parent offering
        // EXACTLY 800 or AT_MOST 200 both become AT_MOST 300.
        heightMeasureSpec = maxHeight > 0
                ? MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
                : heightMeasureSpec;

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
