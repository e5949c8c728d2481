/*
 * ViewPager that reads start, end, top and bottom padding plus a page spacing from XML attributes
 * into public pixel fields, and turns off clipping to padding.
 */
package com.alvorix.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.alvorix.R;

public class CustomViewPager extends ViewPager {

    /**
     * Pixel defaults, kept whenever the matching attribute is absent.
     */
    public int startPadding = 100;
    public int endPadding = 100;
    public int topPadding = 0;
    public int bottomPadding = 0;
    public int pageSpacing = 40;

    public CustomViewPager(@NonNull Context context) {
        this(context, null);
    }

    public CustomViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Each field is passed as its own fallback, so an unset attribute keeps the default.
        // recycle sits in finally, so the TypedArray is returned even if reading throws.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomViewPager);
        try {
            startPadding = typedArray.getDimensionPixelSize(1, startPadding);
            endPadding = typedArray.getDimensionPixelSize(3, endPadding);
            topPadding = typedArray.getDimensionPixelSize(4, topPadding);
            bottomPadding = typedArray.getDimensionPixelSize(0, bottomPadding);
            pageSpacing = typedArray.getDimensionPixelSize(2, pageSpacing);
        } finally {
            typedArray.recycle();
        }
        // With clipping to padding off, children may draw into the padding area.
        setClipToPadding(false);
    }
}
