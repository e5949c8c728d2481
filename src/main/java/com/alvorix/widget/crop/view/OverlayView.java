package com.alvorix.widget.crop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws the crop frame over the image: the largest rectangle of the target ratio that fits inside
 * the padding, centred, with everything outside it (or outside its inscribed oval) dimmed, and
 * optionally its border and a 3x3 grid. The rectangle is reported to the crop image view.
 */
public class OverlayView extends View {

    /** Told each time the crop rectangle changes. */
    public interface OverlayViewChangeListener {
        void onCropRectUpdated(RectF cropRect);
    }

    private final RectF cropViewRect = new RectF();
    private final Path dimPath = new Path();
    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float targetAspectRatio;
    private boolean ovalDimmedLayer;
    private boolean showCropFrame = true;
    private boolean showCropGrid = true;
    private OverlayViewChangeListener overlayViewChangeListener;

    public OverlayView(Context context) {
        this(context, null);
    }

    public OverlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dimPaint.setColor(Color.parseColor("#80000000"));
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setOverlayViewChangeListener(OverlayViewChangeListener listener) {
        overlayViewChangeListener = listener;
    }

    /** Width over height of the crop rectangle; 0 or less uses the whole area inside the padding. */
    public void setTargetAspectRatio(float targetAspectRatio) {
        this.targetAspectRatio = targetAspectRatio;
        if (getWidth() > 0) {
            updateCropRect();
        }
    }

    public void setDimmedColor(int color) {
        dimPaint.setColor(color);
        invalidate();
    }

    public void setOvalDimmedLayer(boolean ovalDimmedLayer) {
        this.ovalDimmedLayer = ovalDimmedLayer;
        updateDimPath();
        invalidate();
    }

    public void setShowCropFrame(boolean showCropFrame) {
        this.showCropFrame = showCropFrame;
        invalidate();
    }

    public void setShowCropGrid(boolean showCropGrid) {
        this.showCropGrid = showCropGrid;
        invalidate();
    }

    public RectF getCropViewRect() {
        return cropViewRect;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateCropRect();
    }

    private void updateCropRect() {
        float areaLeft = getPaddingLeft();
        float areaTop = getPaddingTop();
        float areaWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float areaHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (areaWidth <= 0 || areaHeight <= 0) {
            return;
        }
        float width = areaWidth;
        float height = areaHeight;
        if (targetAspectRatio > 0) {
            height = width / targetAspectRatio;
            if (height > areaHeight) {
                height = areaHeight;
                width = height * targetAspectRatio;
            }
        }
        float left = areaLeft + (areaWidth - width) / 2f;
        float top = areaTop + (areaHeight - height) / 2f;
        RectF updated = new RectF(left, top, left + width, top + height);
        if (!updated.equals(cropViewRect)) {
            cropViewRect.set(updated);
            updateDimPath();
            invalidate();
            if (overlayViewChangeListener != null) {
                overlayViewChangeListener.onCropRectUpdated(new RectF(cropViewRect));
            }
        }
    }

    private void updateDimPath() {
        dimPath.reset();
        if (ovalDimmedLayer) {
            dimPath.addOval(cropViewRect, Path.Direction.CW);
        } else {
            dimPath.addRect(cropViewRect, Path.Direction.CW);
        }
        // Fills everything outside the crop shape.
        dimPath.setFillType(Path.FillType.INVERSE_WINDING);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cropViewRect.isEmpty()) {
            return;
        }
        canvas.drawPath(dimPath, dimPaint);
        if (showCropGrid) {
            for (int i = 1; i < 3; i++) {
                float x = cropViewRect.left + cropViewRect.width() * i / 3f;
                float y = cropViewRect.top + cropViewRect.height() * i / 3f;
                canvas.drawLine(x, cropViewRect.top, x, cropViewRect.bottom, framePaint);
                canvas.drawLine(cropViewRect.left, y, cropViewRect.right, y, framePaint);
            }
        }
        if (showCropFrame) {
            canvas.drawRect(cropViewRect, framePaint);
        }
    }
}
