/*
 * Runs a square crop screen: it takes the input and output Uris and crop options from the
 * launching Intent, shows the image in a gesture crop view with a visible crop frame over a dimmed
 * rectangle, and saves the crop as PNG to the output Uri. onCreate must call readIntent and
 * initViews before setupCrop, which reads the stored intent and the crop container. The commit
 * button crops on a worker thread, and the result, the toast and the close are posted back to the
 * UI thread through a Handler. Failures end with result code 96 and the Throwable as an extra.
 */
package com.alvorix.activity;

import android.app.Activity;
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
import com.alvorix.widget.crop.view.OverlayView;
import com.alvorix.widget.crop.view.SquareGestureCropImageView;
import com.alvorix.widget.crop.view.TransformImageView;
import com.alvorix.widget.crop.view.UCropSquareView;

import java.io.OutputStream;

import io.IoUtils;

public class YYSCropSquareActivity extends YYSBaseActivity implements View.OnClickListener {

    /**
     * Stored by readIntent so that applyIntentExtras can read it once the views exist.
     */
    private Intent intent;
    private UCropSquareView cropView;
    private SquareGestureCropImageView cropImageView;
    private OverlayView overlayView;
    /**
     * Shared by applyIntentExtras, the worker thread that opens the output stream, and
     * setSuccessResult.
     */
    private Uri outputUri;
    private ImageView cancelButton;
    private TextView commitButton;

    private void readIntent() {
        intent = getIntent();
    }

    /**
     * configureCropViews fetches cropImageView and overlayView, and applyIntentExtras needs both,
     * so this order cannot be swapped.
     */
    private void setupCrop() {
        configureCropViews();
        applyIntentExtras(intent);
    }

    private void initViews() {
        cropView = (UCropSquareView) findView(R.id.crop_view);
        cancelButton = (ImageView) findView(R.id.btn_crop_cancel);
        commitButton = (TextView) findView(R.id.btn_crop_commit);
        cancelButton.setOnClickListener(this);
        commitButton.setOnClickListener(this);
    }

    private void applyIntentExtras(Intent intent) {
        Uri inputUri = intent.getParcelableExtra("com.alvorix.InputUri");
        outputUri = intent.getParcelableExtra("com.alvorix.OutputUri");
        // If either Uri is absent, nothing is loaded and the error result is set.
        if (inputUri == null || outputUri == null) {
            setErrorResult(new NullPointerException("Both input and output Uri must be specified"));
            // finish() does not return from this method, so the aspect, size and padding extras
            // below are still read.
            finish();
        }else {
            try {
                // Exceptions thrown by this call get the same error result and close as
                // onLoadFailure.
                cropImageView.setImageUri(inputUri);
            } catch (Exception e) {
                setErrorResult(e);
                finish();
            }
        }
        // The crop view gets x divided by y, so 4 and 3 give about 1.33. A zero or negative part
        // sends 0.
        if (intent.getBooleanExtra("com.alvorix.AspectRatioSet", false)) {
            float aspect_x = intent.getFloatExtra("com.alvorix.AspectRatioX", 0);
            float aspect_y = intent.getFloatExtra("com.alvorix.AspectRatioY", 0);
            if (aspect_x > 0.f && aspect_y > 0.f) {
                cropImageView.setTargetAspectRatio(aspect_x / aspect_y);
            } else {
                cropImageView.setTargetAspectRatio(0.0F);
            }
        }
        if (intent.getBooleanExtra("com.alvorix.MaxSizeSet", false)) {
            int maximumSizeX = intent.getIntExtra("com.alvorix.MaxSizeX", 0);
            int maximumSizeY = intent.getIntExtra("com.alvorix.MaxSizeY", 0);
            // Both sizes must be above zero; if only one is set, neither limit is applied.
            if (maximumSizeX > 0 && maximumSizeY > 0) {
                cropImageView.setMaxResultImageSizeX(maximumSizeX);
                cropImageView.setMaxResultImageSizeY(maximumSizeY);
            }
        }
        // The overlay takes its own ratio key, separate from the ratio given to the image view
        // above.
        float targetAspectRatio = intent.getFloatExtra("com.alvorix.TargetAspectRatio", 0);
        if (targetAspectRatio > 0) {
            overlayView.setTargetAspectRatio(targetAspectRatio);
        }
        int padding_left = intent.getIntExtra("com.alvorix.TargetPaddingLeft", 0);
        int padding_top = intent.getIntExtra("com.alvorix.TargetPaddingTop", 0);
        // Left padding is reused for right and top for bottom, so left 0 and top 30 give 0, 30, 0,
        // 30.
        if (padding_left > 0 || padding_top > 0) {
            overlayView.setPadding(padding_left, padding_top, padding_left, padding_top);
        }
    }

    /**
     * Takes the crop and overlay views from the container and sets up their appearance.
     */
    private void configureCropViews() {

        cropImageView = cropView.getCropImageView();
        overlayView = cropView.getOverlayView();

        cropImageView.setScaleEnabled(true);
        cropImageView.setRotateEnabled(false);

        // 0x80 alpha over black is about half transparent.
        overlayView.setDimmedColor(Color.parseColor("#80000000"));
        // The oval layer is off and the frame is on, the reverse of YYSCropCircleActivity.
        overlayView.setOvalDimmedLayer(false);
        overlayView.setShowCropFrame(true);
        overlayView.setShowCropGrid(false);

        // This registration is what lets onLoadComplete reveal the hidden container.
        cropImageView.setTransformImageListener(transformListener);

    }

    /**
     * Callers must test for result code 96, not RESULT_CANCELED, to read the exception under
     * "com.alvorix.Error".
     */
    private void setErrorResult(Throwable throwable) {
        setResult(96, new Intent().putExtra("com.alvorix.Error", throwable));
    }

    private void setSuccessResult(final Uri uri, final float resultAspectRatio) {
        // The returned aspect ratio is read from the image view, so it is 0 if the intent supplied
        // no valid ratio.
        setResult(Activity.RESULT_OK, new Intent().putExtra("com.alvorix.OutputUri", uri)
                .putExtra("com.alvorix.CropAspectRatio", resultAspectRatio));
    }

    /**
     * Rotation and scale callbacks do nothing here; only the load outcome is handled.
     */
    private TransformImageView.TransformImageListener transformListener = new TransformImageView.TransformImageListener() {

        @Override
        public void onRotate(float currentAngle) {
        }

        @Override
        public void onScale(float currentScale) {
        }

        @Override
        public void onLoadComplete() {
            Animation fadeIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.crop_fade_in);
            fadeIn.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                    // Visibility is switched on as the fade begins, and the image is then snapped
                    // to wrap the crop bounds.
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
            cropView.startAnimation(fadeIn);
        }

        @Override
        public void onLoadFailure(Exception e) {
            // A failed load closes the screen with the same error result used for a bad Uri.
            setErrorResult(e);
            finish();
        }

    };

    private void cropAndSave() {

        new Thread(new Runnable() {
            // The Handler is created on the UI thread during cropAndSave, before the thread
            // starts, so each posted Runnable runs on the main looper.
            Handler handler = new Handler();
            @Override
            public void run() {
                OutputStream outputStream = null;
                Bitmap croppedResult = null;
                try {

                    handler.post(new Runnable(){

                        public void run() {
                            DialogUtils.showToastLong(context, getString(R.string.waitting_text));
                        }
                    });

                    // Cropping runs off the UI thread, so a large bitmap does not freeze the
                    // screen.
                    croppedResult = cropImageView.getCroppedBitmap();

                    if (croppedResult != null) {
                        outputStream = getContentResolver().openOutputStream(outputUri);
                        // PNG is lossless, so Bitmap.compress ignores the quality of 85.
                        croppedResult.compress(Bitmap.CompressFormat.PNG, 85, outputStream);
                        croppedResult.recycle();

                        handler.post(new Runnable(){

                            public void run() {
                                // The result and finish run on the UI thread after the file has
                                // been written.
                                setSuccessResult(outputUri, cropImageView.getTargetAspectRatio());
                                finish();
                            }
                        });

                    } else {
                        handler.post(new Runnable(){

                            public void run() {
                                setErrorResult(new NullPointerException("CropImageView.cropImage() returned null."));
                            }
                        });
                    }

                } catch (Exception e) {

                    // Exceptions from cropping, opening the stream or compressing close the screen
                    // with the error result.
                    handler.post(new Runnable(){

                        public void run() {
                            setErrorResult(e);
                            finish();
                        }

                    });
                } finally {
                    // This runs on every path, closing the stream and hiding the waiting toast
                    // whether saving succeeded or failed.
                    IoUtils.closeSilently(outputStream);

                    handler.post(new Runnable(){

                        public void run() {
                            DialogUtils.hideToast();
                        }
                    });                                        
                }
            }
        }).start();
    }

    @Override
    public void onClick(View view) {
        // Clicks from any other view id do nothing.
        switch (view.getId()){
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
        // Both crop activities inflate this same layout; they differ only in the overlay settings.
        setContentView(R.layout.activity_crop_square);

        // readIntent and initViews must fill intent and cropView before setupCrop reads them.
        readIntent();
        initViews();
        setupCrop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
