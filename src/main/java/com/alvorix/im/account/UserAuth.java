package com.alvorix.im.account;

import com.alvorix.utils.SharedPrefsStore;

/**
 * Account and token live only in SharedPrefsStore; these methods just pass through.
 */
public class UserAuth {
    public static String getUserAccount() {
        return SharedPrefsStore.getUserAccount();
    }

    public static String getUserToken() {
        return SharedPrefsStore.getUserToken();
    }

    public static void setUserAccount(String account) {
        SharedPrefsStore.setUserAccount(account);
    }

    public static void setUserToken(String token) {
        SharedPrefsStore.setUserToken(token);
    }
}
