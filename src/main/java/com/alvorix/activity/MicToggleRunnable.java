/*
 * Runs on the UI thread to set the mic button background to the closed or open icon according to
 * the listener's muted flag. It then copies that same flag into the activity's micEnabled field.
 */
package com.alvorix.activity;

import com.alvorix.R;

class MicToggleRunnable implements Runnable {
    final MicToggleListener listener;

    MicToggleRunnable(MicToggleListener micToggleListener) {
        this.listener = micToggleListener;
    }

    @Override
    public void run() {
        if (listener.muted) {
            listener.activity.micButton.setBackgroundResource(R.drawable.groom_closemic);
        } else {
            listener.activity.micButton.setBackgroundResource(R.drawable.img_gkroom_mic);
        }
        listener.activity.micEnabled = listener.muted;
    }
}
