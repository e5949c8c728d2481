/*
 * First step of the private-message chain. On true it sends a request whose result goes to
 * BlockStatusCallback. On false it shows the fragment's toast saying the recipient only takes
 * messages from people they follow. The four final fields are read by later steps.
 */
package com.alvorix.activity.tabfragment;

import app.callback.DataCallback;

import api.SocialApiImpl;

class PrivateMessageCheckCallback implements DataCallback<Boolean> {

    PrivateMessageCheckCallback(MainTabNewFindFragment2 fragment, long userId, String content, int msgType) {
        this.fragment = fragment;
        this.userId = userId;
        this.content = content;
        this.msgType = msgType;
    }

    public void onError(Exception exception) {

    }

    @Override
    public void onSuccess(Boolean aBoolean) {
        if (aBoolean) {
            SocialApiImpl.getInstance().sendRoomInvite(userId, new BlockStatusCallback(this));
        } else {
            fragment.showToast("对方设置了仅允许关注的人私信TA");
        }
    }

    final MainTabNewFindFragment2 fragment;
    final long userId;
    final String content;
    final int msgType;
}
