/*
 * Groups a badge total, the caller's own badge count and a list of BadgeBean entries. Neither
 * count is derived from or checked against the list's size.
 */
package com.alvorix.domain;

import java.util.List;

public class SSBadgeCardDomain {
    private int badgeNum;
    private List<BadgeBean> list;
    private int myBadgeNum;

    public int getBadgeNum() {
        return badgeNum;
    }

    /**
     * The list is returned by reference, so changes made through the getter's result alter this
     * object's list.
     */
    public List<BadgeBean> getList() {
        return list;
    }

    public int getMyBadgeNum() {
        return myBadgeNum;
    }

    public void setBadgeNum(int badgeNum) {
        this.badgeNum = badgeNum;
    }

    public void setList(List<BadgeBean> list) {
        this.list = list;
    }

    public void setMyBadgeNum(int myBadgeNum) {
        this.myBadgeNum = myBadgeNum;
    }
}
