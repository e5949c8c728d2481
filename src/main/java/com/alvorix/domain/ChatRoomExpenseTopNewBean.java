/*
 * Carries a spending ranking response: the current user's own figures (current price, gap price,
 * ranking, nickname, username, profile path), a rank switch, an end time, and the list of
 * ChatRoomExpenseInfoBean entries. Each accessor stores or returns its field as given.
 */
package com.alvorix.domain;

import java.io.Serializable;
import java.util.List;

public class ChatRoomExpenseTopNewBean implements Serializable {
    private long currentPrice;
    private long gapPrice;
    private String nickname;
    private int ranking = 0;// 龙虎榜排名,默认值=0
    private String profilePath;
    private String username;
    private int rankSwitch;
    private long endTime=0;
    /**
     * Starts as null, and setList keeps the caller's list reference itself rather than a copy.
     * Later changes made through the caller's reference show up through getList, and getList
     * returns null if setList was never called.
     */
    private List<ChatRoomExpenseInfoBean> list;

    public long getCurrentPrice() {
        return currentPrice;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getGapPrice() {
        return gapPrice;
    }

    public List<ChatRoomExpenseInfoBean> getList() {
        return list;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public int getRankSwitch() {
        return rankSwitch;
    }

    public int getRanking() {
        return ranking;
    }

    public String getUsername() {
        return username;
    }

    public void setCurrentPrice(long currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setGapPrice(long gapPrice) {
        this.gapPrice = gapPrice;
    }

    public void setList(List<ChatRoomExpenseInfoBean> list) {
        this.list = list;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public void setRankSwitch(int rankSwitch) {
        this.rankSwitch = rankSwitch;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
