/*
 * Serializable message record with eleven fields. It can be filled field by field through setters
 * or all at once through the eleven-argument constructor. Beyond storing and returning values it
 * has no logic.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class SmartMessageDomain implements Serializable {

    /**
     * A fixed serialVersionUID keeps older serialized forms readable after compatible edits.
     * Changing it makes deserialization of earlier data fail with InvalidClassException.
     */
    private static final long serialVersionUID = 4379372299030062530L;
    private String content;
    /**
     * id, messageId and uid are boxed Long and may be null, while publishDate is a primitive long
     * that defaults to 0. Unboxing a null id into a long throws NullPointerException.
     */
    private Long id;
    private String image;
    private String imgUrl;
    private boolean isRead;
    private Long messageId;
    private long publishDate;
    private String title;
    private int type;
    private Long uid;
    private String url;

    public SmartMessageDomain() {
    }

    /**
     * The parameter order differs from the field order (title and content come before isRead, and
     * imgUrl comes last), so positional calls must follow this signature exactly. Every argument
     * except the primitives isRead, type and publishDate may be null.
     */
    public SmartMessageDomain(Long id, String title, String content, boolean isRead, String url, int type,
                              String image, long publishDate, Long messageId, Long uid, String imgUrl) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.isRead = isRead;
        this.url = url;
        this.type = type;
        this.image = image;
        this.publishDate = publishDate;
        this.messageId = messageId;
        this.uid = uid;
        this.imgUrl = imgUrl;
    }

    public String getContent() {
        return this.content;
    }

    public Long getId() {
        return this.id;
    }

    public String getImage() {
        return this.image;
    }

    public String getImgUrl() {
        return this.imgUrl;
    }

    /**
     * Named getIsRead rather than isRead, so with setIsRead the JavaBeans property name is isRead,
     * not read.
     */
    public boolean getIsRead() {
        return this.isRead;
    }

    public Long getMessageId() {
        return this.messageId;
    }

    public long getPublishDate() {
        return this.publishDate;
    }

    public String getTitle() {
        return this.title;
    }

    public int getType() {
        return this.type;
    }

    public Long getUid() {
        return this.uid;
    }

    public String getUrl() {
        return this.url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    public void setMessageId(Long messageId) {
        this.messageId = messageId;
    }

    public void setPublishDate(long publishDate) {
        this.publishDate = publishDate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
