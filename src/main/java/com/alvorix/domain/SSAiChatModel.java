/*
 * Serializable data holder describing an AI chat model. It stores its name, role, personality,
 * description, opening and scene messages, tag texts and tag ids, and example dialogs. It also
 * keeps an ssId with nickname and profile path, VIP fields, homepage like data, a session id,
 * status, version and create and update times. Every member is a plain getter or setter with no
 * logic, so values can be set in any order and are returned unchanged.
 */
package com.alvorix.domain;

import java.io.Serializable;
import java.util.List;

/**
 * Without a declared serialVersionUID, any change to the field list alters the derived id and
 * breaks deserializing data written before the change.
 */
public class SSAiChatModel implements Serializable {

    private int age;
    private String bgUrl;
    /**
     * The setter keeps the caller's list reference and the getter returns that same object, so
     * edits made through either side are visible through this model.
     */
    private List<AiChatModelDialog> conversationExamplesList;
    /**
     * createTime and updateTime are plain Strings, so no parsing or format check happens here;
     * sorting them compares text, not instants.
     */
    private String createTime;
    private String description;
    private long homepageLikesCount;
    private long id;
    /**
     * isHomepageLikes and isVoiceClone are ints rather than booleans, so the setters accept any
     * int and nothing restricts them to two values.
     */
    private int isHomepageLikes;
    private int isVoiceClone;
    private String modelName;
    private String modelRole;
    /**
     * modelTags and modelTagsId are separate lists; nothing here checks that they have equal
     * length or matching order.
     */
    private List<String> modelTags;
    private List<Long> modelTagsId;
    private String nickname;
    private String openingMessage;
    private String personality;
    private String profilePath;
    /**
     * relation starts at -1 instead of Java's default 0, so a model whose relation was never set
     * reads -1, which differs from an explicitly stored 0.
     */
    private int relation = -1;
    private String sceneMessage;
    private String sessionId;
    private int sex;
    private long ssId;
    /**
     * status and version are free-form Strings with no allowed-value check here.
     */
    private String status;
    private String updateTime;
    private String version;
    /**
     * vip and vipIsValid are longs stored independently of vipName and the two icon URLs; nothing
     * keeps these five VIP fields consistent.
     */
    private long vip;
    private String vipIcoUrl;
    private String vipIcoUrl2;
    private long vipIsValid;
    private String vipName;

    public int getAge() {
        return this.age;
    }

    public String getBgUrl() {
        return this.bgUrl;
    }

    public List<AiChatModelDialog> getConversationExamplesList() {
        return this.conversationExamplesList;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getDescription() {
        return this.description;
    }

    public long getHomepageLikesCount() {
        return this.homepageLikesCount;
    }

    public long getId() {
        return this.id;
    }

    public int getIsHomepageLikes() {
        return this.isHomepageLikes;
    }

    public int getIsVoiceClone() {
        return this.isVoiceClone;
    }

    public String getModelName() {
        return this.modelName;
    }

    public String getModelRole() {
        return this.modelRole;
    }

    public List<String> getModelTags() {
        return this.modelTags;
    }

    public List<Long> getModelTagsId() {
        return this.modelTagsId;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getOpeningMessage() {
        return this.openingMessage;
    }

    public String getPersonality() {
        return this.personality;
    }

    public String getProfilePath() {
        return this.profilePath;
    }

    public int getRelation() {
        return this.relation;
    }

    public String getSceneMessage() {
        return this.sceneMessage;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public int getSex() {
        return this.sex;
    }

    public long getSsId() {
        return this.ssId;
    }

    public String getStatus() {
        return this.status;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public String getVersion() {
        return this.version;
    }

    public long getVip() {
        return this.vip;
    }

    public String getVipIcoUrl() {
        return this.vipIcoUrl;
    }

    public String getVipIcoUrl2() {
        return this.vipIcoUrl2;
    }

    public long getVipIsValid() {
        return this.vipIsValid;
    }

    public String getVipName() {
        return this.vipName;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public void setConversationExamplesList(List<AiChatModelDialog> conversationExamplesList) {
        this.conversationExamplesList = conversationExamplesList;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHomepageLikesCount(long homepageLikesCount) {
        this.homepageLikesCount = homepageLikesCount;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsHomepageLikes(int isHomepageLikes) {
        this.isHomepageLikes = isHomepageLikes;
    }

    public void setIsVoiceClone(int isVoiceClone) {
        this.isVoiceClone = isVoiceClone;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setModelRole(String modelRole) {
        this.modelRole = modelRole;
    }

    public void setModelTags(List<String> modelTags) {
        this.modelTags = modelTags;
    }

    public void setModelTagsId(List<Long> modelTagsId) {
        this.modelTagsId = modelTagsId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOpeningMessage(String openingMessage) {
        this.openingMessage = openingMessage;
    }

    public void setPersonality(String personality) {
        this.personality = personality;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    public void setSceneMessage(String sceneMessage) {
        this.sceneMessage = sceneMessage;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVip(long vip) {
        this.vip = vip;
    }

    public void setVipIcoUrl(String vipIcoUrl) {
        this.vipIcoUrl = vipIcoUrl;
    }

    public void setVipIcoUrl2(String vipIcoUrl2) {
        this.vipIcoUrl2 = vipIcoUrl2;
    }

    public void setVipIsValid(long vipIsValid) {
        this.vipIsValid = vipIsValid;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }
}
