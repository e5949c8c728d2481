/*
 * Mutable record of one private message with sender and target ids, nicknames, avatars, a Date
 * post time and a send state, plus a constant for the push message type. Unlike PrivateMessageBean
 * it uses boxed Long ids, so id, yyid and fromYyid may be null. Its natural order, defined by
 * compareTo, puts larger ids first, so Collections.sort on a list of these yields descending id
 * order.
 */
package com.alvorix.domain;

import java.io.Serializable;
import java.util.Date;

public class PrivateMessageDomain implements Comparable<PrivateMessageDomain>,Serializable{
    /**
     * A value meant for msgType; nothing in the class assigns it or checks msgType against it.
     */
    public static final int PRIVATE_MESSAGE_JPUSH = 0;//推送消息
    private Long id;
    private Long yyid;//目标用户
    private Long fromYyid;//对方
    private int msgLen;//消息长度
    private int msgType;//消息类型
    private String savePath;//文件保存路径
    private String content;//消息体
    private String fromNickName;//对方昵称
    private String toNickName;//目标用户昵称
    /**
     * The Date reference is stored and returned as is, so a caller that mutates the returned Date
     * changes this object's post time.
     */
    private Date postDate;//发布时间
    private int fromMe;//是否是自己发送
    private String avator;//用户头像
    private String avatorLocalFilePath;//头像本地路径
    private String toyyAvator;//目标用户头像
    private int sendState;//发送状态

    public String getAvator() {
        return avator;
    }

    public String getAvatorLocalFilePath() {
        return avatorLocalFilePath;
    }

    public String getContent() {
        return content;
    }

    public int getFromMe() {
        return fromMe;
    }

    public String getFromNickName() {
        return fromNickName;
    }

    public Long getFromYyid() {
        return fromYyid;
    }

    public Long getId() {
        return id;
    }

    public int getMsgLen() {
        return msgLen;
    }

    public int getMsgType() {
        return msgType;
    }

    public Date getPostDate() {
        return postDate;
    }

    public String getSavePath() {
        return savePath;
    }

    public int getSendState() {
        return sendState;
    }

    public String getToNickName() {
        return toNickName;
    }

    public String getToyyAvator() {
        return toyyAvator;
    }

    public Long getYyid() {
        return yyid;
    }

    public void setAvator(String avator) {
        this.avator = avator;
    }

    public void setAvatorLocalFilePath(String avatorLocalFilePath) {
        this.avatorLocalFilePath = avatorLocalFilePath;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFromMe(int fromMe) {
        this.fromMe = fromMe;
    }

    public void setFromNickName(String fromNickName) {
        this.fromNickName = fromNickName;
    }

    public void setFromYyid(Long fromYyid) {
        this.fromYyid = fromYyid;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMsgLen(int msgLen) {
        this.msgLen = msgLen;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setPostDate(Date postDate) {
        this.postDate = postDate;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public void setSendState(int sendState) {
        this.sendState = sendState;
    }

    public void setToNickName(String toNickName) {
        this.toNickName = toNickName;
    }

    public void setToyyAvator(String toyyAvator) {
        this.toyyAvator = toyyAvator;
    }

    public void setYyid(Long yyid) {
        this.yyid = yyid;
    }

    @Override
    public String toString() {
        return "PrivateMessageDomain{" +
                "id=" + id +
                ", yyid=" + yyid +
                ", fromYyid=" + fromYyid +
                ", fromNickName='" + fromNickName + '\'' +
                ", avator='" + avator + '\'' +
                ", avatorLocalFilePath='" + avatorLocalFilePath + '\'' +
                ", content='" + content + '\'' +
                ", postDate=" + postDate +
                ", fromMe=" + fromMe +
                '}';
    }

    /**
     * Orders by id descending and ignores every other field, so two messages with equal ids
     * compare as 0 even when their content differs. Both ids must be non-null: the subtraction and
     * the longValue calls unbox them, and a null throws NullPointerException.
     */
    @Override
    public int compareTo(PrivateMessageDomain another) {
        // Example: this id 7 and other id 3 give 7 - 3 = 4 > 0, so the method returns -1 and this
        // message sorts first. Ids 3 and 7 give -4, fail the equality test and return 1.
        if (getId() - another.getId() > 0) {
            return -1;
        } else if (getId().longValue() == another.getId().longValue()) {
            return 0;
        } else {
            return 1;
        }
    }
}
