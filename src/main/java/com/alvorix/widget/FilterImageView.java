/*
 * On each drawable-state change, lays a translucent black tint over the image while the view is
 * pressed and removes it on release.
 */
package com.alvorix.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView button that darkens its image while it is pressed.
 */
public class FilterImageView extends AppCompatImageView {

    public FilterImageView(Context context) {
        this(context, null);
    }

    public FilterImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (isPressed()) {
            // Alpha 80 of 255 darkens by about 31 percent; SRC_ATOP tints only where the image has
            // pixels.
            setColorFilter(Color.argb(80, 0, 0, 0), PorterDuff.Mode.SRC_ATOP);
        } else {
            clearColorFilter();
        }
    }
}
