/*
 * Plain data carrier for a drawing or emoji guessing message together with the sender's
 * leaderboard figures, profile details and dictionary entry. Every getter and setter passes its
 * field straight through, with no validation or derived values. Because it implements Serializable
 * without declaring serialVersionUID, the JVM derives one from the class shape. Adding, removing
 * or retyping a field therefore changes it and stops older serialized instances from being read
 * back.
 */
package com.alvorix.domain;

import java.io.Serializable;

/**
 * Serializable holder for a doodle message and its rank row. The fields without private can be
 * reached from anywhere in com.alvorix.domain without going through the accessors.
 */
public class DoodleMessageModel implements Serializable{


   int doodleGameType=0;//猜你画技或gif   0你画我猜，1给表情猜表情



    /// ---rank
    private String messageDescribe;
     /**
      * score and totalScore are independent values; getTotalScore's doc ties the latter to the
      * highest total after ranking, but nothing here keeps the two consistent.
      */
     private int score;
     private int totalScore;
     private int likeNum; // 点赞次数
     private boolean follow; // [0:未关注、1:已关注] 默认0：未关注
     private int sex; // [ no fe ma ] 默认0：no:未知，1：fe :女，2：ma:男
    private int rank;
    /**
     * nickname and profilePath start as empty strings, so their getters return "" rather than null
     * on a fresh object, while messageDescribe, dictionText and dictionTextDes start as null.
     */
    String nickname="";
     String profilePath="";
     private int age;
    /**
     * ssId is a long here, while other classes in this package hold a same-named id as int or
     * Long, so copying between them needs a conversion.
     */
    long ssId;
    /**
     * Starts at 0 and is stored as given; no unit or range is enforced.
     */
    int countDown=0;

    private String dictionText; //词典词条
    private String dictionTextDes; //词条描述



    public int getAge() {
        return age;
    }

    public int getCountDown() {
        return countDown;
    }

    public String getDictionText() {
        return dictionText;
    }

    public String getDictionTextDes() {
        return dictionTextDes;
    }

    public int getDoodleGameType() {
        return doodleGameType;
    }

    public int getLikeNum() {
        return likeNum;
    }

    /**
     * 留言描述
     * @return
     */
    public String getMessageDescribe() {
        return messageDescribe;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public int getRank() {
        return rank;
    }

    public int getScore() {
        return score;
    }

    /**
     * 性别
     * @return
     */
    public int getSex() {
        return sex;
    }

    public long getSsId() {
        return ssId;
    }

    /**
     * 上榜后最高总得分（无论存不存活）
     * @return
     */
    public int getTotalScore() {
        return totalScore;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setCountDown(int countDown) {
        this.countDown = countDown;
    }

    public void setDictionText(String dictionText) {
        this.dictionText = dictionText;
    }

    public void setDictionTextDes(String dictionTextDes) {
        this.dictionTextDes = dictionTextDes;
    }

    public void setDoodleGameType(int doodleGameType) {
        this.doodleGameType = doodleGameType;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setMessageDescribe(String messageDescribe) {
        this.messageDescribe = messageDescribe;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }
}
