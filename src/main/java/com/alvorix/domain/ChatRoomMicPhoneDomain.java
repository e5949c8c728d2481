/*
 * Holds the state of one microphone seat in a chat room and its occupant: seat and room ids, the
 * user's profile and chat account id, voice and admin codes, VIP and charm decorations, guard
 * status, seat queue timings, and local animation and selection flags. Every accessor copies a
 * field in or out with no checks or derived values. queue is the only field that starts at
 * something other than its type's default, namely "C". toString prints a fixed subset of the
 * fields.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class ChatRoomMicPhoneDomain implements Serializable {

    private long ssId;
    private long crId;
    private int microphoneId;
    private long heartValue;
    private String username;
    private String nickname;
    private int sex;
    private int age;
    private String profilePath;
    private String accId; // 网易云信ID
    private int voiceType;//语音类型：0正常，1被禁言，2被禁麦
    private int adminType;//管理员类型：0普通用户，1二管，2房主,3主编，4主管
    // 微坑数量
    private long phaseCharmNum;
    // 麦序状态 1 申请 2 上麦 释放
    private int drawLotState;
    // 麦序倒计时
    private long microphoneExpireTime;
    // 结束时间
    private long fightNum;

    private String vestRemark;
    // 守护状态 1 守护中
    private int guardType;
    // 守护描述
    private String guardTypeDes;
    //个人签名显示队列 C:默认队列 A:个人签名队列 B:身份队列
    private String queue = "C";
    private String charmTxtIconUrl;

    private String vipIcoUrl;
    private String customMicrophoneName;

    private long vipIsValid;
    private String vipName;

    private String customMicrophoneBg;//自定义背景图或背景Gif
    private int vipHandPatternState;//贵族手势状态 1开启 0关闭
    private String headdressUrl;
    // 麦序队列统计发言时间
    private long fightNumQueueA;
    // 麦序队列统计个人信息显示时间
    private long fightNumQueueB;


    // 心动值
    public long getHeartValue() {
        return heartValue;
    }

    public void setHeartValue(long heartValue) {
        this.heartValue = heartValue;
    }

    //答题结果 true-正确

    private boolean isAnswerTrue;

    public int getGuardType() {
        return guardType;
    }

    public void setGuardType(int guardType) {
        this.guardType = guardType;
    }

    public String getGuardTypeDes() {
        return guardTypeDes;
    }

    public void setGuardTypeDes(String guardTypeDes) {
        this.guardTypeDes = guardTypeDes;
    }

    public String getVestRemark() {
        return vestRemark;
    }

    public void setVestRemark(String vestRemark) {
        this.vestRemark = vestRemark;
    }

    public long getFightNum() {
        return fightNum;
    }

    public void setFightNum(long fightNum) {
        this.fightNum = fightNum;
    }

    public long getMicrophoneExpireTime() {
        return microphoneExpireTime;
    }

    public void setMicrophoneExpireTime(long microphoneExpireTime) {
        this.microphoneExpireTime = microphoneExpireTime;
    }

    public int getDrawLotState() {
        return drawLotState;
    }

    public void setDrawLotState(int drawLotState) {
        this.drawLotState = drawLotState;
    }

    public long getPhaseCharmNum() {
        return phaseCharmNum;
    }

    public void setPhaseCharmNum(long phaseCharmNum) {
        this.phaseCharmNum = phaseCharmNum;
    }

    // 上下麦动画
    private boolean isMicDown = false;
    // 是否上麦
    private boolean isChoose = false;
    /**
     * 今日抽到的奖品
     */
    private int doodleGameScore;

    /**
     * 本轮获得的总分数
     */
    private int doodleGameRoundScore;


    /**
     * 0 男
     * 1 cp
     * 2 女
     *
     */
    private int lockSate;

    /**
     * Returns "C" until setQueue is called, because the field starts at "C". setQueue stores any
     * string, null included, and nothing checks it against the A, B and C queues named on the
     * field.
     */
    public String getQueue() {
        return queue;
    }

    public void setQueue(String queue) {
        this.queue = queue;
    }

    public String getCharmTxtIconUrl() {
        return charmTxtIconUrl;
    }

    public void setCharmTxtIconUrl(String charmTxtIconUrl) {
        this.charmTxtIconUrl = charmTxtIconUrl;
    }

    public int getVoiceType() {
        return voiceType;
    }

    public void setVoiceType(int voiceType) {
        this.voiceType = voiceType;
    }

    /**
     * The field is named isMicDown, but its accessor pair is isMicDown and setMicDown, so
     * JavaBeans introspection sees a property called micDown. The same holds for isChoose
     * (property choose) and isAnswerTrue (property answerTrue).
     */
    public boolean isMicDown() {
        return isMicDown;
    }

    /**
     * Assigns without this because the parameter micDown does not shadow the field isMicDown.
     */
    public void setMicDown(boolean micDown) {
        isMicDown = micDown;
    }

    /**
     * Returns whatever setLockSate stored; values outside the 0, 1 and 2 listed on the field are
     * kept as given.
     */
    public int getLockSate() {
        return lockSate;
    }

    public void setLockSate(int lockSate) {
        this.lockSate = lockSate;
    }

    public boolean isAnswerTrue() {
        return isAnswerTrue;
    }

    public void setAnswerTrue(boolean answerTrue) {
        isAnswerTrue = answerTrue;
    }

    /**
     * toMicrophoneId is a long while microphoneId is an int. Copying one into setMicrophoneId
     * therefore needs an explicit (int) cast, and a value above 2147483647 would wrap to a
     * negative seat number.
     */
    public long getToMicrophoneId() {
        return toMicrophoneId;
    }

    public void setToMicrophoneId(long toMicrophoneId) {
        this.toMicrophoneId = toMicrophoneId;
    }

    /**
     * 切图麦位ID
     */
    private long toMicrophoneId;

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    /**
     * doodleGameRoundScore and doodleGameScore are set independently; setDoodleGameRoundScore does
     * not add anything into doodleGameScore.
     */
    public int getDoodleGameRoundScore() {
        return doodleGameRoundScore;
    }

    public void setDoodleGameRoundScore(int doodleGameRoundScore) {
        this.doodleGameRoundScore = doodleGameRoundScore;
    }

    public int getDoodleGameScore() {
        return doodleGameScore;
    }

    public void setDoodleGameScore(int doodleGameScore) {
        this.doodleGameScore = doodleGameScore;
    }

    public long getSsId() {
        return ssId;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    public long getCrId() {
        return crId;
    }

    public void setCrId(long crId) {
        this.crId = crId;
    }

    public int getMicrophoneId() {
        return microphoneId;
    }

    public void setMicrophoneId(int microphoneId) {
        this.microphoneId = microphoneId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public String getAccId() {
        return accId;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public int getAdminType() {
        return adminType;
    }

    public void setAdminType(int adminType) {
        this.adminType = adminType;
    }

    @Override
    public String toString() {
        // Prints 16 fields: the seat and room ids, the profile, account, voice and admin codes,
        // and the VIP fields. Heart value, queue, guard, charm, lot and game fields are left out.
        // String concatenation prints a null reference as null, so an unset nickname appears as
        // nickname='null', quotes included.
        return "ChatRoomMicPhoneDomain{" +
                "ssId=" + ssId +
                ", crId=" + crId +
                ", microphoneId=" + microphoneId +
                ", username='" + username + '\'' +
                ", nickname='" + nickname + '\'' +
                ", sex=" + sex +
                ", age=" + age +
                ", profilePath='" + profilePath + '\'' +
                ", accId='" + accId + '\'' +
                ", voiceType=" + voiceType +
                ", adminType=" + adminType +
                ", vip=" + vip +
                ", vipIcoUrl='" + vipIcoUrl + '\'' +
                ", vipIcoUrl2='" + vipIcoUrl2 + '\'' +
                ", vipName='" + vipName + '\'' +
                ", vipIsValid=" + vipIsValid +
                '}';
    }

    //VIP数据
    private long vip;
    /**
     * Declared after toString, which reads it. Java sets up every instance field before any method
     * can run on the object, so a field's position in the class body has no effect.
     */
    private String vipIcoUrl2;

    public long getVip() {
        return vip;
    }

    public void setVip(long vip) {
        this.vip = vip;
    }

    public String getVipIcoUrl() {
        return vipIcoUrl;
    }

    public void setVipIcoUrl(String vipIcoUrl) {
        this.vipIcoUrl = vipIcoUrl;
    }

    public String getVipIcoUrl2() {
        return vipIcoUrl2;
    }

    public void setVipIcoUrl2(String vipIcoUrl2) {
        this.vipIcoUrl2 = vipIcoUrl2;
    }

    public long getVipIsValid() {
        return vipIsValid;
    }

    public void setVipIsValid(long vipIsValid) {
        this.vipIsValid = vipIsValid;
    }

    public String getVipName() {
        return vipName;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    public String getCustomMicrophoneBg() {
        return customMicrophoneBg;
    }

    public void setCustomMicrophoneBg(String customMicrophoneBg) {
        this.customMicrophoneBg = customMicrophoneBg;
    }

    /**
     * Returns the stored int as given. The 1 and 0 described on the field are not enforced, so a
     * stored 2 is returned as 2.
     */
    public int getVipHandPatternState() {
        return vipHandPatternState;
    }

    public void setVipHandPatternState(int vipHandPatternState) {
        this.vipHandPatternState = vipHandPatternState;
    }

    public String getCustomMicrophoneName() {
        return customMicrophoneName;
    }

    public void setCustomMicrophoneName(String customMicrophoneName) {
        this.customMicrophoneName = customMicrophoneName;
    }


    public String getHeaddressUrl() {
        return headdressUrl;
    }

    public void setHeaddressUrl(String headdressUrl) {
        this.headdressUrl = headdressUrl;
    }

    /**
     * fightNumQueueA and fightNumQueueB are separate from fightNum, each with its own setter.
     * Setting one never updates another, so callers that need a total must compute it themselves.
     */
    public long getFightNumQueueA() {
        return fightNumQueueA;
    }

    public void setFightNumQueueA(long fightNumQueueA) {
        this.fightNumQueueA = fightNumQueueA;
    }

    public long getFightNumQueueB() {
        return fightNumQueueB;
    }

    public void setFightNumQueueB(long fightNumQueueB) {
        this.fightNumQueueB = fightNumQueueB;
    }
}
