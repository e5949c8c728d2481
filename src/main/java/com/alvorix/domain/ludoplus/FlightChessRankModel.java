/*
 * Serializable ranking row with a nickname, profile, reward coin amount and ssId, read and written
 * through plain accessors; it has the same shape as RankBaseModel except that it stores a reward
 * amount instead of rankMark and names its image field profile.
 */
package com.alvorix.domain.ludoplus;

import java.io.Serializable;

/**
 * Package: com.alvorix.domain.ludoplus
 * FileName: FlightChessRankModel  飞行棋排名实体
 */
public class FlightChessRankModel implements Serializable {

    private String nickname;  //昵称
    private String profile;  //头像
    /**
     * Long wrapper, so an unset reward is null rather than zero and needs a check before
     * arithmetic.
     */
    private Long rewardCoin;  //奖励金币
    private Long ssId;  //用户ssId

    public String getNickname() {
        return nickname;
    }

    public String getProfile() {
        return profile;
    }

    public Long getRewardCoin() {
        return rewardCoin;
    }

    public Long getSsId() {
        return ssId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setRewardCoin(Long rewardCoin) {
        this.rewardCoin = rewardCoin;
    }

    public void setSsId(Long ssId) {
        this.ssId = ssId;
    }
}
