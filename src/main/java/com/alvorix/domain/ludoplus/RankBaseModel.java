/*
 * Serializable ranking row holding a nickname, profile path, rankMark and ssId through plain
 * accessors, with no logic beyond storing them.
 */
package com.alvorix.domain.ludoplus;

import java.io.Serializable;

/**
 * Package: com.alvorix.domain.ludoplus
 * FileName: RankBaseModel
 */
public class RankBaseModel implements Serializable {

    private String nickname;
    private String profilePath;
    /**
     * Boxed Long that is null until set, so sorting or comparing rows by rankMark must handle the
     * null case.
     */
    private Long rankMark;
    private Long ssId;

    public String getNickname() {
        return nickname;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public Long getRankMark() {
        return rankMark;
    }

    public Long getSsId() {
        return ssId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public void setRankMark(Long rankMark) {
        this.rankMark = rankMark;
    }

    public void setSsId(Long ssId) {
        this.ssId = ssId;
    }
}
