/*
 * Passes the swipe switch of NoScrollViewPager through under the name setScanScroll; no state of
 * its own is kept.
 */
package com.alvorix.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * NoScrollViewPager whose swiping is switched with setScanScroll.
 */
public class CustomViewPagerTwo extends NoScrollViewPager {

    public CustomViewPagerTwo(Context context) {
        super(context);
    }

    public CustomViewPagerTwo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The flag goes straight to the inherited setScroll.
     */
    public void setScanScroll(boolean scanScroll) {
        setScroll(scanScroll);
    }
}
