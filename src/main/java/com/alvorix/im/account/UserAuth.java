/*
 * Pass-through accessors that read and write the user account and token held by AppConfig, with no
 * caching or checks of their own.
 */
package com.alvorix.im.account;

import com.alvorix.utils.AppConfig;

public class UserAuth {
    public static String getUserAccount() {
        return AppConfig.getUserAccount();
    }

    public static String getUserToken() {
        return AppConfig.getUserToken();
    }

    public static void setUserAccount(String account) {
        AppConfig.setUserAccount(account);
    }

    public static void setUserToken(String token) {
        AppConfig.setUserToken(token);
    }
}
