/*
 * Serializable pair of user profiles kept as parallel fields suffixed 1 and 2, each side with a
 * nickname, profile path, vip values, icon URL and vip name. The accessors only copy values in and
 * out, and nothing links or checks the two sides against each other.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class ActCpInfoDomain implements Serializable {

    /**
     * Fields ending in 1 describe one party and those ending in 2 the other; a new attribute needs
     * both copies and their accessors to keep the pair symmetric.
     */
    private String nickname1;
    private String nickname2;
    private String profilePath1;
    private String profilePath2;
    /**
     * vip and vipIsValid values are primitive longs, so a missing value reads as 0 and cannot be
     * told apart from an explicit 0.
     */
    private long vip1;
    private long vip2;
    private String vipIcoUrl1;
    private String vipIcoUrl2;
    private long vipIsValid1;
    private long vipIsValid2;
    private String vipName1;
    private String vipName2;

    public String getNickname1() {
        return nickname1;
    }

    public String getNickname2() {
        return nickname2;
    }

    public String getProfilePath1() {
        return profilePath1;
    }

    public String getProfilePath2() {
        return profilePath2;
    }

    public long getVip1() {
        return vip1;
    }

    public long getVip2() {
        return vip2;
    }

    public String getVipIcoUrl1() {
        return vipIcoUrl1;
    }

    public String getVipIcoUrl2() {
        return vipIcoUrl2;
    }

    public long getVipIsValid1() {
        return vipIsValid1;
    }

    public long getVipIsValid2() {
        return vipIsValid2;
    }

    public String getVipName1() {
        return vipName1;
    }

    public String getVipName2() {
        return vipName2;
    }

    public void setNickname1(String nickname1) {
        this.nickname1 = nickname1;
    }

    public void setNickname2(String nickname2) {
        this.nickname2 = nickname2;
    }

    public void setProfilePath1(String profilePath1) {
        this.profilePath1 = profilePath1;
    }

    public void setProfilePath2(String profilePath2) {
        this.profilePath2 = profilePath2;
    }

    public void setVip1(long vip1) {
        this.vip1 = vip1;
    }

    public void setVip2(long vip2) {
        this.vip2 = vip2;
    }

    public void setVipIcoUrl1(String vipIcoUrl1) {
        this.vipIcoUrl1 = vipIcoUrl1;
    }

    public void setVipIcoUrl2(String vipIcoUrl2) {
        this.vipIcoUrl2 = vipIcoUrl2;
    }

    public void setVipIsValid1(long vipIsValid1) {
        this.vipIsValid1 = vipIsValid1;
    }

    public void setVipIsValid2(long vipIsValid2) {
        this.vipIsValid2 = vipIsValid2;
    }

    public void setVipName1(String vipName1) {
        this.vipName1 = vipName1;
    }

    public void setVipName2(String vipName2) {
        this.vipName2 = vipName2;
    }
}
