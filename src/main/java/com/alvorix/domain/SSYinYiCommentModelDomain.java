/*
 * Models one comment on an audio item, with the commenter's profile fields and the replied-to
 * user's profile fields side by side. It may hold a nested list of further comments of the same
 * type, which forms a tree. Each getter and setter reads or writes only its own field, and nothing
 * keeps the reply fields consistent with replyCommentId. Several text fields start as empty
 * strings instead of null.
 */
package com.alvorix.domain;

import java.io.Serializable;
import java.util.List;

public class SSYinYiCommentModelDomain implements Serializable {
    /**
     * addDate, editDate, pubDesc and replyPubDesc start as empty strings, so their getters return
     * non-null text until a setter stores null.
     */
    private String addDate = "";
    /**
     * Primitive, so 0 is read for an age that was never set; replyAge behaves the same way.
     */
    private int age;
    private Long audioId;
    private String charmIconUrl;
    /**
     * Null until set. It holds children of the same type, so a comment tree can nest to any depth.
     * Serializing an instance walks the whole tree, which needs the List implementation itself to
     * be serializable.
     */
    private List<SSYinYiCommentModelDomain> childCommentList;
    private Long commentId;
    private String content;
    private String editDate = "";
    /**
     * Boxed and null until set; this class gives its values no meaning.
     */
    private Integer flag;
    private String nickName;
    private String profilePath;
    private String pubDesc = "";
    private int replyAge;
    /**
     * The reply-prefixed fields mirror the commenter fields for a second user and comment. Each is
     * set independently, and the boxed ones stay null until set.
     */
    private Long replyCommentId;
    private String replyContent;
    private String replyNickName;
    private String replyProfilePath;
    private String replyPubDesc = "";
    private Integer replySex;
    private Long replySsId;
    private Integer sex;
    private Long ssId;
    private String vipIcoUrl;

    public String getAddDate() {
        return addDate;
    }
    public int getAge() {
        return age;
    }
    public Long getAudioId() {
        return audioId;
    }
    public String getCharmIconUrl() {
        return charmIconUrl;
    }
    public List<SSYinYiCommentModelDomain> getChildCommentList() {
        return childCommentList;
    }
    public Long getCommentId() {
        return commentId;
    }
    public String getContent() {
        return content;
    }
    public String getEditDate() {
        return editDate;
    }
    public Integer getFlag() {
        return flag;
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
    public int getReplyAge() {
        return replyAge;
    }
    public Long getReplyCommentId() {
        return replyCommentId;
    }
    public String getReplyContent() {
        return replyContent;
    }
    public String getReplyNickName() {
        return replyNickName;
    }
    public String getReplyProfilePath() {
        return replyProfilePath;
    }
    public String getReplyPubDesc() {
        return replyPubDesc;
    }
    public Integer getReplySex() {
        return replySex;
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
    public String getVipIcoUrl() {
        return vipIcoUrl;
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
    public void setCharmIconUrl(String charmIconUrl) {
        this.charmIconUrl = charmIconUrl;
    }
    /**
     * Stores the given list reference without copying, so later changes the caller makes to that
     * list show through getChildCommentList().
     */
    public void setChildCommentList(List<SSYinYiCommentModelDomain> childCommentList) {
        this.childCommentList = childCommentList;
    }
    public void setCommentId(Long commentId) {
        this.commentId = commentId;
    }
    public void setContent(String content) {
        this.content = content;
    }
    public void setEditDate(String editDate) {
        this.editDate = editDate;
    }
    public void setFlag(Integer flag) {
        this.flag = flag;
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
    public void setReplyAge(int replyAge) {
        this.replyAge = replyAge;
    }
    public void setReplyCommentId(Long replyCommentId) {
        this.replyCommentId = replyCommentId;
    }
    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }
    public void setReplyNickName(String replyNickName) {
        this.replyNickName = replyNickName;
    }
    public void setReplyProfilePath(String replyProfilePath) {
        this.replyProfilePath = replyProfilePath;
    }
    public void setReplyPubDesc(String replyPubDesc) {
        this.replyPubDesc = replyPubDesc;
    }
    public void setReplySex(Integer replySex) {
        this.replySex = replySex;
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
    public void setVipIcoUrl(String vipIcoUrl) {
        this.vipIcoUrl = vipIcoUrl;
    }
}
