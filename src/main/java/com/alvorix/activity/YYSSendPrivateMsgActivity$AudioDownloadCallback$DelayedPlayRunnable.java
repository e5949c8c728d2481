package com.alvorix.activity;

class YYSSendPrivateMsgActivity$AudioDownloadCallback$DelayedPlayRunnable implements Runnable {
    final YYSSendPrivateMsgActivity$AudioDownloadCallback this$1;

    YYSSendPrivateMsgActivity$AudioDownloadCallback$DelayedPlayRunnable(YYSSendPrivateMsgActivity$AudioDownloadCallback audioDownloadCallback) {
        this.this$1 = audioDownloadCallback;
    }

    @Override
    public void run() {
        // The duration is converted to milliseconds for playAudio; for example 12 seconds becomes
        // 12000. This runs on the main looper.
        this.this$1.this$0.privateMsgPresenter.playAudio(this.this$1.val$file.getAbsolutePath(), this.this$1.val$durationSeconds * 1000L);
    }
}
