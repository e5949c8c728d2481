/*
 * Represents one entry of an interaction list, with comment, gift and reply fields carried
 * together in a single mutable JavaBean. Nothing here requires any of them to be filled. The type
 * and flag fields are plain Integers whose values this class does not define. Each accessor only
 * reads or writes its own field.
 */
package com.alvorix.domain;

import java.io.Serializable;

/**
* 互动列表模型
*/
public class SSYinYiInteractModelDomain implements Serializable {
    /**
     * The other domain classes keep addDate as a String, but this one holds it as a Long, so
     * values cannot be copied between them without conversion.
     */
    private Long addDate;
    /**
     * Boxed Integer here, so age may be null. The sibling classes that have an age use a primitive
     * int, which reads 0 when unset.
     */
    private Integer age;
    private String commentContent;
    private Long commentId;
    private Integer flag;
    private Long giftId;
    private String giftUrl;
    private Long id;
    /**
     * Named nickname in lower case, so the JavaBean property is nickname, not the nickName used by
     * the audio, collect, comment and praise models.
     */
    private String nickname;
    private String profilePath;
    private Long receiveSsId;
    private String replyNickname;
    private Long replySsId;
    /**
     * Starts at 0, so getSex() returns a non-null value on a fresh object; setSex(null) can still
     * store null.
     */
    private Integer sex = 0;
    private Long ssId;
    private Integer type;
    /**
     * Boxed and null until set; code that unboxes getUnreadNum() into an int must check for null
     * first.
     */
    private Integer unreadNum;
    private Long workId;

    public Long getAddDate() {
        return addDate;
    }
    public Integer getAge() {
        return age;
    }
    public String getCommentContent() {
        return commentContent;
    }
    public Long getCommentId() {
        return commentId;
    }
    public Integer getFlag() {
        return flag;
    }
    public Long getGiftId() {
        return giftId;
    }
    public String getGiftUrl() {
        return giftUrl;
    }
    public Long getId() {
        return id;
    }
    public String getNickname() {
        return nickname;
    }
    public String getProfilePath() {
        return profilePath;
    }
    public Long getReceiveSsId() {
        return receiveSsId;
    }
    public String getReplyNickname() {
        return replyNickname;
    }
    public Long getReplySsId() {
        return replySsId;
    }
    public Integer getSex() {
        return sex;
    }
    public Long getSsId() {
        return ssId;
    }
    public Integer getType() {
        return type;
    }
    public Integer getUnreadNum() {
        return unreadNum;
    }
    public Long getWorkId() {
        return workId;
    }
    public void setAddDate(Long addDate) {
        this.addDate = addDate;
    }
    public void setAge(Integer age) {
        this.age = age;
    }
    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }
    public void setCommentId(Long commentId) {
        this.commentId = commentId;
    }
    public void setFlag(Integer flag) {
        this.flag = flag;
    }
    public void setGiftId(Long giftId) {
        this.giftId = giftId;
    }
    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }
    public void setReceiveSsId(Long receiveSsId) {
        this.receiveSsId = receiveSsId;
    }
    public void setReplyNickname(String replyNickname) {
        this.replyNickname = replyNickname;
    }
    public void setReplySsId(Long replySsId) {
        this.replySsId = replySsId;
    }
    public void setSex(Integer sex) {
        this.sex = sex;
    }
    public void setSsId(Long ssId) {
        this.ssId = ssId;
    }
    public void setType(Integer type) {
        this.type = type;
    }
    public void setUnreadNum(Integer unreadNum) {
        this.unreadNum = unreadNum;
    }
    public void setWorkId(Long workId) {
        this.workId = workId;
    }
}
