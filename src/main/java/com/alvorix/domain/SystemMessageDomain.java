package com.alvorix.domain;

import java.io.Serializable;

/**
 * A system message as the server lists it and as the local "SYSTEM_MESSAGE_DOMAIN" table stores
 * it (SystemMessageDomainDao). id is the local row key and stays null until the row is inserted;
 * uid is the ssId of the user the message was stored for, 0 for a guest.
 */
public class SystemMessageDomain implements Serializable {

    private static final long serialVersionUID = 4379372299030062531L;
    private String content;
    private Long id;
    private boolean isRead;
    private Long messageId;
    private long publishDate;
    private String title;
    private Long uid;

    public SystemMessageDomain() {
    }

    /**
     * Arguments are positional, in the column order of SystemMessageDomainDao.
     */
    public SystemMessageDomain(Long id, String title, String content, boolean isRead, long publishDate,
                               Long messageId, Long uid) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.isRead = isRead;
        this.publishDate = publishDate;
        this.messageId = messageId;
        this.uid = uid;
    }

    public String getContent() {
        return this.content;
    }

    public Long getId() {
        return this.id;
    }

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

    public Long getUid() {
        return this.uid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(Long id) {
        this.id = id;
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

    public void setUid(Long uid) {
        this.uid = uid;
    }

}
