/*
 * Holds one result row, a long amount, a nickname, a profile path, a long id and an int count, as
 * package-private fields with plain accessors.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class BigWinnerResultDomain implements Serializable {
    /**
     * Package access lets other classes in com.alvorix.domain write these fields directly,
     * bypassing the setters; the long type allows amounts beyond int range.
     */
    long coinWin;
    String nickname;
    String profilePath;
    long ssId;
    int timerCount;

    public long getCoinWin() {
        return this.coinWin;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getProfilePath() {
        return this.profilePath;
    }

    public long getSsId() {
        return this.ssId;
    }

    public int getTimerCount() {
        return this.timerCount;
    }

    public void setCoinWin(long coinWin) {
        this.coinWin = coinWin;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    public void setTimerCount(int timerCount) {
        this.timerCount = timerCount;
    }
}
