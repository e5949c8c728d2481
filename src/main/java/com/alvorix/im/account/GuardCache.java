/*
 * Keeps process-wide caches of chat-room background images and guard records, filled
 * asynchronously from ChatRoomApiImpl and read synchronously by getBackground and getGuard. Each
 * load replaces its cache only when the response has at least one entry, so an empty, null or
 * failed response keeps the previous contents. Readers see whatever the last successful load left,
 * which is empty until one completes, and reload refreshes only the backgrounds.
 */
package com.alvorix.im.account;

import android.text.TextUtils;

import com.alvorix.domain.ChatRoomBgDomain;
import com.alvorix.domain.UserGuardModelDomain;
import com.alvorix.utils.MyUtils;

import app.callback.DataCallback;

import api.ChatRoomApiImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GuardCache {
    /**
     * Room background id mapped to its Android cover image, as filled by loadChatRoomBackgrounds.
     */
    public static Map<Integer, String> chatRoomBackgrounds = new HashMap<>();

    public static List<UserGuardModelDomain> guards = new ArrayList<>();

    public static void clearBackgrounds() {
        if (null != chatRoomBackgrounds) {
            chatRoomBackgrounds.clear();
        }
    }

    public static void loadGuards(long toSsId, String toSsIdUid) {
        // A non-positive id or an empty uid skips the request and leaves the current list
        // untouched.
        if (toSsId <= 0 || TextUtils.isEmpty(toSsIdUid)) {
            return;
        }

        ChatRoomApiImpl.getInstance().requestGuardListLong(toSsId, toSsIdUid, new DataCallback<List<UserGuardModelDomain>>() {
            @Override
            public void onSuccess(List<UserGuardModelDomain> userGuardModelDomains) {
                if (userGuardModelDomains != null && userGuardModelDomains.size() > 0) {
                    // Clearing and then adding replaces the contents in place, so anyone holding
                    // this list reference sees the new entries.
                    guards.clear();
                    guards.addAll(userGuardModelDomains);
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    public static void loadChatRoomBackgrounds() {
        ChatRoomApiImpl.getInstance().requestRoomCover(MyUtils.getStringDate(), new DataCallback<List<ChatRoomBgDomain>>() {
            @Override
            public void onSuccess(List<ChatRoomBgDomain> chatRoomBgDomains) {
                if (null != chatRoomBgDomains && chatRoomBgDomains.size() > 0) {
                    chatRoomBackgrounds.clear();
                    for (ChatRoomBgDomain domain : chatRoomBgDomains) {
                        chatRoomBackgrounds.put(domain.getId(), domain.getAndroidCoverFull());
                    }
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    /**
     * Returns an empty string, never null, when the id is absent or is mapped to an empty or null
     * cover.
     */
    public static String getBackground(int sign) {
        String result = "";

        if (chatRoomBackgrounds.containsKey(sign)) {
            String springResult = chatRoomBackgrounds.get(sign);
            if (!TextUtils.isEmpty(springResult)) {
                result = springResult;
            }
        }

        return result;
    }

    public static void clearGuards() {
        if (null != guards) {
            guards.clear();
        }
    }

    /**
     * Never returns null: a non-positive id or no match yields a new empty UserGuardModelDomain.
     * Among entries whose toSsId equals ssId, a held entry of type 0 is replaced by the next
     * match, and a held positive type only by a smaller one; for example, holding type 3, later
     * matches of type 1 and then 2 leave type 1.
     */
    public static UserGuardModelDomain getGuard(long ssId) {
        if (ssId <= 0) {
            return new UserGuardModelDomain();
        }

        UserGuardModelDomain ret = new UserGuardModelDomain();
        for (UserGuardModelDomain domain : guards) {
            if (domain.getToSsId() == ssId) {
                if (ret.getType() == 0) {
                    ret = domain;
                } else if(ret.getType() > 0){
                    if(ret.getType() > domain.getType()){
                        ret = domain;
                    }
                }
            }
        }

        return ret;
    }

    public static void reload() {
        loadChatRoomBackgrounds();
    }
}
