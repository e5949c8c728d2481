/*
 * Receives the RTC worker's result callback and posts a MicToggleRunnable to the activity's UI
 * thread carrying the muted flag. The result code is not read.
 */
package com.alvorix.activity;

import app.rtc.RtcWorkerThread;

class MicToggleListener implements RtcWorkerThread.ResultCallback {
    final boolean muted;
    final YYSSingleKRoomActivity activity;

    MicToggleListener(YYSSingleKRoomActivity roomActivity, boolean muted) {
        this.activity = roomActivity;
        this.muted = muted;
    }

    @Override
    public void onResult(int i) {
        activity.runOnUiThread(new MicToggleRunnable(this));
    }
}
