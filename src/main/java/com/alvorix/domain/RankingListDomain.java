/*
 * Mutable holder for one ranking entry: ids, nickname, profile path, an integral count, a like
 * count and a follow flag.
 */
package com.alvorix.domain;

import java.io.Serializable;

//排行榜
public class RankingListDomain implements Serializable{
    private Long crId;
    private boolean follow;
    private int integralNum;
    private int likeNum;
    private String nickName;
    private String profilePath;
    private Long ssId;

    public RankingListDomain() {
    }

    public Long getCrId() {
        return crId;
    }

    /**
     * Boxes the primitive follow field, so it never returns null; an unset entry reads false.
     */
    public Boolean getFollow() {
        return follow;
    }

    public int getIntegralNum() {
        return integralNum;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public String getNickName() {
        return nickName;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public Long getSsId() {
        return ssId;
    }

    public void setCrId(Long crId) {
        this.crId = crId;
    }

    /**
     * Takes a Boolean but stores it in a primitive boolean, so passing null throws
     * NullPointerException on unboxing; setIntegralNum and setLikeNum do the same with Integer.
     */
    public void setFollow(Boolean follow) {
        this.follow = follow;
    }

    public void setIntegralNum(Integer integralNum) {
        this.integralNum = integralNum;
    }

    public void setLikeNum(Integer likeNum) {
        this.likeNum = likeNum;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public void setSsId(Long ssId) {
        this.ssId = ssId;
    }
}
