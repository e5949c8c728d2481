package com.alvorix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container for a small widget shown inside a room screen.
 */
public class RoomWidget extends FrameLayout {

    public RoomWidget(Context context) {
        this(context, null);
    }

    public RoomWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
