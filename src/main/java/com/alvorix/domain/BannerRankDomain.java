/*
 * Holds three numbered profile-path fields, three numbered long ids and an int type, each with a
 * plain getter and setter and no logic.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class BannerRankDomain implements Serializable {
    private String profilePath1;
    private String profilePath2;
    private String profilePath3;
    /**
     * Unset ids read as 0 and unset paths as null; nothing requires all three slots to be filled,
     * so code handling fewer than three entries has to check each slot.
     */
    private long ssId1;
    private long ssId2;
    private long ssId3;
    private int type;

    public String getProfilePath1() {
        return this.profilePath1;
    }

    public String getProfilePath2() {
        return this.profilePath2;
    }

    public String getProfilePath3() {
        return this.profilePath3;
    }

    public long getSsId1() {
        return this.ssId1;
    }

    public long getSsId2() {
        return this.ssId2;
    }

    public long getSsId3() {
        return this.ssId3;
    }

    public int getType() {
        return this.type;
    }

    public void setProfilePath1(String profilePath1) {
        this.profilePath1 = profilePath1;
    }

    public void setProfilePath2(String profilePath2) {
        this.profilePath2 = profilePath2;
    }

    public void setProfilePath3(String profilePath3) {
        this.profilePath3 = profilePath3;
    }

    public void setSsId1(long ssId1) {
        this.ssId1 = ssId1;
    }

    public void setSsId2(long ssId2) {
        this.ssId2 = ssId2;
    }

    public void setSsId3(long ssId3) {
        this.ssId3 = ssId3;
    }

    public void setType(int type) {
        this.type = type;
    }
}
