/*
 * Final step of the private-message chain. On a successful IM send it walks back through the
 * stored callbacks to the fragment. It reloads the message list for that user with the original
 * content and message type, then shows a toast saying the message was sent. onFailed and
 * onException show the user nothing.
 */
package com.alvorix.activity.tabfragment;

import android.widget.Toast;

import com.netease.nimlib.sdk.RequestCallback;
import com.alvorix.Sheng;

class SendResultCallback implements RequestCallback<Void> {

    SendResultCallback(SendExpansionCallback expansionCallback) {
        this.expansionCallback = expansionCallback;
    }

    @Override
    public void onSuccess(Void aVoid) {
        PrivateMessageCheckCallback checkCallback = expansionCallback.blockCallback.checkCallback;
        checkCallback.fragment.loadUserMsgList(checkCallback.userId, checkCallback.content, checkCallback.msgType);
        Toast.makeText(Sheng.getInstance(), "扩列消息发送成功！", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailed(int code) {
        (new StringBuilder()).append("私信发送失败 code : ").append(code);
    }

    @Override
    public void onException(Throwable exception) {
        (new StringBuilder()).append("私信发送异常").append(exception.getLocalizedMessage());
    }

    final SendExpansionCallback expansionCallback;
}
