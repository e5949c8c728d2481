/*
 * Mutable holder for one comment: the comment text and time, the commenter's nickname, profile
 * path and ssId, the productionId it is tied to, and a group of vip fields. Each field has a plain
 * getter and setter with no checks. A fresh object from the no-argument constructor has 0 in every
 * long and null in every String.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class PosterCommentDomain implements Serializable{
    private long addDate;
    private String commentContent;
    private long id;
    private String nickname;
    /**
     * Links the comment to a production only by this numeric id; nothing here loads or checks the
     * referenced record.
     */
    private long productionId;
    private String profilePath;
    private long ssId;
    /**
     * vip and vipIsValid are both longs rather than booleans; the class attaches no meaning to
     * their values, and the setters accept anything, including 0 and negatives.
     */
    private long vip;
    private String vipIcoUrl;
    /**
     * A second icon URL kept alongside vipIcoUrl; the two are independent Strings and either may
     * be null.
     */
    private String vipIcoUrl2;
    private long vipIsValid;
    private String vipName;

    public PosterCommentDomain() {
    }

    public long getAddDate() {
        return addDate;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public long getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public long getProductionId() {
        return productionId;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public long getSsId() {
        return ssId;
    }

    public long getVip() {
        return vip;
    }

    public String getVipIcoUrl() {
        return vipIcoUrl;
    }

    public String getVipIcoUrl2() {
        return vipIcoUrl2;
    }

    public long getVipIsValid() {
        return vipIsValid;
    }

    public String getVipName() {
        return vipName;
    }

    public void setAddDate(long addDate) {
        this.addDate = addDate;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setProductionId(long productionId) {
        this.productionId = productionId;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    public void setVip(long vip) {
        this.vip = vip;
    }

    public void setVipIcoUrl(String vipIcoUrl) {
        this.vipIcoUrl = vipIcoUrl;
    }

    public void setVipIcoUrl2(String vipIcoUrl2) {
        this.vipIcoUrl2 = vipIcoUrl2;
    }

    public void setVipIsValid(long vipIsValid) {
        this.vipIsValid = vipIsValid;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }
}
