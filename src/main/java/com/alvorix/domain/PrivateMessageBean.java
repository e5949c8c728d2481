/*
 * Mutable record of one private message as a flat bean: sender and receiver ids, type and length,
 * content or saved file path, post time as a String, read and send states, and the receiver's
 * nickname and avatar. It declares no constructor, so the default one leaves ints and longs at 0
 * and Strings at null. toString prints only a subset of the fields.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class PrivateMessageBean implements Serializable {
    private int id;
    private long yyid;//发送给谁,toyyid
    private long fromYyid;//谁发的，fromyyid
    /**
     * Stored as given; nothing here derives it from content, so it can disagree with content's
     * actual length.
     */
    private int msglen;//消息长度
    private int msgtype;//消息类型，jpush 0
    private String savepath;//文件存放路径
    private String content;//消息
    private int fromMe;//是否是自己发的
    /**
     * Kept as a String, whereas PrivateMessageDomain holds a Date; no parsing or format check
     * happens here.
     */
    private String postTime;//发送时间
    private int state;//阅读状态
    private int sendstate;//发送状态
    private int noticType;//通知类型
    private String toNickname;
    private String toAvator;

    public String getContent() {
        return content;
    }

    public int getFromMe() {
        return fromMe;
    }

    public long getFromYyid() {
        return fromYyid;
    }

    public int getId() {
        return id;
    }

    public int getMsglen() {
        return msglen;
    }

    public int getMsgtype() {
        return msgtype;
    }

    public int getNoticType() {
        return noticType;
    }

    public String getPostTime() {
        return postTime;
    }

    public String getSavepath() {
        return savepath;
    }

    public int getSendstate() {
        return sendstate;
    }

    public int getState() {
        return state;
    }

    public String getToAvator() {
        return toAvator;
    }

    public String getToNickname() {
        return toNickname;
    }

    public long getYyid() {
        return yyid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFromMe(int fromMe) {
        this.fromMe = fromMe;
    }

    public void setFromYyid(long fromYyid) {
        this.fromYyid = fromYyid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMsglen(int msglen) {
        this.msglen = msglen;
    }

    public void setMsgtype(int msgtype) {
        this.msgtype = msgtype;
    }

    public void setNoticType(int noticType) {
        this.noticType = noticType;
    }

    public void setPostTime(String postTime) {
        this.postTime = postTime;
    }

    public void setSavepath(String savepath) {
        this.savepath = savepath;
    }

    public void setSendstate(int sendstate) {
        this.sendstate = sendstate;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setToAvator(String toAvator) {
        this.toAvator = toAvator;
    }

    public void setToNickname(String toNickname) {
        this.toNickname = toNickname;
    }

    public void setYyid(long yyid) {
        this.yyid = yyid;
    }

    /**
     * Prints id, both ids, content in single quotes, fromMe, postTime, state and noticType.
     * msglen, msgtype, savepath, sendstate, toNickname and toAvator are left out, so two messages
     * that differ only in those fields print the same.
     */
    @Override
    public String toString() {
        return "PrivateMessageBean{" +
                "id=" + id +
                ", yyid=" + yyid +
                ", fromYyid=" + fromYyid +
                ", content='" + content + '\'' +
                ", fromMe=" + fromMe +
                ", postTime=" + postTime +
                ", state=" + state +
                ", noticType=" + noticType +
                '}';
    }
}
