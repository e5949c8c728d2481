package com.alvorix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Layer laid over a room's seats to hold views shown on top of them.
 */
public class RoomOverlayView extends FrameLayout {

    public RoomOverlayView(Context context) {
        this(context, null);
    }

    public RoomOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
