/*
 * Carries one broadcast message together with its owner's profile (ids, nickname, avatar path,
 * sex, age), the room it points to (id, title, tags), timing and count values, and price and state
 * values. Every member except getMsgState and toString just stores or returns a field, so callers
 * can fill the object through setters in any order. getMsgState is the one derived value. It reads
 * microCtId on every call, so it always reflects the latest setMicroCtId.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class SSToutiaoBroadcastMsgInfo implements Serializable {

    private long msgId; //互动广播的ID
    private Long ssId; //主人Uid
    private String username; //主人Id
    private String nickname; //主人昵称
    private String profilePath; //头像
    private Integer sex;
    private Integer age;
    private long addDate;
    private long surplusTime;
    private int onlineNum;
    private Integer msgType;
    private Long roomId;
    private String roomTitle;
    private String roomTag;
    private String roomTtTag;
    /**
     * onlineSate and existsSkill start at 0 rather than null, so their getters return 0 on a fresh
     * object. The other boxed fields (ssId, sex, age, msgType, roomId) have no initializer and
     * return null until set, so unboxing them without a check can throw NullPointerException.
     */
    private Integer onlineSate= 0;
    private Integer existsSkill= 0; //是否有技能
    private String msg;
    /**
     * Stored as text and parsed by getMsgState; a value that is not a whole number within long
     * range counts the same as zero there.
     */
    private String microCtId;
    private int msgState;
    private long msgPrice;
    private long hbId;


    public long getHbId() {
        return hbId;
    }

    public void setHbId(long hbId) {
        this.hbId = hbId;
    }

    public long getMsgPrice() {
        return msgPrice;
    }

    public void setMsgPrice(long msgPrice) {
        this.msgPrice = msgPrice;
    }

    /**
     * Returns 1 when microCtId parses to a long greater than zero and 0 otherwise, computing this
     * from microCtId on each call rather than returning the msgState field. For example, "42"
     * gives 1, while "0", "-7", "abc" or a number beyond long range give 0. A null microCtId makes
     * Long.parseLong throw NumberFormatException, which the catch also turns into 0.
     */
    public int getMsgState() {
        try{
            return Long.parseLong(getMicroCtId()) > 0 ? 1 : 0;
        }catch (Exception e){
            // Every parse failure, including the null case, prints a stack trace to standard error
            // before falling back to 0, so repeated calls on objects without a numeric microCtId
            // produce repeated traces.
            e.printStackTrace();
            return 0;
        }
    }

    public void setMsgState(int msgState) {
        this.msgState = msgState;
    }

    public String getMicroCtId(){
        return this.microCtId;
    }

    public void setMicroCtId(String microCtId){
        this.microCtId=microCtId;
    }


    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Integer getExistsSkill() {
        return existsSkill;
    }

    public void setExistsSkill(Integer existsSkill) {
        this.existsSkill = existsSkill;
    }

    public Integer getOnlineSate() {
        return onlineSate;
    }

    public void setOnlineSate(Integer onlineSate) {
        this.onlineSate = onlineSate;
    }

    public String getRoomTtTag() {
        return roomTtTag;
    }

    public void setRoomTtTag(String roomTtTag) {
        this.roomTtTag = roomTtTag;
    }

    public String getRoomTag() {
        return roomTag;
    }

    public void setRoomTag(String roomTag) {
        this.roomTag = roomTag;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
    }


    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }


    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public Long getSsId() {
        return ssId;
    }

    public void setSsId(Long ssId) {
        this.ssId = ssId;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public long getAddDate() {
        return addDate;
    }

    public void setAddDate(long addDate) {
        this.addDate = addDate;
    }

    public long getSurplusTime() {
        return surplusTime;
    }

    public void setSurplusTime(long surplusTime) {
        this.surplusTime = surplusTime;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    public Integer getMsgType() {
        return msgType;
    }

    public void setMsgType(Integer msgType) {
        this.msgType = msgType;
    }

    public Long getRoomId() {
        return roomId;
    }

    public void setRoomId(Long roomId) {
        this.roomId = roomId;
    }

    @Override
    public String toString() {
        // Builds a one-line description in declaration order from msgId to msgPrice; hbId,
        // microCtId and msgState do not appear in it, and null boxed fields print as the word
        // null.
        return "SSToutiaoBroadcastMsgInfo{" +
                "msgId=" + msgId +
                ", ssId=" + ssId +
                ", username='" + username + '\'' +
                ", nickname='" + nickname + '\'' +
                ", profilePath='" + profilePath + '\'' +
                ", sex=" + sex +
                ", age=" + age +
                ", addDate=" + addDate +
                ", surplusTime='" + surplusTime + '\'' +
                ", onlineNum=" + onlineNum +
                ", msgType=" + msgType +
                ", roomId=" + roomId +
                ", roomTitle='" + roomTitle + '\'' +
                ", roomTag='" + roomTag + '\'' +
                ", roomTtTag='" + roomTtTag + '\'' +
                ", onlineSate=" + onlineSate +
                ", existsSkill=" + existsSkill +
                ", msg='" + msg + '\'' +
                ", msgPrice='" + msgPrice + '\'' +
                '}';
    }
}
