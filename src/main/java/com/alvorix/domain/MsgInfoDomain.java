/*
 * Holds a user's id, name and cover together with a time and a user count, as plain mutable data
 * with no logic.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class MsgInfoDomain implements Serializable{
    /**
     * time, userCount and userId are primitive longs, so unset values read as 0, while userCover
     * and userName read as null.
     */
    private long time;
    private long userCount;
    private String userCover;
    private long userId;
    private String userName;

    public long getTime() {
        return time;
    }

    public long getUserCount() {
        return userCount;
    }

    public String getUserCover() {
        return userCover;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setUserCount(long userCount) {
        this.userCount = userCount;
    }

    public void setUserCover(String userCover) {
        this.userCover = userCover;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

}
