/*
 * The picture's placement is held in three matrices: baseMatrix fits it into the view, userMatrix
 * holds the user's zoom, pan and pull-down relative to that fitted picture, and drawMatrix is the
 * two combined and handed to the ImageView. Gestures and the touch-release handling change only
 * userMatrix and then call showMatrix, while size, drawable and option changes rebuild baseMatrix.
 * Zoom is read back from userMatrix's scale, so 1 means the fitted size.
 */
package com.alvorix.gesture;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Image viewer: the picture is fitted into the view (or to its width), can be pinched between its
 * fitted size and four times that, dragged while enlarged and double-tapped to enlarge or go back.
 * With auto-rotate a landscape picture in a portrait view (or the reverse) is turned a quarter.
 * Dragging the fitted picture down by a quarter of the view's height and letting go reports
 * onDownFinish, which the viewers use to close.
 */
public class GestureImageView extends ImageView {

    /** Told when the picture is pulled down far enough to close the viewer. */
    public interface OnDownFinishListener {
        void onDownFinish();
    }

    /**
     * Upper bound of userMatrix's scale, so four times the fitted size.
     */
    private static final float MAX_ZOOM = 4f;

    /**
     * Rotation, fit scale and centring only; rebuilt from scratch by updateBaseMatrix.
     */
    private final Matrix baseMatrix = new Matrix();
    private final Matrix userMatrix = new Matrix();
    /**
     * Scratch matrix, reused for each showMatrix call.
     */
    private final Matrix drawMatrix = new Matrix();
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    private OnDownFinishListener onDownFinishListener;
    private boolean fitWidth;
    private boolean autoRotate;
    /**
     * Pixels the fitted picture is pulled down, never negative; cleared on release.
     */
    private float downDrag;

    public GestureImageView(Context context) {
        this(context, null);
    }

    public GestureImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /** Sets up the gestures and shows the picture at its fitted size. */
    public void initView() {
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float zoom = getZoom();
                // Clamps the step so zoom times factor stays between 1 and MAX_ZOOM: at zoom 3 a
                // pinch factor of 2 is cut to 4/3, giving exactly 4.
                float factor = Math.max(1f / zoom, Math.min(detector.getScaleFactor(), MAX_ZOOM / zoom));
                userMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                showMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // The 1.01 margin absorbs float rounding: above it a drag pans, at fitted size
                // only pulling down counts.
                if (getZoom() > 1.01f) {
                    userMatrix.postTranslate(-distanceX, -distanceY);
                } else {
                    // A finger moving down gives a negative distanceY, so downDrag grows; moving
                    // back up shrinks it but never below 0.
                    downDrag = Math.max(0, downDrag - distanceY);
                    // setTranslate replaces the whole matrix, so the fitted picture moves straight
                    // down and nowhere else.
                    userMatrix.setTranslate(0, downDrag);
                }
                showMatrix();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (getZoom() > 1.01f) {
                    userMatrix.reset();
                } else {
                    // Zooms to twice the fitted size around the tap; showMatrix then shifts it to
                    // close any gaps.
                    userMatrix.setScale(2f, 2f, e.getX(), e.getY());
                }
                showMatrix();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
        userMatrix.reset();
        updateBaseMatrix();
    }

    public void setOnDownFinishListener(OnDownFinishListener listener) {
        onDownFinishListener = listener;
    }

    public void enableFitWidth() {
        fitWidth = true;
        updateBaseMatrix();
    }

    public void disableFitWidth() {
        fitWidth = false;
        updateBaseMatrix();
    }

    public void enableAutoRotate() {
        autoRotate = true;
        updateBaseMatrix();
    }

    public void disableAutoRotate() {
        autoRotate = false;
        updateBaseMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The superclass constructor can call this before this class's fields are assigned, when
        // userMatrix is still null.
        if (userMatrix != null) {
            userMatrix.reset();
            updateBaseMatrix();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBaseMatrix();
    }

    private float getZoom() {
        float[] values = new float[9];
        userMatrix.getValues(values);
        // userMatrix only ever gets equal x and y scales plus translations, so scale X is the
        // zoom.
        return values[Matrix.MSCALE_X];
    }

    /** Places the picture, turned when auto-rotate asks for it, in the middle at its fitted size. */
    private void updateBaseMatrix() {
        Drawable drawable = getDrawable();
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        // Skips until the view is laid out and the drawable has a size; onSizeChanged and
        // setImageDrawable call again.
        if (drawable == null || viewWidth == 0 || viewHeight == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        float width = drawable.getIntrinsicWidth();
        float height = drawable.getIntrinsicHeight();
        baseMatrix.reset();
        boolean rotate = autoRotate && (width > height) != (viewWidth > viewHeight);
        if (rotate) {
            baseMatrix.postRotate(90, width / 2f, height / 2f);
            // Brings the rotated bounds back to the origin: a 400x200 picture turned about
            // (200,100) spans x 100..300, y -100..300, and the shift (-100, 100) moves it to
            // 0..200, 0..400.
            baseMatrix.postTranslate((height - width) / 2f, (width - height) / 2f);
            float swap = width;
            width = height;
            height = swap;
        }
        // For a 200x400 picture in a 1080x1920 view this is min(5.4, 4.8) = 4.8; fit-width takes
        // 5.4.
        float scale = fitWidth ? viewWidth / width : Math.min(viewWidth / width, viewHeight / height);
        baseMatrix.postScale(scale, scale);
        // A fit-width picture taller than the view starts at its top instead of being centred.
        float top = fitWidth && height * scale > viewHeight ? 0 : (viewHeight - height * scale) / 2f;
        baseMatrix.postTranslate((viewWidth - width * scale) / 2f, top);
        showMatrix();
    }

    /** Keeps an enlarged picture from leaving gaps it could fill, and shows it. */
    private void showMatrix() {
        Drawable drawable = getDrawable();
        // Only when zoomed, so the pull-down offset at fitted size is not undone.
        if (drawable != null && getZoom() > 1.01f) {
            drawMatrix.set(baseMatrix);
            drawMatrix.postConcat(userMatrix);
            RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawMatrix.mapRect(rect);
            // The correction goes into userMatrix itself, so the next gesture starts from the
            // corrected spot.
            userMatrix.postTranslate(fitShift(rect.left, rect.right, getWidth()), fitShift(rect.top, rect.bottom, getHeight()));
        }
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(userMatrix);
        setImageMatrix(drawMatrix);
    }

    private static float fitShift(float start, float end, int size) {
        // Content no wider than the view is centred; otherwise a gap at the start or end is
        // closed: size 1000, start 50, end 1550 gives -50.
        if (end - start <= size) {
            return (size - (end - start)) / 2f - start;
        }
        if (start > 0) {
            return -start;
        }
        return end < size ? size - end : 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (downDrag > 0) {
                // Only a real release past a quarter of the height closes; at height 2000 that is
                // over 500 px, and a cancel just snaps back.
                boolean finish = action == MotionEvent.ACTION_UP && downDrag > getHeight() / 4f;
                downDrag = 0;
                userMatrix.reset();
                showMatrix();
                if (finish && onDownFinishListener != null) {
                    onDownFinishListener.onDownFinish();
                }
            }
        }
        // Claims every event so both detectors keep receiving the whole gesture.
        return true;
    }
}
