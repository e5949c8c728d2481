package com.alvorix.widget.dokit;

import android.widget.FrameLayout;

/**
 * Where a floating view sits on the screen (left and top, in pixels) and its size.
 */
public class DokitLayoutParams {
    /** As large as the view's content. */
    public static final int DEFAULT_SIZE = FrameLayout.LayoutParams.WRAP_CONTENT;

    public int x;
    public int y;
    public int width = DEFAULT_SIZE;
    public int height = DEFAULT_SIZE;
}
