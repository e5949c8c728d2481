/*
 * Holds one audio item with its publisher's profile fields and per-viewer counters and flags, as a
 * mutable JavaBean with one getter and one setter per field and no logic between them. Counter and
 * flag fields start at fixed values, so an instance built without setting them reports numbers
 * instead of nulls. The other boxed fields start as null. Implementing Serializable lets instances
 * go through Java serialization, which needs every field type to be serializable, and all of these
 * are.
 */
package com.alvorix.domain;

import java.io.Serializable;

/**
* 声音内容模型
*/
public class SSYinYiAudioModelDomain implements Serializable {
    /**
     * Kept as text exactly as given; no parsing or format check happens here.
     */
    private String addDate;
    private int age;
    /**
     * Primitive long, so an unset duration reads as 0. Passing a null Long into setAudioDuration,
     * for example one from SSYinYiCollectModelDomain.getAudioDuration(), throws
     * NullPointerException on unboxing.
     */
    private long audioDuration;
    private Long audioId;
    private String audioUrl;
    private String coverUrl;    //声音封面图
    private String description;
    private Long id;
    private String nickName;
    private String profilePath;
    private String pubDesc;
    /**
     * Boxed, so it stays null until set; a caller unboxing getSendGiftPrice() into a long must
     * check for null first.
     */
    private Long sendGiftPrice;
    private Integer sex;
    private Long ssId;
    private int state;
    private Long tabId;
    private Long tagId;
    private String tagUrl;
    private String title;
    private int topFlag;

    /**
     * Starts at 0L, so getListenNum() is non-null on a fresh object, but setListenNum(null) is
     * accepted and brings null back.
     */
    private Long listenNum = 0L;
    /**
     * commentNum, pointNum and collectNum are primitive longs. Each is 0 both by its initializer
     * and by Java's default, and no setter can make it null.
     */
    private long commentNum = 0;
    private long pointNum = 0;
    /**
     * Boxed flags such as this one and collectFlag start at 0 but, unlike the primitive counts,
     * can be set to null.
     */
    private Integer praiseFlag = 0;
    private long collectNum = 0;
    private Integer collectFlag = 0;
    /**
     * Starts at 2, not 0 or null, so code reading this field on an object whose value was never
     * set sees 2.
     */
    private Integer existOnline = 2;
    /**
     * Primitive, so an object that never had this set reports 0 and cannot report null.
     */
    private long currentRoomId = 0;

    public String getAddDate() {
        return addDate;
    }
    public int getAge() {
        return age;
    }
    public long getAudioDuration() {
        return audioDuration;
    }
    public Long getAudioId() {
        return audioId;
    }
    public String getAudioUrl() {
        return audioUrl;
    }
    public Integer getCollectFlag() {
        return collectFlag;
    }
    public long getCollectNum() {
        return collectNum;
    }
    public long getCommentNum() {
        return commentNum;
    }
    public String getCoverUrl() {
        return coverUrl;
    }
    public long getCurrentRoomId() {
        return currentRoomId;
    }
    public String getDescription() {
        return description;
    }
    public Integer getExistOnline() {
        return existOnline;
    }
    public Long getId() {
        return id;
    }
    public Long getListenNum() {
        return listenNum;
    }
    public String getNickName() {
        return nickName;
    }
    public long getPointNum() {
        return pointNum;
    }
    public Integer getPraiseFlag() {
        return praiseFlag;
    }
    public String getProfilePath() {
        return profilePath;
    }
    public String getPubDesc() {
        return pubDesc;
    }
    public Long getSendGiftPrice() {
        return sendGiftPrice;
    }
    public Integer getSex() {
        return sex;
    }
    public Long getSsId() {
        return ssId;
    }
    public int getState() {
        return state;
    }
    public Long getTabId() {
        return tabId;
    }
    public Long getTagId() {
        return tagId;
    }
    public String getTagUrl() {
        return tagUrl;
    }
    public String getTitle() {
        return title;
    }
    public int getTopFlag() {
        return topFlag;
    }
    public void setAddDate(String addDate) {
        this.addDate = addDate;
    }
    public void setAge(int age) {
        this.age = age;
    }
    public void setAudioDuration(long audioDuration) {
        this.audioDuration = audioDuration;
    }
    public void setAudioId(Long audioId) {
        this.audioId = audioId;
    }
    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }
    public void setCollectFlag(Integer collectFlag) {
        this.collectFlag = collectFlag;
    }
    public void setCollectNum(long collectNum) {
        this.collectNum = collectNum;
    }
    public void setCommentNum(long commentNum) {
        this.commentNum = commentNum;
    }
    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }
    public void setCurrentRoomId(long currentRoomId) {
        this.currentRoomId = currentRoomId;
    }
    public void setDescription(String description) {
        this.description = description;
    }
    public void setExistOnline(Integer existOnline) {
        this.existOnline = existOnline;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setListenNum(Long listenNum) {
        this.listenNum = listenNum;
    }
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
    public void setPointNum(long pointNum) {
        this.pointNum = pointNum;
    }
    public void setPraiseFlag(Integer praiseFlag) {
        this.praiseFlag = praiseFlag;
    }
    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }
    public void setPubDesc(String pubDesc) {
        this.pubDesc = pubDesc;
    }
    public void setSendGiftPrice(Long sendGiftPrice) {
        this.sendGiftPrice = sendGiftPrice;
    }
    public void setSex(Integer sex) {
        this.sex = sex;
    }
    public void setSsId(Long ssId) {
        this.ssId = ssId;
    }
    public void setState(int state) {
        this.state = state;
    }
    public void setTabId(Long tabId) {
        this.tabId = tabId;
    }
    public void setTagId(Long tagId) {
        this.tagId = tagId;
    }
    public void setTagUrl(String tagUrl) {
        this.tagUrl = tagUrl;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public void setTopFlag(int topFlag) {
        this.topFlag = topFlag;
    }
}
