/*
 * Carries fourteen values for one record as a mutable Serializable bean, with no range checks or
 * derived values. Each private field has exactly one getter that returns it unchanged and one
 * setter that overwrites it. The twelve numeric fields start at 0 and the two String fields at
 * null until set. It repeats the five shared fields of UserDaemonDetailBean with the same types
 * and adds nine more. It also shares daemonName, fansLevel and medalIcoUrl with
 * UserDaemonMedalBean.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class UserDaemonFansLevelBean implements Serializable {
    private int     attenuationCoefficient;
    private int     continuousCheck;
    private String  daemonName;
    private int     decayingDays;
    private long    expiryDate;
    private long    expiryTime;
    private int     fansLevel;
    /**
     * This count is named guardians here but totalGuardians in UserDaemonDetailBean, so the two
     * beans expose it under different property names.
     */
    private long    guardians;
    /**
     * isFree is typed long, unlike the int isJoinVermicelli and isSignIn beside it, so getIsFree()
     * hands back a long and setIsFree accepts any long.
     */
    private long    isFree;
    private int     isJoinVermicelli;
    private int     isSignIn; //签到状态
    private String  medalIcoUrl;
    /**
     * nextLevel and topLevel are independent longs, and fansLevel is an int. Nothing here orders
     * them against each other, so for example nextLevel may be stored larger than topLevel.
     */
    private long    nextLevel;
    private long    topLevel;

    public int getAttenuationCoefficient() {
        return attenuationCoefficient;
    }

    public int getContinuousCheck() {
        return continuousCheck;
    }

    public String getDaemonName() {
        return daemonName;
    }

    public int getDecayingDays() {
        return decayingDays;
    }

    public long getExpiryDate() {
        return expiryDate;
    }

    public long getExpiryTime() {
        return expiryTime;
    }

    public int getFansLevel() {
        return fansLevel;
    }

    public long getGuardians() {
        return guardians;
    }

    public long getIsFree() {
        return isFree;
    }

    public int getIsJoinVermicelli() {
        return isJoinVermicelli;
    }

    public int getIsSignIn() {
        return isSignIn;
    }

    public String getMedalIcoUrl() {
        return medalIcoUrl;
    }

    public long getNextLevel() {
        return nextLevel;
    }

    public long getTopLevel() {
        return topLevel;
    }

    public void setAttenuationCoefficient(int attenuationCoefficient) {
        this.attenuationCoefficient = attenuationCoefficient;
    }

    public void setContinuousCheck(int continuousCheck) {
        this.continuousCheck = continuousCheck;
    }

    public void setDaemonName(String daemonName) {
        this.daemonName = daemonName;
    }

    public void setDecayingDays(int decayingDays) {
        this.decayingDays = decayingDays;
    }

    public void setExpiryDate(long expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setExpiryTime(long expiryTime) {
        this.expiryTime = expiryTime;
    }

    public void setFansLevel(int fansLevel) {
        this.fansLevel = fansLevel;
    }

    public void setGuardians(long guardians) {
        this.guardians = guardians;
    }

    public void setIsFree(long isFree) {
        this.isFree = isFree;
    }

    public void setIsJoinVermicelli(int isJoinVermicelli) {
        this.isJoinVermicelli = isJoinVermicelli;
    }

    public void setIsSignIn(int isSignIn) {
        this.isSignIn = isSignIn;
    }

    public void setMedalIcoUrl(String medalIcoUrl) {
        this.medalIcoUrl = medalIcoUrl;
    }

    public void setNextLevel(long nextLevel) {
        this.nextLevel = nextLevel;
    }

    public void setTopLevel(long topLevel) {
        this.topLevel = topLevel;
    }
}
