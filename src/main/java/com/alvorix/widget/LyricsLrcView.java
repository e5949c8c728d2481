package com.alvorix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Place of the line-timed (LRC) lyrics in the K room layouts that hold it. No screen inflates those
 * layouts or hands it lyrics, so it stays an empty view.
 */
public class LyricsLrcView extends View {

    public LyricsLrcView(Context context) {
        super(context);
    }

    public LyricsLrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LyricsLrcView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
