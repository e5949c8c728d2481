// Stand-in for NetEase IM (NIM SDK), written for this project: only what the app calls.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.CallbackFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * The user infos (name, avatar) of the accounts asked for, as the IM server holds them: the app's
 * server hands its users over (holdUsers). Infos fetched are kept; an account the server does not
 * know has none, but the logged-in account's own is made at its first look-up.
 */
public class UserService {
    private static volatile Function<String, NimUserInfo> server;
    private final Map<String, NimUserInfo> users = new HashMap<>();

    // Internal to the stand-in: the IM server's users, by account (the backend stand-in hands them on).
    public static void holdUsers(Function<String, NimUserInfo> users) {
        server = users;
    }

    // Internal to the stand-in: a new process has fetched no user infos yet.
    public synchronized void forget() {
        users.clear();
    }

    public synchronized NimUserInfo getUserInfo(String account) {
        if (account != null && !users.containsKey(account)) {
            fetch(account);
        }
        return users.get(account);
    }

    public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        List<NimUserInfo> result = new ArrayList<>();
        synchronized (this) {
            for (String account : accounts) {
                NimUserInfo info = account == null ? null : fetch(account);
                if (info != null) {
                    result.add(info);
                }
            }
        }
        return CallbackFuture.success(result);
    }

    private NimUserInfo fetch(String account) {
        Function<String, NimUserInfo> known = server;
        NimUserInfo info = known == null ? null : known.apply(account);
        if (info == null && account.equals(NIMClient.currentAccount())) {
            info = users.containsKey(account) ? users.get(account) : new NimUserInfo(account);
        }
        if (info != null) {
            users.put(account, info);
        }
        return info;
    }
}
