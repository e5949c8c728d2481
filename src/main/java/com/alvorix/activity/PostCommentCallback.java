/*
 * Handles the result of posting a comment: on failure it shows an error toast; on success it shows
 * a confirmation, reloads comments from page 0, raises the activity's cached comment count by one
 * and refreshes its label, then posts a MessageEvent on the default EventBus. It reaches the
 * activity through the runnable and its listener.
 */
package com.alvorix.activity;

import com.alvorix.R;
import com.alvorix.evenbus.MessageEvent;

import app.callback.DataCallback;

import org.greenrobot.eventbus.EventBus;

class PostCommentCallback implements DataCallback<Long> {
    final PostUploadRunnable runnable;

    PostCommentCallback(PostUploadRunnable runnable) {
        this.runnable = runnable;
    }

    @Override // app.callback.ResultCallback
    public void onError(Exception exception) {
        this.runnable.listener.activity.showToast("评论好像有点问题");
    }

    @Override // app.callback.ResultCallback
    public void onSuccess(Long entry) {
        this.runnable.listener.activity.showToast("评论成功!");
        this.runnable.listener.activity.loadComments(0);
        // When workDomain is null, the count and label are left alone, but the reload and the
        // event still happen.
        if (this.runnable.listener.activity.workDomain != null) {
            this.runnable.listener.activity.workDomain.setCommentNum(this.runnable.listener.activity.workDomain.getCommentNum() + 1);
            this.runnable.listener.activity.commentCountText.setText(this.runnable.listener.activity.getString(R.string.post_detail_comment_num, new Object[]{Integer.valueOf(this.runnable.listener.activity.workDomain.getCommentNum())}));
        }
        EventBus.getDefault().post(new MessageEvent(2022));
    }
}
