/*
 * In-memory form of one AI chat message, built from the stored AiMsgDomain by clone and checked by
 * isMe against the current user held by Sheng. clone copies every stored field except toSsId and
 * replaces nullable values with defaults: a null msgType becomes 0 and a null ext becomes an empty
 * string. isRead and isPlaying start false, and isPlaying is never copied from the stored message,
 * so it only holds state set after construction.
 */
package com.alvorix.domain;

import com.alvorix.Sheng;

import java.io.Serializable;

public class AiContentDomain implements Serializable {

    private String ext;                 // 扩展字段
    private int msgType;                // 消息类型

    private String sessionId;           // 所属会话ID
    private long ssId;                  // 发送方ID
    private Long toSsId;                // 接收方ID
    private String sid;                 // 消息的唯一标识
    private String audioPath;           // 语音文件路径
    private Long modelId;               // 模型ID
    private String aiProfilePath;       // Ai头像路径
    private String content;             // 消息内容
    private String modelName;           // 模型名(Ai名字)
    private long msgTime;               // 消息时间
    private Long duration;              // 语音消息的时长
    private boolean realUser;           // 是否是真实用户发送的消息
    private boolean isRead = false;     // 是否已读
    private boolean isPlaying = false;  // 是否正在播放语音消息

    public AiContentDomain() {
    }

    /**
     * getMsgTime() and getSsId() return Long and are unboxed into primitive setters, so a stored
     * message with a null msgTime or ssId throws NullPointerException here; only msgType and ext
     * are null-checked.
     */
    public static AiContentDomain clone(AiMsgDomain domain) {
        AiContentDomain contentModel = new AiContentDomain();
        contentModel.setMsgTime(domain.getMsgTime());
        contentModel.setContent(domain.getContent());
        contentModel.setAudioPath(domain.getAudioPath());
        contentModel.setModelId(domain.getModelId());
        contentModel.setSsId(domain.getSsId());
        contentModel.setRealUser(domain.getRealUser());
        contentModel.setDuration(domain.getDuration());
        contentModel.setSid(domain.getSid());
        contentModel.setSessionId(domain.getSessionId());
        contentModel.setAiProfilePath(domain.getAiProfilePath());
        contentModel.setRead(domain.getIsRead());
        contentModel.setModelName(domain.getModelName());
        // A stored null becomes 0 and any other value is kept, e.g. null gives 0 and 3 gives 3.
        contentModel.setMsgType(domain.getMsgType() == null ? 0 : domain.getMsgType());
        // An existing ext is kept as is; null is replaced by an empty string so this field ends
        // non-null.
        contentModel.setExt(domain.getExt() == null ? "" : domain.getExt());

        return contentModel;
    }

    public String getAiProfilePath() {
        return aiProfilePath;
    }

    public String getAudioPath() {
        return audioPath;
    }

    public String getContent() {
        return content;
    }

    public Long getDuration() {
        return duration;
    }

    public String getExt() {
        return ext;
    }

    public Long getModelId() {
        return modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSid() {
        return sid;
    }

    public long getSsId() {
        return ssId;
    }

    public Long getToSsId() {
        return toSsId;
    }

    /**
     * True only when realUser is set and the sender ssId equals the ssId of the user Sheng returns
     * at call time; with realUser false the && short-circuits and Sheng is not consulted.
     */
    public boolean isMe() {
        return realUser && ssId == Sheng.getInstance().getCurrentUser().getSsId();
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public boolean isRead() {
        return isRead;
    }

    public boolean isRealUser() {
        return realUser;
    }

    public void setAiProfilePath(String aiProfilePath) {
        this.aiProfilePath = aiProfilePath;
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setModelId(Long modelId) {
        this.modelId = modelId;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public void setRealUser(boolean realUser) {
        this.realUser = realUser;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    public void setToSsId(Long toSsId) {
        this.toSsId = toSsId;
    }
}
