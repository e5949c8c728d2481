/*
 * Serializable bean for one player's state in a doodle game round: who acts, in which room, at
 * which sequence and round, which diction entry is in play, and the game and convene status.
 * Fields are plain properties with getters and setters, with no checks or links between them.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class SSDoodleGameModel implements Serializable {
    /**
     * The string fields start as empty strings rather than null, so getters return "" until a
     * setter assigns another value; a setter can still store null.
     */
    private long operationSsId = 0;
    /**
     * crId, dictionStatus, status, conveneStatus and gameTime have no initializer, so they start
     * at the Java default of 0, the same value the fields with an explicit 0 start with.
     */
    private long crId;
    private String nickname = "";
    private String profilePath = "";
    private int age = 0;
    private int sex = 0;
    /**
     * sequence and roundId are independent numbers here; nothing in this class orders or
     * increments them.
     */
    private long sequence = 0;
    private int roundId = 0;
    private long dictionId = 0;
    private int dictionStatus;
    private String dictionText = "";
    private String dictionTextDes = "";

    /**
     * status and conveneStatus are separate int codes, and no setter checks the values they
     * receive.
     */
    private int status;
    private int conveneStatus;
    private long gameTime;

    public int getAge() {
        return age;
    }

    public int getConveneStatus() {
        return conveneStatus;
    }

    public long getCrId() {
        return crId;
    }

    public long getDictionId() {
        return dictionId;
    }

    public int getDictionStatus() {
        return dictionStatus;
    }

    public String getDictionText() {
        return dictionText;
    }

    public String getDictionTextDes() {
        return dictionTextDes;
    }

    public long getGameTime() {
        return gameTime;
    }

    public String getNickname() {
        return nickname;
    }

    public long getOperationSsId() {
        return operationSsId;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public int getRoundId() {
        return roundId;
    }

    public long getSequence() {
        return sequence;
    }

    public int getSex() {
        return sex;
    }

    public int getStatus() {
        return status;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setConveneStatus(int conveneStatus) {
        this.conveneStatus = conveneStatus;
    }

    public void setCrId(long crId) {
        this.crId = crId;
    }

    public void setDictionId(long dictionId) {
        this.dictionId = dictionId;
    }

    public void setDictionStatus(int dictionStatus) {
        this.dictionStatus = dictionStatus;
    }

    public void setDictionText(String dictionText) {
        this.dictionText = dictionText;
    }

    public void setDictionTextDes(String dictionTextDes) {
        this.dictionTextDes = dictionTextDes;
    }

    public void setGameTime(long gameTime) {
        this.gameTime = gameTime;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOperationSsId(long operationSsId) {
        this.operationSsId = operationSsId;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public void setRoundId(int roundId) {
        this.roundId = roundId;
    }

    public void setSequence(long sequence) {
        this.sequence = sequence;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
