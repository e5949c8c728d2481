package com.alvorix.widget.crop.view;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.alvorix.databinding.UcropSquareViewBinding;

/**
 * The crop area of the square and circle crop screens: the ucrop_square_view layout's
 * SquareGestureCropImageView under its OverlayView, joined so that both use one crop rectangle.
 */
public class UCropSquareView extends FrameLayout {

    private final SquareGestureCropImageView cropImageView;
    private final OverlayView overlayView;

    public UCropSquareView(Context context) {
        this(context, null);
    }

    public UCropSquareView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UCropSquareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        UcropSquareViewBinding binding = UcropSquareViewBinding.inflate(LayoutInflater.from(context), this);
        cropImageView = binding.imageViewCrop;
        overlayView = binding.viewOverlay;
        overlayView.setOverlayViewChangeListener(new OverlayView.OverlayViewChangeListener() {
            @Override
            public void onCropRectUpdated(RectF cropRect) {
                cropImageView.setCropRect(cropRect);
            }
        });
        cropImageView.setCropBoundsChangeListener(new GestureCropImageView.CropBoundsChangeListener() {
            @Override
            public void onCropAspectRatioChanged(float cropRatio) {
                overlayView.setTargetAspectRatio(cropRatio);
            }
        });
    }

    public SquareGestureCropImageView getCropImageView() {
        return cropImageView;
    }

    public OverlayView getOverlayView() {
        return overlayView;
    }
}
