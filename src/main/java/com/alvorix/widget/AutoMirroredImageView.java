package com.alvorix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView for direction icons (back arrows and the like): in a right-to-left layout the image is
 * drawn mirrored so it points the way the text reads.
 */
public class AutoMirroredImageView extends AppCompatImageView {

    public AutoMirroredImageView(Context context) {
        this(context, null);
    }

    public AutoMirroredImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onRtlPropertiesChanged(int layoutDirection) {
        super.onRtlPropertiesChanged(layoutDirection);
        setScaleX(layoutDirection == View.LAYOUT_DIRECTION_RTL ? -1f : 1f);
    }
}
