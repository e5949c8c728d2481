// Stand-in for NetEase IM (NIM SDK), written for this project: only what the app calls.
package com.netease.nimlib.sdk.auth;

import android.text.TextUtils;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.CallbackFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.ObserverList;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.msg.MsgService;

/** Login is local: any non-empty account and token log in (the backend hands them out). */
public class AuthService {
    /** NIM's answer to a wrong account or token. */
    private static final int CODE_BAD_ACCOUNT = 302;

    static final ObserverList<StatusCode> onlineStatusObservers = new ObserverList<>();

    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        setStatus(StatusCode.LOGINING, null);
        if (info == null || TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
            setStatus(StatusCode.UNLOGIN, null);
            return CallbackFuture.failed(CODE_BAD_ACCOUNT);
        }
        setStatus(StatusCode.LOGINED, info.getAccount());
        NIMClient.getService(MsgService.class).deliverOffline(info.getAccount());
        return CallbackFuture.success(info);
    }

    public void logout() {
        setStatus(StatusCode.UNLOGIN, null);
    }

    private static void setStatus(StatusCode status, String account) {
        NIMClient.changeStatus(status, account);
        onlineStatusObservers.fire(status);
    }
}
