/*
 * Stores one tag record with an id, type, name, two images, a state, a click count and two music
 * strings. The fields are primitives, but the accessors for id, type, state and click count use
 * wrapper types, so values are boxed on read and unboxed on write.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class SSMakingFriendTagDomain implements Serializable {
    private long tagId;
    private int tagType;
    private String tagName;
    private String tagImg;
    private String tagBgImg;
    private int state;
    private long clickNum;
    private String backMusicA;
    private String backMusicB;

    public String getBackMusicA() {
        return backMusicA;
    }

    public String getBackMusicB() {
        return backMusicB;
    }

    /**
     * Autoboxes the primitive field, so this never returns null; an unset count reads 0.
     */
    public Long getClickNum() {
        return clickNum;
    }

    public Integer getState() {
        return state;
    }

    public String getTagBgImg() {
        return tagBgImg;
    }

    public Long getTagId() {
        return tagId;
    }

    public String getTagImg() {
        return tagImg;
    }

    public String getTagName() {
        return tagName;
    }

    public Integer getTagType() {
        return tagType;
    }

    public void setBackMusicA(String backMusicA) {
        this.backMusicA = backMusicA;
    }

    public void setBackMusicB(String backMusicB) {
        this.backMusicB = backMusicB;
    }

    /**
     * Auto-unboxes its argument, so passing null throws NullPointerException; the same holds for
     * setState, setTagId and setTagType.
     */
    public void setClickNum(Long clickNum) {
        this.clickNum = clickNum;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setTagBgImg(String tagBgImg) {
        this.tagBgImg = tagBgImg;
    }

    public void setTagId(Long tagId) {
        this.tagId = tagId;
    }

    public void setTagImg(String tagImg) {
        this.tagImg = tagImg;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTagType(Integer tagType) {
        this.tagType = tagType;
    }

    @Override
    public String toString() {
        // Covers every instance field, with string values quoted and null strings shown as 'null'.
        return "SSMakingFriendTagDomain{" +
                "tagId=" + tagId +
                ", tagType=" + tagType +
                ", tagName='" + tagName + '\'' +
                ", tagImg='" + tagImg + '\'' +
                ", tagBgImg='" + tagBgImg + '\'' +
                ", state=" + state +
                ", clickNum=" + clickNum +
                ", backMusicA='" + backMusicA + '\'' +
                ", backMusicB='" + backMusicB + '\'' +
                '}';
    }
}
