/*
 * Serializable record of a nickname, a username and a numeric ssId, each with a plain getter and
 * setter. ssId reads 0 and the strings are null until set.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class UserCompanionAssistantDomain implements Serializable {
    private String nickname;
    private long ssId;
    private String username;

    public String getNickname() {
        return nickname;
    }

    public long getSsId() {
        return ssId;
    }

    public String getUsername() {
        return username;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

}
