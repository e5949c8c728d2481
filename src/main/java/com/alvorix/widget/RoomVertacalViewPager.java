package com.alvorix.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Vertical pager of rooms: swiping up or down moves to the next or previous room page.
 */
public class RoomVertacalViewPager extends VerticalViewPager {

    public RoomVertacalViewPager(Context context) {
        super(context);
    }

    public RoomVertacalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
