package com.alvorix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

/**
 * ViewPager inside a scroll view whose height follows the page shown: each page's view is
 * registered under its position (setObjectForPosition), and resetHeight(position) re-measures the
 * pager to that page's full height.
 */
public class HeightFixViewPager extends ViewPager {

    private final Map<Integer, View> pages = new HashMap<>();
    private int currentPage;

    public HeightFixViewPager(Context context) {
        this(context, null);
    }

    public HeightFixViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setObjectForPosition(View view, int position) {
        pages.put(position, view);
    }

    public void resetHeight(int position) {
        currentPage = position;
        requestLayout();
    }

    /** Same as resetHeight(position). */
    public void setCurrentPage(int position) {
        resetHeight(position);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View page = pages.get(currentPage);
        if (page != null) {
            page.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(page.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
