/*
 * Loads an image from an input Uri given in the intent, shows it under a fixed crop frame, and
 * writes the cropped result as a PNG to an output Uri. onCreate binds the views, then
 * configureCropView takes the image and overlay views from cropView and turns off scaling and
 * rotation. applyIntentOptions then reads the Uris, aspect ratio, maximum size and padding from
 * com.alvorix extras. The transform listener fades the view in once the image loads, or sets an
 * error result and finishes if loading fails. The commit button crops on a worker thread and posts
 * each result and toast step back through a Handler, while the cancel button only finishes.
 */
package com.alvorix.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvorix.R;
import com.alvorix.utils.DialogUtils;
import com.alvorix.widget.crop.view.GestureCropImageView;
import com.alvorix.widget.crop.view.OverlayView;
import com.alvorix.widget.crop.view.TransformImageView;
import com.alvorix.widget.crop.view.UCropView;

import java.io.OutputStream;

import io.IoUtils;

public class YYSCropActivity extends YYSBaseActivity implements View.OnClickListener {
    private Uri outputUri;
    private Intent cropIntent;
    private UCropView cropView;
    private GestureCropImageView cropImageView;
    private OverlayView overlayView;
    private ImageView cancelButton;
    private TextView commitButton;

    private TransformImageView.TransformImageListener transformListener = new TransformImageView.TransformImageListener() {
        @Override
        public void onLoadComplete() {
            // The view is made visible and the image is fitted to the crop bounds when the fade
            // starts, so the image is already wrapped when it appears.
            Animation adct = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.crop_fade_in);
            adct.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    cropView.setVisibility(View.VISIBLE);
                    cropImageView.setImageToWrapCropBounds();
                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            cropView.startAnimation(adct);

        }

        @Override
        public void onLoadFailure(Exception e) {
            setErrorResult(e);
            finish();
        }

        @Override
        public void onRotate(float currentAngle) {
        }

        @Override
        public void onScale(float currentScale) {
        }
    };

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Finishing here sets no result.
            case R.id.btn_crop_cancel:
                finish();
                break;
            case R.id.btn_crop_commit:
                cropAndSave();
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        readIntent();
        // bindViews must come before setupCrop, because configureCropView reads the child views
        // from cropView.
        bindViews();
        setupCrop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void readIntent() {
        cropIntent = getIntent();
    }

    private void setupCrop() {
        // Must run before applyIntentOptions, which uses cropImageView and overlayView. It also
        // attaches the listener before the image is loaded.
        configureCropView();
        applyIntentOptions(cropIntent);
    }

    private void bindViews() {
        cropView = (UCropView) findView(R.id.crop_view);
        cancelButton = (ImageView) findView(R.id.btn_crop_cancel);
        commitButton = (TextView) findView(R.id.btn_crop_commit);
        cancelButton.setOnClickListener(this);
        commitButton.setOnClickListener(this);
    }

    private void applyIntentOptions(Intent cropIntent) {
        Uri inputUri = cropIntent.getParcelableExtra("com.alvorix.InputUri");
        outputUri = cropIntent.getParcelableExtra("com.alvorix.OutputUri");
        // If either Uri is missing, an error result is set and finish is called. finish does not
        // return early, so the remaining options below are still applied.
        if (inputUri != null && outputUri != null) {
            try {
                cropImageView.setImageUri(inputUri);
            } catch (Exception e) {
                setErrorResult(e);
                finish();
            }
        }else {
            setErrorResult(new NullPointerException("Both input and output Uri must be specified"));
            finish();
        }
        if (cropIntent.getBooleanExtra("com.alvorix.AspectRatioSet", false)){
            float x = cropIntent.getFloatExtra("com.alvorix.AspectRatioX", 0);
            float y = cropIntent.getFloatExtra("com.alvorix.AspectRatioY", 0);
            // The ratio is x divided by y, so 16 and 9 give about 1.78. If either value is not
            // positive, 0 is passed instead.
            if (x > 0 && y > 0) {
                cropImageView.setTargetAspectRatio(x / y);
            }else {
                cropImageView.setTargetAspectRatio(0);
            }
        }
        if (cropIntent.getBooleanExtra("com.alvorix.MaxSizeSet", false)) {
            int maxX = cropIntent.getIntExtra("com.alvorix.MaxSizeX", 0);
            int maxY = cropIntent.getIntExtra("com.alvorix.MaxSizeY", 0);

            // Both limits are set only when both are positive; otherwise the view keeps its
            // current values.
            if (maxX > 0 && maxY > 0) {
                cropImageView.setMaxResultImageSizeX(maxX);
                cropImageView.setMaxResultImageSizeY(maxY);
            }
        }

        // This is a separate extra from AspectRatioX and AspectRatioY, and it drives only the
        // overlay.
        float targetRatio=cropIntent.getFloatExtra("com.alvorix.TargetAspectRatio", 0);
        if (targetRatio>0){
            overlayView.setTargetAspectRatio(targetRatio);
        }

        int targetPaddingLeft = cropIntent.getIntExtra("com.alvorix.TargetPaddingLeft", 0);
        int targetPaddingTop = cropIntent.getIntExtra("com.alvorix.TargetPaddingTop", 0);
        // Left padding is reused on the right and top padding on the bottom, so 20 and 40 give 20,
        // 40, 20, 40. Padding is applied when either value is positive.
        if (targetPaddingLeft > 0 || targetPaddingTop > 0) {
            overlayView.setPadding(targetPaddingLeft, targetPaddingTop, targetPaddingLeft, targetPaddingTop);
        }
    }

    private void configureCropView() {
        cropImageView = cropView.getCropImageView();
        overlayView = cropView.getOverlayView();

        cropImageView.setScaleEnabled(false);
        cropImageView.setRotateEnabled(false);

        // The dimming is half-transparent black in a rectangular layer, and the frame is shown
        // without a grid.
        overlayView.setDimmedColor(Color.parseColor("#80000000"));
        overlayView.setOvalDimmedLayer(false);
        overlayView.setShowCropFrame(true);
        overlayView.setShowCropGrid(false);

        cropImageView.setTransformImageListener(transformListener);
    }

    private void setErrorResult(Throwable throwable) {
        // Callers detect failure by result code 96 and read the throwable from the com.alvorix.Error
        // extra.
        setResult(96, (new Intent()).putExtra("com.alvorix.Error", throwable));
    }

    private void setSuccessResult(final Uri outputUri, float croppedAspectRatio) {
        // The ratio returned is the image view's current target ratio, not one measured from the
        // cropped bitmap.
        setResult(RESULT_OK, (new Intent())
                .putExtra("com.alvorix.OutputUri", outputUri)
                .putExtra("com.alvorix.CropAspectRatio", croppedAspectRatio));
    }

    private void cropAndSave() {
        new Thread(new Runnable() {
            // A Handler built with no arguments binds to the Looper of the thread that creates the
            // Runnable. That is the thread calling cropAndSave from onClick, so every post below
            // runs there.
            Handler handler = new Handler();

            @Override
            public void run() {
                OutputStream outStream = null;
                try {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            DialogUtils.showToastLong(activityContext, getString(R.string.waitting_text));
                        }
                    });

                    // Cropping and compression run on this worker thread. PNG is lossless, so
                    // Bitmap.compress ignores the quality value of 85, and the bitmap is recycled
                    // once it has been written.
                    Bitmap cropBitmap = cropImageView.cropImage();
                    if (cropBitmap != null) {
                        outStream = getContentResolver().openOutputStream(outputUri);
                        cropBitmap.compress(Bitmap.CompressFormat.PNG, 85, outStream);
                        cropBitmap.recycle();

                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                setSuccessResult(outputUri, cropImageView.getTargetAspectRatio());
                                finish();
                            }
                        });

                    } else {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // On this path the error result is set but the activity stays
                                // open.
                                setErrorResult(new NullPointerException("CropImageView.cropImage() returned null."));
                            }
                        });
                    }

                } catch (final Exception e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            setErrorResult(e);
                            finish();
                        }
                    });

                } finally {
                    // The stream is null if it was never opened. The toast hide is posted after
                    // any result post, so it runs after that post in queue order on every path.
                    IoUtils.closeQuietly(outStream);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            DialogUtils.hideToast();
                        }
                    });
                }
            }
        }).start();
    }

}
