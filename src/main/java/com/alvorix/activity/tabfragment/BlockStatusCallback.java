/*
 * Second step of the private-message chain. A result of exactly 1 stops the send and shows a toast
 * saying the sender has been blocked. Any other value, including null, passes the recipient id to
 * the next request, with a SendExpansionCallback that keeps a reference to this step.
 */
package com.alvorix.activity.tabfragment;

import android.widget.Toast;

import com.alvorix.Sheng;

import app.callback.DataCallback;

import api.GraphicRepository;

class BlockStatusCallback implements DataCallback<Long> {

    BlockStatusCallback(PrivateMessageCheckCallback checkCallback) {
        this.checkCallback = checkCallback;
    }

    @Override
    public void onSuccess(Long aLong) {
        if (aLong != null && aLong == 1) {
            Toast.makeText(Sheng.getInstance(), "发送失败，您已被对方拉黑！", Toast.LENGTH_SHORT).show();
            return;
        } else {
            GraphicRepository.getInstance().loadBoardBanner(checkCallback.userId, new SendExpansionCallback(this));
        }
    }

    @Override
    public void onError(Exception throwable) {

    }

    final PrivateMessageCheckCallback checkCallback;
}
