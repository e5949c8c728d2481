/*
 * Applies fetched skill types on the UI thread. It appends the whole result to allSkillTypes, adds
 * only its first item to tabs, and gives tabs to the fragment's tab adapter. When refresh is set
 * and tabs exist, currentSkillTypeId decides what loads. On tab 0 that id is first taken from the
 * first tab.
 */
package com.alvorix.activity.tabfragment;

import com.alvorix.domain.UserSkillTypeDomain;

import java.util.List;

class SkillTypeRunnable implements Runnable {
    SkillTypeRunnable(SkillTypeCallback callback, List list) {
        this.callback = callback;
        this.result = list;
    }

    public void run() {
        if (result != null && result.size() > 0) {
            callback.allSkillTypes.addAll(result);
            // Only the first type becomes a tab. A result of three types grows allSkillTypes by
            // three and tabs by one.
            callback.tabs.add((UserSkillTypeDomain) result.get(0));
        }
        (new StringBuilder()).append(result != null ? result.size() : 0).append("run: ");
        callback.fragment.tabAdapter.setTabList(callback.tabs);
        // Without refresh, or with an empty tab list, only the tab adapter is updated and nothing
        // loads.
        if (callback.refresh && callback.fragment.tabAdapter.getTabList() != null && callback.fragment.tabAdapter.getTabList().size() > 0)
            if (callback.fragment.selectedTabIndex == 0) {
                // Only the first tab resets the id. Any other selected tab keeps the id already
                // stored.
                callback.fragment.currentSkillTypeId = callback.fragment.tabAdapter.getTabList().get(0).getSkillTypeId();
                // A positive id, such as 5, loads rooms only. 0xffffffff is the int -1, which
                // loads recommended rooms, recent contacts and expansion users. Zero or any other
                // negative id loads rooms plus make-friends users.
                if (callback.fragment.currentSkillTypeId > 0)
                    callback.fragment.loadOomRooms();
                else if (callback.fragment.currentSkillTypeId == 0xffffffff) {
                    callback.fragment.loadRecommendRooms(0);
                    callback.fragment.loadRecentContacts();
                    callback.fragment.loadExpansionUsers(true, 0);
                } else {
                    callback.fragment.loadOomRooms();
                    callback.fragment.loadMakeFriendsUsers(true);
                }
            } else if (callback.fragment.currentSkillTypeId > 0)
                callback.fragment.loadOomRooms();
            else if (callback.fragment.currentSkillTypeId == 0xffffffff) {
                callback.fragment.loadRecommendRooms(0);
                callback.fragment.loadRecentContacts();
                callback.fragment.loadExpansionUsers(true, 0);
            } else {
                callback.fragment.loadOomRooms();
                callback.fragment.loadMakeFriendsUsers(true);
            }
    }

    final SkillTypeCallback callback;
    final List result;
}
