/*
 * Measures like a RecyclerView and then makes its height 254 dp taller than measured, keeping the
 * measured width.
 */
package com.alvorix.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.utils.DensityUtils;

public class ShengRecycleView extends RecyclerView {
    /**
     * Kept for the dp-to-pixel conversion in onMeasure.
     */
    private Context context;

    public ShengRecycleView(Context context) {
        super(context);
        this.context = context;
    }

    public ShengRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public ShengRecycleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        // Converts 254 dp to pixels with DensityUtils and adds it after the normal measure pass,
        // so the extra height is applied whatever the height spec was.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight() + DensityUtils.dpToPx(context, 254.0F));
    }
}
