/*
 * Holds two users' ids and profile paths plus an int type, as plain mutable data with no logic.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class MakingFirednDomain implements Serializable{
    private String profilePathOne;
    private String profilePathTwo;
    /**
     * The ids are named ssId and ssIdTwo while the paths are named profilePathOne and
     * profilePathTwo, and renaming any of them changes its property name.
     */
    private long ssId;
    private long ssIdTwo;
    /**
     * Reads 0 when never set.
     */
    private int type;

    public String getProfilePathOne() {
        return profilePathOne;
    }

    public String getProfilePathTwo() {
        return profilePathTwo;
    }

    public long getSsId() {
        return ssId;
    }

    public long getSsIdTwo() {
        return ssIdTwo;
    }

    public int getType() {
        return type;
    }

    public void setProfilePathOne(String profilePathOne) {
        this.profilePathOne = profilePathOne;
    }

    public void setProfilePathTwo(String profilePathTwo) {
        this.profilePathTwo = profilePathTwo;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    public void setSsIdTwo(long ssIdTwo) {
        this.ssIdTwo = ssIdTwo;
    }

    public void setType(int type) {
        this.type = type;
    }


}
