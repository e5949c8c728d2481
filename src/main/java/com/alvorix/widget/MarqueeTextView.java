/*
 * Sets up a single-line marquee that repeats without end, and keeps it running by reporting focus
 * and selection.
 */
package com.alvorix.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One-line text that scrolls sideways when it does not fit, without needing focus.
 */
public class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        setSelected(true);
    }

    @Override
    public boolean isFocused() {
        // TextView runs a marquee only while focused or selected, so always reporting focus keeps
        // it scrolling.
        return true;
    }

    public void setScrollText(String text) {
        setText(text);
        // Selecting again after new text restarts the marquee for it.
        setSelected(true);
    }
}
