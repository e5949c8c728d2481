/*
 * Carries a nickname, an ssId and an int type as plain mutable data.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class MatchDomain implements Serializable{
    private String nickname;
    private long ssId;
    private int type;

    /**
     * The accessor spells the property nickname in lower case, matching the field.
     */
    public String getNickname() {
        return nickname;
    }

    public long getSsId() {
        return ssId;
    }

    public int getType() {
        return type;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
