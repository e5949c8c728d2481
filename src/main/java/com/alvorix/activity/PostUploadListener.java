package com.alvorix.activity;

import android.text.TextUtils;

import com.alvorix.service.cos.COSUploadListener;

/**
 * Only a successful upload with a non-empty path does anything: it stores the path and the
 * timestamp given at construction on the activity, then queues a PostUploadRunnable on the UI
 * thread to post the comment. The progress, unreadable-file and failure callbacks are empty.
 */
class PostUploadListener extends COSUploadListener {
    final YYSMusicTiebaDetailActivity activity;
    final long timestamp;
    final long boardId;

    PostUploadListener(YYSMusicTiebaDetailActivity activity, long timestamp, long boardId) {
        this.activity = activity;
        this.timestamp = timestamp;
        this.boardId = boardId;
    }

    @Override
    public void onProgress(long totalSize, long currentSize) {
    }

    @Override
    public void fileCannotRead() {
    }

    @Override
    public void upLoadFailed(String msg) {
    }

    @Override
    public void upLoadSuccess(String path) {
        if (!TextUtils.isEmpty(path)) {
            // The runnable reads these activity fields, not this listener's, so both must be set
            // before it is queued.
            this.activity.pendingValue = path;
            this.activity.pendingLong = this.timestamp;
            this.activity.runOnUiThread(new PostUploadRunnable(this));
        }
    }
}
