/*
 * Finish listener set on the left-side frame sequence. Its onFinished is empty, so the queue
 * advances through animateMountEnter instead.
 */
package com.alvorix.activity.ipresenter;

import android.support.rastermill.FrameSequenceDrawable;

class HighVipFrameFinishListener implements FrameSequenceDrawable.OnFinishedListener {
    final HighVipBitmapCallback owner;

    HighVipFrameFinishListener(HighVipBitmapCallback callback) {
        owner = callback;
    }

    @Override
    public void onFinished(FrameSequenceDrawable drawable) {
    }
}
