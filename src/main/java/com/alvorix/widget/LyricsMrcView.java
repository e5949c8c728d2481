package com.alvorix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Place of the word-timed (MRC) lyrics in the K room layouts that hold it. No screen inflates those
 * layouts or hands it lyrics, so it stays an empty view.
 */
public class LyricsMrcView extends View {

    public LyricsMrcView(Context context) {
        super(context);
    }

    public LyricsMrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LyricsMrcView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
