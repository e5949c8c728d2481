/*
 * Runs on the UI thread to submit the uploaded path as a board entry for the activity's current
 * work, using the listener's board id and the path and timestamp stored on the activity, with a
 * PostCommentCallback receiving the result.
 */
package com.alvorix.activity;

import api.GraphicRepository;

class PostUploadRunnable implements Runnable {
    final PostUploadListener listener;

    PostUploadRunnable(PostUploadListener listener) {
        this.listener = listener;
    }

    @Override // java.lang.Runnable
    public void run() {
        GraphicRepository.getInstance().loadBoardEntries(this.listener.boardId, this.listener.activity.workDomain.getWorkId(), this.listener.activity.pendingValue, "", this.listener.activity.pendingLong, 2, new PostCommentCallback(this));
    }
}
