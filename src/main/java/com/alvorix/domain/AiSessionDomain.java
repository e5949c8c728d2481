/*
 * Serializable summary of one AI chat session, holding its ids, the model it talks to, and the
 * time and text of the latest message. The nine-argument constructor fills everything except
 * unReadCount, which stays 0 until setUnReadCount is called, so an unread tally has to be supplied
 * after construction.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class AiSessionDomain implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized sessions readable across builds; change it only to
     * reject older serialized data.
     */
    private static final long serialVersionUID = 4379372299063566435L;
    private Long id;
    private String sessionId;
    private Long ssId;
    private Long modelId;
    private Long recentMsgTime;     // 最近一条消息的时间戳
    private String recentContent;   // 最近一条消息的内容
    private String modelName;
    private String aiProfilePath;
    private String ext;

    /**
     * Primitive long, so it is never null and reads 0 for a session built by either constructor.
     */
    private long unReadCount;       // 未读消息数量

    /**
     * snake_case parameters map one to one, in order, onto the camelCase fields; positional
     * callers must keep this order.
     */
    public AiSessionDomain(Long id, String session_id, Long ss_id, Long model_id, Long recent_msg_time, String recent_content, String model_name, String ai_profile_path, String ext) {
        this.id = id;
        this.sessionId = session_id;
        this.ssId = ss_id;
        this.modelId = model_id;
        this.recentMsgTime = recent_msg_time;
        this.recentContent = recent_content;
        this.modelName = model_name;
        this.aiProfilePath = ai_profile_path;
        this.ext = ext;
    }

    public String getAiProfilePath() {
        return aiProfilePath;
    }

    public String getExt() {
        return ext;
    }

    public Long getId() {
        return id;
    }

    public Long getModelId() {
        return modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public String getRecentContent() {
        return recentContent;
    }

    public Long getRecentMsgTime() {
        return recentMsgTime;
    }

    public String getSessionId() {
        return sessionId;
    }

    public Long getSsId() {
        return ssId;
    }

    public long getUnReadCount() {
        return unReadCount;
    }

    public void setAiProfilePath(String aiProfilePath) {
        this.aiProfilePath = aiProfilePath;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setModelId(Long modelId) {
        this.modelId = modelId;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setRecentContent(String recentContent) {
        this.recentContent = recentContent;
    }

    public void setRecentMsgTime(Long recentMsgTime) {
        this.recentMsgTime = recentMsgTime;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSsId(Long ssId) {
        this.ssId = ssId;
    }

    public void setUnReadCount(long unReadCount) {
        this.unReadCount = unReadCount;
    }

    public AiSessionDomain() {
    }
}
