/*
 * Stored form of one AI chat message, converted from the in-memory AiContentDomain by the static
 * clone here and back by AiContentDomain.clone. Its numbers are boxed and can be null, unlike the
 * primitive fields of AiContentDomain, which is why both conversions handle msgType and ext. id is
 * set only by the full constructor or setId, and neither conversion carries it or toSsId. The
 * static clone takes an AiContentDomain and does not override Object.clone, so implementing
 * Cloneable adds no public copy method.
 */
package com.alvorix.domain;

import java.io.Serializable;

/**
 * ai. chat msg
 */

public class AiMsgDomain implements Serializable, Cloneable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable across builds; change it only
     * when older serialized data should be rejected.
     */
    private static final long serialVersionUID = 4379372299030066435L;
    private Long id;
    private String sessionId;           // 所属会话ID
    private Long ssId;                  // 发送方ID
    private Long toSsId;                // 接收方ID
    private String sid;                 // 消息ID
    private String aiProfilePath;       // AI头像地址
    private boolean isRead;             // 是否已读
    private boolean realUser;           // 是否是真实用户发送的消息

    private Long modelId;               // 模型ID
    private String content;             // 内容
    private String audioPath;           // 语音文件路径
    private Long msgTime;               // 消息对应的时间戳
    private Long duration;              // 语音消息的时长
    private String modelName;           // 模型名(Ai名字)

    private Integer msgType;            // 消息类型
    private String ext;                 // 扩展字段

    /**
     * msgTime and ssId arrive as primitives and are autoboxed, so they are never null on the
     * result, while duration and modelId keep whatever nullable value the source held.
     */
    public static AiMsgDomain clone(AiContentDomain model) {
        AiMsgDomain msgDomain = new AiMsgDomain();
        msgDomain.setMsgTime(model.getMsgTime());
        msgDomain.setContent(model.getContent());
        msgDomain.setAudioPath(model.getAudioPath());
        msgDomain.setModelId(model.getModelId());
        msgDomain.setSsId(model.getSsId());
        msgDomain.setRealUser(model.isRealUser());
        msgDomain.setSid(model.getSid());
        msgDomain.setSessionId(model.getSessionId());
        msgDomain.setDuration(model.getDuration());
        msgDomain.setAiProfilePath(model.getAiProfilePath());
        msgDomain.setModelName(model.getModelName());
        msgDomain.setIsRead(model.isRead());
        // ext is copied unchanged, so it is non-null only if the source still holds the
        // empty-string default from AiContentDomain.clone.
        msgDomain.setExt(model.getExt());
        // Negative types clamp to 0, e.g. -1 becomes 0 and 2 stays 2; together with the null-to-0
        // rule in AiContentDomain.clone this makes 0 the shared default type.
        msgDomain.setMsgType(model.getMsgType() <= 0 ? 0 : model.getMsgType());

        return msgDomain;
    }

    /**
     * Parameters take sid before ssId, unlike the field declarations, so positional callers must
     * follow this list.
     */
    public AiMsgDomain(Long id, String sessionId, String sid, Long ssId, Long toSsId, String aiProfilePath, boolean isRead, boolean realUser, Long modelId, String content, String audioPath, Long msgTime, Long duration, String modelName, Integer msgType, String ext) {
        this.id = id;
        this.sessionId = sessionId;
        this.sid = sid;
        this.ssId = ssId;
        this.toSsId = toSsId;
        this.aiProfilePath = aiProfilePath;
        this.isRead = isRead;
        this.realUser = realUser;
        this.modelId = modelId;
        this.content = content;
        this.audioPath = audioPath;
        this.msgTime = msgTime;
        this.duration = duration;
        this.modelName = modelName;
        this.msgType = msgType;
        this.ext = ext;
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

    public Long getId() {
        return id;
    }

    public boolean getIsRead() {
        return isRead;
    }

    public Long getModelId() {
        return modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public Long getMsgTime() {
        return msgTime;
    }

    public Integer getMsgType() {
        return msgType;
    }

    public boolean getRealUser() {
        return realUser;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSid() {
        return sid;
    }

    public Long getSsId() {
        return ssId;
    }

    public Long getToSsId() {
        return toSsId;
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

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    public void setModelId(Long modelId) {
        this.modelId = modelId;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setMsgTime(Long msgTime) {
        this.msgTime = msgTime;
    }

    public void setMsgType(Integer msgType) {
        this.msgType = msgType;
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

    public void setSsId(Long ssId) {
        this.ssId = ssId;
    }

    public void setToSsId(Long toSsId) {
        this.toSsId = toSsId;
    }

    /**
     * Leaves every boxed field null; setting both flags false matches what Java already does for
     * primitive booleans.
     */
    public AiMsgDomain() {
        this.isRead = false;
        this.realUser = false;
    }

}
