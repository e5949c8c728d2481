/*
 * Keeps a single Camera behind a process-wide instance, created by init and fetched with get.
 * openDriver opens the camera or reuses it, and each call sets the display, orientation, preview
 * size and focus mode again. startPreview and stopPreview keep the previewing flag in step with
 * the camera. Frame and autofocus requests are ignored unless the camera is open and previewing.
 * Each request delivers one frame or one focus result to a Handler by message. Callers are
 * expected to ask again for the next one.
 */
package com.zbar.lib.camera;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import com.alvorix.activity.YYSCaptureCodeActivity;

import java.io.IOException;
import java.util.List;

/**
 * The back camera of the scan screen: opened onto the screen's surface in portrait, with a
 * preview size near the screen's, handing single preview frames to the decoder and switching the
 * torch.
 */
public final class CameraManager {

    /**
     * Null until init; get returns null before that.
     */
    private static CameraManager cameraManager;

    private final Context context;
    private Camera camera;
    private Point cameraResolution;
    private boolean previewing;
    private boolean torchOn;

    public static void init(Context context) {
        if (cameraManager == null) {
            // The application context is kept, so the long-lived instance does not hold on to an
            // activity.
            cameraManager = new CameraManager(context.getApplicationContext());
        }
    }

    public static CameraManager get() {
        return cameraManager;
    }

    private CameraManager(Context context) {
        this.context = context;
    }

    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            // Camera.open opens the first back-facing camera, and returns null when there is none.
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("no camera");
            }
        }
        camera.setPreviewDisplay(holder);
        // Rotates the preview 90 degrees for a portrait screen; frames themselves stay in the
        // camera's landscape orientation.
        camera.setDisplayOrientation(90);
        Camera.Parameters parameters = camera.getParameters();
        // Chosen on every open, because the parameters are read fresh from the camera each time.
        cameraResolution = choosePreviewSize(parameters);
        parameters.setPreviewSize(cameraResolution.x, cameraResolution.y);
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
        camera.setParameters(parameters);
        // The torch state is taken as off after each open.
        torchOn = false;
    }

    public synchronized void closeDriver() {
        if (camera != null) {
            // The preview is stopped first, which also drops any pending frame request, before the
            // camera is released.
            stopPreview();
            camera.release();
            camera = null;
        }
    }

    /** The preview size, in the camera's own (landscape) orientation. */
    public Point getCameraResolution() {
        return cameraResolution;
    }

    public synchronized void startPreview() {
        // The previewing flag keeps repeated starts from calling the camera twice.
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            // Clears a pending one-shot callback so no frame arrives after the preview stops.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
    }

    /** Hands the next preview frame to the handler as message what: data, width in arg1, height in arg2. */
    public synchronized void requestPreviewFrame(final Handler handler, final int what) {
        if (camera == null || !previewing) {
            return;
        }
        // A one-shot callback delivers exactly one frame. After a miss, CaptureActivityHandler
        // asks again, which paces decoding to the decoder's speed.
        camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera camera) {
                if (handler != null) {
                    // arg1 and arg2 are the preview width and height in landscape, which the
                    // decoder needs to read the frame bytes.
                    handler.obtainMessage(what, cameraResolution.x, cameraResolution.y, data).sendToTarget();
                }
            }
        });
    }

    /** Focuses once, then tells the handler by message what. */
    public synchronized void requestAutoFocus(final Handler handler, final int what) {
        if (camera == null || !previewing) {
            return;
        }
        try {
            camera.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera camera) {
                    // Sent 1.5 s later whether focusing succeeded or not; the handler's answer
                    // asks for focus again, which keeps the camera refocusing.
                    handler.sendEmptyMessageDelayed(what, 1500L);
                }
            });
        } catch (RuntimeException e) {
            // this camera cannot focus
        }
    }

    /** Switches the torch on or off and tells the callback which it is now. */
    public synchronized void toggleTorch(YYSCaptureCodeActivity.TorchStateCallback callback) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> flashModes = parameters.getSupportedFlashModes();
        if (flashModes == null || !flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
            // Without torch support the callback is told off and torchOn is left as it was.
            callback.onTorchStateChanged(false);
            return;
        }
        // The flag is flipped before the parameters are written, and the callback gets the new
        // state.
        torchOn = !torchOn;
        parameters.setFlashMode(torchOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
        callback.onTorchStateChanged(torchOn);
    }

    /** The supported preview size closest to the screen's (both taken in landscape). */
    private Point choosePreviewSize(Camera.Parameters parameters) {
        // The screen is measured in landscape, long side first, to match how the camera reports
        // sizes.
        int screenLong = Math.max(context.getResources().getDisplayMetrics().widthPixels,
                context.getResources().getDisplayMetrics().heightPixels);
        int screenShort = Math.min(context.getResources().getDisplayMetrics().widthPixels,
                context.getResources().getDisplayMetrics().heightPixels);
        // Falls back to the camera's current preview size when no supported list is given.
        Camera.Size best = parameters.getPreviewSize();
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes != null) {
            long bestDiff = Long.MAX_VALUE;
            for (Camera.Size size : sizes) {
                // For a 1920x1080 screen, 1920x1080 scores 0 and 1280x720 scores 640 + 360 = 1000.
                // On equal scores the earlier size wins, because the comparison is strict.
                long diff = Math.abs(size.width - screenLong) + Math.abs(size.height - screenShort);
                if (diff < bestDiff) {
                    bestDiff = diff;
                    best = size;
                }
            }
        }
        return new Point(best.width, best.height);
    }
}
