/*
 * Carries one entry of a collected-audio list: audio fields plus the profile fields of the user
 * who published it. It is a mutable JavaBean whose getters and setters only read and write the
 * matching field. It repeats most SSYinYiAudioModelDomain fields but has none of that class's
 * counters or flags.
 */
package com.alvorix.domain;

import java.io.Serializable;

/**
* 声音收藏列表模型
*/
public class SSYinYiCollectModelDomain implements Serializable {
    private String addDate;
    /**
     * Primitive int, so an unset age reads as 0 rather than null.
     */
    private int age;
    /**
     * Boxed Long here, while SSYinYiAudioModelDomain uses a primitive long for the same name. This
     * value may therefore be null and must be checked before it is passed to that class's
     * setAudioDuration.
     */
    private Long audioDuration;
    private Long audioId;
    private String audioUrl;
    private String coverUrl;
    private String description;
    /**
     * id and audioId are separate fields of the same type; the setters neither link nor compare
     * them.
     */
    private Long id;
    private String nickName;
    private String profilePath;
    private String pubDesc;
    /**
     * Boxed and null until set; no range of values is enforced.
     */
    private Integer sex;
    private Long tagId;
    private String tagUrl;
    private String title;

    public String getAddDate() {
        return addDate;
    }
    public int getAge() {
        return age;
    }
    public Long getAudioDuration() {
        return audioDuration;
    }
    public Long getAudioId() {
        return audioId;
    }
    public String getAudioUrl() {
        return audioUrl;
    }
    public String getCoverUrl() {
        return coverUrl;
    }
    public String getDescription() {
        return description;
    }
    public Long getId() {
        return id;
    }
    public String getNickName() {
        return nickName;
    }
    public String getProfilePath() {
        return profilePath;
    }
    public String getPubDesc() {
        return pubDesc;
    }
    public Integer getSex() {
        return sex;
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
    public void setAddDate(String addDate) {
        this.addDate = addDate;
    }
    public void setAge(int age) {
        this.age = age;
    }
    public void setAudioDuration(Long audioDuration) {
        this.audioDuration = audioDuration;
    }
    public void setAudioId(Long audioId) {
        this.audioId = audioId;
    }
    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }
    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }
    public void setDescription(String description) {
        this.description = description;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }
    public void setPubDesc(String pubDesc) {
        this.pubDesc = pubDesc;
    }
    public void setSex(Integer sex) {
        this.sex = sex;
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
}
