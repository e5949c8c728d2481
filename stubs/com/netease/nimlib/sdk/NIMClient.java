// Stand-in for NetEase IM (NIM SDK), written for this project: only what the app calls.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.uinfo.UserService;

import java.util.HashMap;
import java.util.Map;

public class NIMClient {
    private static final Map<Class<?>, Object> services = new HashMap<>();
    // Kept as set; this stand-in puts up no status-bar notifications.
    private static StatusBarNotificationConfig notificationConfig;
    private static boolean notificationEnabled;
    private static volatile StatusCode status = StatusCode.UNLOGIN;
    private static volatile String account;

    /** A new process: nothing of the last one's messages and user infos in memory, no observers, not logged in. */
    public static void init(Context context, LoginInfo loginInfo, SDKOptions options) {
        getService(MsgService.class).forget();
        getService(UserService.class).forget();
        ObserverList.clearAll();
        changeStatus(StatusCode.UNLOGIN, null);
        if (loginInfo != null) {
            getService(AuthService.class).login(loginInfo);
        }
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T getService(Class<T> clazz) {
        Object service = services.get(clazz);
        if (service == null) {
            try {
                service = clazz.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("no such service: " + clazz.getName(), e);
            }
            services.put(clazz, service);
        }
        return (T) service;
    }

    public static StatusCode getStatus() {
        return status;
    }

    public static void toggleNotification(boolean on) {
        notificationEnabled = on;
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        notificationConfig = config;
    }

    // Internal to the stand-in: the logged-in account and the status the auth service sets.
    public static String currentAccount() {
        return account;
    }

    public static void changeStatus(StatusCode status, String account) {
        NIMClient.account = account;
        NIMClient.status = status;
    }
}
