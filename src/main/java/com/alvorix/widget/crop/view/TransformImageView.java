package com.alvorix.widget.crop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import java.io.InputStream;

/**
 * Image view that shows a bitmap decoded from a Uri through its own matrix, so subclasses can move,
 * scale and rotate it. The bitmap is decoded on a worker thread, scaled down to about the screen's
 * diagonal, and the listener hears when it is shown or could not be read.
 */
public class TransformImageView extends ImageView {

    /** Hears the image load and every change of the image's scale or angle. */
    public interface TransformImageListener {
        void onLoadComplete();

        void onLoadFailure(Exception e);

        void onRotate(float currentAngle);

        void onScale(float currentScale);
    }

    protected final Matrix currentImageMatrix = new Matrix();
    private final float[] matrixValues = new float[9];
    protected Bitmap bitmap;
    protected TransformImageListener transformImageListener;
    private boolean imageShown;

    public TransformImageView(Context context) {
        this(context, null);
    }

    public TransformImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TransformImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.MATRIX);
    }

    public void setTransformImageListener(TransformImageListener listener) {
        transformImageListener = listener;
    }

    /**
     * Starts reading the image. The listener's onLoadComplete runs on the main thread once the
     * bitmap is shown and the view is laid out; onLoadFailure runs when it cannot be read.
     */
    public void setImageUri(final Uri imageUri) throws Exception {
        if (imageUri == null) {
            throw new NullPointerException("imageUri");
        }
        final Context context = getContext().getApplicationContext();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        final int maxSize = (int) Math.hypot(metrics.widthPixels, metrics.heightPixels);
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap decoded = null;
                Exception error = null;
                try {
                    decoded = decode(context, imageUri, maxSize);
                    if (decoded == null) {
                        error = new IllegalArgumentException("Cannot decode image: " + imageUri);
                    }
                } catch (Exception e) {
                    error = e;
                }
                final Bitmap result = decoded;
                final Exception failure = error;
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (failure != null) {
                            if (transformImageListener != null) {
                                transformImageListener.onLoadFailure(failure);
                            }
                        } else {
                            showBitmap(result);
                        }
                    }
                });
            }
        }).start();
    }

    private static Bitmap decode(Context context, Uri uri, int maxSize) throws Exception {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream in = context.getContentResolver().openInputStream(uri);
        try {
            BitmapFactory.decodeStream(in, null, options);
        } finally {
            if (in != null) {
                in.close();
            }
        }
        int sampleSize = 1;
        while (options.outWidth / sampleSize > maxSize || options.outHeight / sampleSize > maxSize) {
            sampleSize *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        in = context.getContentResolver().openInputStream(uri);
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            if (in != null) {
                in.close();
            }
        }
    }

    private void showBitmap(Bitmap result) {
        bitmap = result;
        imageShown = false;
        setImageBitmap(result);
        if (getWidth() > 0 && getHeight() > 0) {
            onImageReady();
        } else {
            requestLayout();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (bitmap != null && !imageShown) {
            onImageReady();
        }
    }

    private void onImageReady() {
        imageShown = true;
        onImageLaidOut();
        if (transformImageListener != null) {
            transformImageListener.onLoadComplete();
        }
    }

    /** Places the freshly shown image; by default it is centred at its own size. */
    protected void onImageLaidOut() {
        currentImageMatrix.reset();
        currentImageMatrix.postTranslate((getWidth() - bitmap.getWidth()) / 2f,
                (getHeight() - bitmap.getHeight()) / 2f);
        applyMatrix();
    }

    /** Shows currentImageMatrix and reports the resulting scale and angle. */
    protected void applyMatrix() {
        setImageMatrix(currentImageMatrix);
        if (transformImageListener != null) {
            transformImageListener.onScale(getCurrentScale());
            transformImageListener.onRotate(getCurrentAngle());
        }
    }

    public float getCurrentScale() {
        currentImageMatrix.getValues(matrixValues);
        return (float) Math.hypot(matrixValues[Matrix.MSCALE_X], matrixValues[Matrix.MSKEW_Y]);
    }

    public float getCurrentAngle() {
        currentImageMatrix.getValues(matrixValues);
        return (float) -Math.toDegrees(Math.atan2(matrixValues[Matrix.MSKEW_X], matrixValues[Matrix.MSCALE_X]));
    }

    public void postTranslate(float dx, float dy) {
        currentImageMatrix.postTranslate(dx, dy);
        applyMatrix();
    }

    public void postScale(float factor, float px, float py) {
        currentImageMatrix.postScale(factor, factor, px, py);
        applyMatrix();
    }

    public void postRotate(float degrees, float px, float py) {
        currentImageMatrix.postRotate(degrees, px, py);
        applyMatrix();
    }
}
