/*
 * Carries one interaction record, made up of the acting user's id and profile and vip display
 * fields, the work and comment involved, the target user, optional audio, a read flag and two
 * unread counters. It is Serializable, and every accessor only copies a value in or out, with no
 * checks.
 */
package com.alvorix.domain;

import java.io.Serializable;

/**
 * 互动消息实体模型
 */
public class GraphicInteractionDomain implements Serializable {
    /**
     * The id, user and work fields are primitive, so each reads 0 until set. A missing id cannot
     * be told apart from 0.
     */
    private long id;
    private long ssId;
    private long workId;
    private int type; //1 评论 2 回复 3 点赞
    private long commentId;
    private long toSsId;
    /**
     * The audio URL and duration are set independently. They read null and 0 when no audio was
     * supplied, and nothing ties one to the other.
     */
    private String audioUrl;
    private long audioDuration;
    private String commentContent; //评论内容
    private int flag; //1:已读 0:未读
    private long addDate;
    private String nickname;
    private int age;
    private long vip;
    private long vipIsValid;
    private String profilePath;
    private int sex;
    private String toNickname;
    private String vipIcoUrl;
    private String vipName;
    /**
     * Unlike the primitive unreadNum below, this is a boxed Integer that starts at 0. It reads 0
     * until set, but setUnreadNumYy(null) makes the getter return null, and unboxing that into an
     * int throws NullPointerException.
     */
    private Integer unreadNumYy=0;
    private String vipIcoUrl2;

    private int unreadNum;  //该消息未读的评论条数

    public String getVipIcoUrl2() {
        return vipIcoUrl2;
    }

    public void setVipIcoUrl2(String vipIcoUrl2) {
        this.vipIcoUrl2 = vipIcoUrl2;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getSsId() {
        return ssId;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    public long getWorkId() {
        return workId;
    }

    public void setWorkId(long workId) {
        this.workId = workId;
    }

    public int getType() {
        return type;
    }

    /**
     * Accepts any int; the codes listed on the field are not enforced here.
     */
    public void setType(int type) {
        this.type = type;
    }

    public long getCommentId() {
        return commentId;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public long getToSsId() {
        return toSsId;
    }

    public void setToSsId(long toSsId) {
        this.toSsId = toSsId;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public long getAudioDuration() {
        return audioDuration;
    }

    public void setAudioDuration(long audioDuration) {
        this.audioDuration = audioDuration;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public int getFlag() {
        return flag;
    }

    /**
     * Stores any int; values other than the two listed on the field are kept as given.
     */
    public void setFlag(int flag) {
        this.flag = flag;
    }

    public long getAddDate() {
        return addDate;
    }

    public void setAddDate(long addDate) {
        this.addDate = addDate;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public long getVip() {
        return vip;
    }

    public void setVip(long vip) {
        this.vip = vip;
    }

    public long getVipIsValid() {
        return vipIsValid;
    }

    public void setVipIsValid(long vipIsValid) {
        this.vipIsValid = vipIsValid;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getToNickname() {
        return toNickname;
    }

    public void setToNickname(String toNickname) {
        this.toNickname = toNickname;
    }

    public String getVipIcoUrl() {
        return vipIcoUrl;
    }

    public void setVipIcoUrl(String vipIcoUrl) {
        this.vipIcoUrl = vipIcoUrl;
    }

    public String getVipName() {
        return vipName;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    public int getUnreadNum() {
        return unreadNum;
    }

    public void setUnreadNum(int unreadNum) {
        this.unreadNum = unreadNum;
    }

    /**
     * Returns 0 by default, or null after a null was set.
     */
    public Integer getUnreadNumYy() {
        return unreadNumYy;
    }

    public void setUnreadNumYy(Integer unreadNumYy) {
        this.unreadNumYy = unreadNumYy;
    }
}
