package com.alvorix.widget.fallingview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Layer of the room screens over which falling effects are shown; it draws nothing itself.
 */
public class FallingView extends View {

    public FallingView(Context context) {
        this(context, null);
    }

    public FallingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FallingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
