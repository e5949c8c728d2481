package com.alvorix.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Frosted-glass container: behind its children it draws a blurred copy of what the window under
 * it shows (the activity given by setActivity, or else its own window). The copy is taken on each
 * draw, so invalidate() refreshes it.
 */
public class BlurLayout extends FrameLayout {

    private static final float SCALE = 0.25f;
    private static final int RADIUS = 4;

    private Activity activity;
    private boolean capturing;
    private final int[] location = new int[2];
    private final int[] rootLocation = new int[2];
    private final Rect dest = new Rect();

    public BlurLayout(Context context) {
        this(context, null);
    }

    public BlurLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /** The activity whose content is shown blurred behind this layout. */
    public void setActivity(Activity activity) {
        this.activity = activity;
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        // While the window is being copied this layout is left out of the copy.
        if (!capturing) {
            super.draw(canvas);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        View root = activity != null ? activity.getWindow().getDecorView() : getRootView();
        if (root != this && getWidth() > 0 && getHeight() > 0) {
            Bitmap shot = Bitmap.createBitmap(Math.max(1, (int) (getWidth() * SCALE)),
                    Math.max(1, (int) (getHeight() * SCALE)), Bitmap.Config.ARGB_8888);
            Canvas shotCanvas = new Canvas(shot);
            getLocationOnScreen(location);
            root.getLocationOnScreen(rootLocation);
            shotCanvas.scale(SCALE, SCALE);
            shotCanvas.translate(rootLocation[0] - location[0], rootLocation[1] - location[1]);
            capturing = true;
            try {
                root.draw(shotCanvas);
            } finally {
                capturing = false;
            }
            Bitmap blurred = Fuzzy_Background.with(getContext()).bitmap(shot).radius(RADIUS).blur();
            dest.set(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(blurred, null, dest, null);
        }
        super.onDraw(canvas);
    }
}
