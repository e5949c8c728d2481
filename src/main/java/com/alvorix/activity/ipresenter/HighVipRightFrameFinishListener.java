/*
 * Finish listener set on the right-side frame sequence. Its onFinished is empty, so the queue
 * waits for the last step of animateMountEnter.
 */
package com.alvorix.activity.ipresenter;

import android.support.rastermill.FrameSequenceDrawable;

class HighVipRightFrameFinishListener implements FrameSequenceDrawable.OnFinishedListener {
    final HighVipRightCallback owner;

    HighVipRightFrameFinishListener(HighVipRightCallback callback) {
        owner = callback;
    }

    @Override
    public void onFinished(FrameSequenceDrawable drawable) {
    }
}
