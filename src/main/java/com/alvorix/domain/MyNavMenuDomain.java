/*
 * Holds one navigation-menu entry: a title, a cover, a badge icon, an action id, a message count
 * and a red-dot state.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class MyNavMenuDomain implements Serializable {
    private String title, cover, badgeIcon;
    /**
     * redDotState is not a constructor argument, so it starts at 0 until setRedDotState is called.
     */
    private int actionId, msgNum, redDotState;

    /**
     * As the only declared constructor, it means no no-arg construction exists. The argument order
     * puts badgeIcon last, after the two ints, which differs from the order of the field
     * declarations.
     */
    public MyNavMenuDomain(String title, String cover, int actionId, int msgNum, String badgeIcon) {
        this.title = title;
        this.cover = cover;
        this.actionId = actionId;
        this.msgNum = msgNum;
        this.badgeIcon = badgeIcon;
    }

    public int getActionId() {
        return actionId;
    }

    public String getBadgeIcon() {
        return badgeIcon;
    }

    public String getCover() {
        return cover;
    }

    public int getMsgNum() {
        return msgNum;
    }

    public int getRedDotState() {
        return redDotState;
    }

    public String getTitle() {
        return title;
    }

    public void setActionId(int actionId) {
        this.actionId = actionId;
    }

    public void setBadgeIcon(String badgeIcon) {
        this.badgeIcon = badgeIcon;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setMsgNum(int msgNum) {
        this.msgNum = msgNum;
    }

    public void setRedDotState(int redDotState) {
        this.redDotState = redDotState;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
