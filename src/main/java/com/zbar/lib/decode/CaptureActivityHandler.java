package com.zbar.lib.decode;

import android.os.Handler;
import android.os.Message;

import com.zbar.lib.camera.CameraManager;
import com.alvorix.activity.YYSCaptureCodeActivity;

/**
 * The scan screen's handler: starts the preview and the decode thread, hands preview frames to
 * the decoder one at a time until a code is found (message 3, to the screen) or asks for the next
 * frame after a miss (message 4), and keeps the camera focusing.
 */
public final class CaptureActivityHandler extends Handler {

    private static final int AUTO_FOCUS = 1;
    private static final int DECODE_SUCCEEDED = 3;
    private static final int DECODE_FAILED = 4;
    private static final int DECODE = 5;
    private static final int QUIT = 6;

    private final YYSCaptureCodeActivity activity;
    private final DecodeThread decodeThread;
    private boolean running;

    public CaptureActivityHandler(YYSCaptureCodeActivity activity) {
        this.activity = activity;
        decodeThread = new DecodeThread(activity);
        decodeThread.start();
        running = true;
        CameraManager.get().startPreview();
        CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), DECODE);
        CameraManager.get().requestAutoFocus(this, AUTO_FOCUS);
    }

    @Override
    public void handleMessage(Message message) {
        if (!running) {
            return;
        }
        switch (message.what) {
            case AUTO_FOCUS:
                CameraManager.get().requestAutoFocus(this, AUTO_FOCUS);
                break;
            case DECODE_SUCCEEDED:
                running = false;
                activity.onScanResult((String) message.obj);
                break;
            case DECODE_FAILED:
                CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), DECODE);
                break;
        }
    }

    /** Stops the preview and waits for the decode thread to end. */
    public void quitSynchronously() {
        running = false;
        CameraManager.get().stopPreview();
        Message.obtain(decodeThread.getHandler(), QUIT).sendToTarget();
        try {
            decodeThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        removeMessages(AUTO_FOCUS);
        removeMessages(DECODE_SUCCEEDED);
        removeMessages(DECODE_FAILED);
    }
}
