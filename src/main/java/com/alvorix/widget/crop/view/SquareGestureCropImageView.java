package com.alvorix.widget.crop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

/**
 * The crop image view of the square and circle crop screens (UCropSquareView). It crops like
 * GestureCropImageView; those screens read the result through getCroppedBitmap().
 */
public class SquareGestureCropImageView extends GestureCropImageView {

    public SquareGestureCropImageView(Context context) {
        super(context);
    }

    public SquareGestureCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareGestureCropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Bitmap getCroppedBitmap() {
        return cropImage();
    }
}
