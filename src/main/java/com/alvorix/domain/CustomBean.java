/*
 * Holds one tag entry: a numeric id, its text and a tag type, as a serializable bean with plain
 * accessors.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class CustomBean implements Serializable {
    private long mTagId;
    private String content;
    private int tagType;

    public String getContent() {
        return content;
    }

    public int getTagType() {
        return tagType;
    }

    /**
     * The accessors are named getmTagId and setmTagId, keeping the field's lowercase m after get
     * and set.
     */
    public long getmTagId() {
        return mTagId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTagType(int tagType) {
        this.tagType = tagType;
    }

    public void setmTagId(long mTagId) {
        this.mTagId = mTagId;
    }
}
