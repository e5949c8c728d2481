/*
 * Holds one entry of a praise list: the audio item's id plus the profile fields of the user behind
 * the entry. It is a mutable JavaBean with one getter and one setter per field and no other logic.
 */
package com.alvorix.domain;

import java.io.Serializable;

/**
* 点赞列表模型
*/
public class SSYinYiPraiseModelDomain implements Serializable {
    /**
     * Kept as text exactly as given; no parsing or format check happens here.
     */
    private String addDate;
    /**
     * Primitive int, so an unset age is 0. The sex and id fields are boxed and null until set.
     */
    private int age;
    private Long audioId;
    private Long id;
    private String nickName;
    private String profilePath;
    private String pubDesc;
    private Integer sex;
    private Long ssId;

    public String getAddDate() {
        return addDate;
    }
    public int getAge() {
        return age;
    }
    public Long getAudioId() {
        return audioId;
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
    public Long getSsId() {
        return ssId;
    }
    public void setAddDate(String addDate) {
        this.addDate = addDate;
    }
    public void setAge(int age) {
        this.age = age;
    }
    public void setAudioId(Long audioId) {
        this.audioId = audioId;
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
    public void setSsId(Long ssId) {
        this.ssId = ssId;
    }
}
