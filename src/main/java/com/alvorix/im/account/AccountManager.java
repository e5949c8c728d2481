/*
 * Holds the signed-in IM account and a lazily fetched copy of its user profile in static fields
 * shared by the whole process, plus a free-form integer mode. setAccount drops the cached profile
 * so the next getUserInfo looks it up again for the new account, and clear resets all three
 * fields. Login status and chat-room member lookups are delegated to NIM SDK services.
 */
package com.alvorix.im.account;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import app.callback.DataCallback;

import java.util.List;

public class AccountManager {
    private static String account; //账号
    private static NimUserInfo userInfo = null;

    /**
     * Starts at 0 as an int field, and clear sets it to -1.
     */
    private static int mode;
    public static String getAccount() {
        return account;
    }


    /**
     * Synchronized so two threads cannot both run the lookup at once; a null lookup result is not
     * kept, so the next call tries again.
     */
    public synchronized static NimUserInfo getUserInfo() {
        if (null == userInfo) {
            userInfo = NIMClient.getService(UserService.class).getUserInfo(account);
        }
        return userInfo;
    }

    public static void clear() {
        account = null;
        userInfo = null;
        mode = -1;
    }

    public static void setMode(int m) {
        mode = m;
    }

    public static int getMode() {
        return mode;
    }

    public static void fetchRoomMembers2(String roomId, MemberQueryType memberQueryType,  final DataCallback dataCallback){

        ChatRoomService service = NIMClient.getService(ChatRoomService.class);
        // Asks for at most 4 members of the given query type with a time argument of 0L; every
        // result, whatever code is reported, is handed to onSuccess as delivered.
        service.fetchRoomMembers(roomId, memberQueryType,0L, 4).setCallback(new RequestCallbackWrapper<List<ChatRoomMember>>() {
            @Override
            public void onResult(int code, final List<ChatRoomMember> result, Throwable exception) {
                dataCallback.onSuccess(result);
            }
        });
    }

    public static boolean isLoggedIn() {
        return NIMClient.getStatus() == StatusCode.LOGINED;
    }

    public static void setAccount(String account) {
        AccountManager.userInfo = null;
        AccountManager.account = account;
    }

    public static void setUserInfo(NimUserInfo userInfo) {
        AccountManager.userInfo = userInfo;
    }
}
