/*
 * Describes one entry with fourteen instance fields plus six named int constants for states
 * numbered -1 through 4. The fields are plain values passed through accessors. Nothing in the
 * class checks skillState against the constants, so a setter call with any other int is stored as
 * is. hbShowState has an explicit initializer of 0, the same value it would get by default.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class UserSkillTypeDomain implements Serializable {
    /**
     * These are static final int constants, so code that references them gets the values inlined
     * when it is compiled. Changing a number here therefore requires recompiling those callers as
     * well.
     */
    public static final int STATE_NO_APPLY    = -1;
    /**
     * 0 and -1 differ here: a skillState that was never set reads 0, which equals
     * STATE_NO_REVIEW_PASS, not STATE_NO_APPLY.
     */
    public static final int STATE_NO_REVIEW_PASS    = 0;
    public static final int STATE_REVIEW_PASS    = 1;
    public static final int STATE_FIRST_REVIEWING = 2;
    public static final int STATE_DISABLE = 3;
    public static final int STATE_NO_FIST_REVIEWING = 4;

    /**
     * The field is named isChecked, but its accessors are isChecked() and setChecked, so by
     * JavaBeans naming the property is checked.
     */
    private boolean isChecked;
    private String  des;
    private int     skillId;
    private String  skillTypeIcoUrl;
    private String  skillTypeIcoUrl2;
    private String  skillTypeIcoUrl3;
    private int     skillTypeId;
    private String  skillTypeName;
    private int     skillState;
    /**
     * priceTypeNum is a long and priceType an int; they are set separately, with no check tying
     * one to the other.
     */
    private long    priceTypeNum;
    private int     priceType;
    private int     moreTyoeUrl3;
    private String  bannerUrl;
    private int     hbShowState = 0;

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getDes() {
        return des;
    }

    public int getHbShowState() {
        return hbShowState;
    }

    public int getMoreTyoeUrl3() {
        return moreTyoeUrl3;
    }

    public int getPriceType() {
        return priceType;
    }

    public long getPriceTypeNum() {
        return priceTypeNum;
    }

    public int getSkillId() {
        return skillId;
    }

    public int getSkillState() {
        return skillState;
    }

    public String getSkillTypeIcoUrl() {
        return skillTypeIcoUrl;
    }

    public String getSkillTypeIcoUrl2() {
        return skillTypeIcoUrl2;
    }

    public String getSkillTypeIcoUrl3() {
        return skillTypeIcoUrl3;
    }

    public int getSkillTypeId() {
        return skillTypeId;
    }

    public String getSkillTypeName() {
        return skillTypeName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setHbShowState(int hbShowState) {
        this.hbShowState = hbShowState;
    }

    public void setMoreTyoeUrl3(int moreTyoeUrl3) {
        this.moreTyoeUrl3 = moreTyoeUrl3;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public void setPriceTypeNum(long priceTypeNum) {
        this.priceTypeNum = priceTypeNum;
    }

    public void setSkillId(int skillId) {
        this.skillId = skillId;
    }

    public void setSkillState(int skillState) {
        this.skillState = skillState;
    }

    public void setSkillTypeIcoUrl(String skillTypeIcoUrl) {
        this.skillTypeIcoUrl = skillTypeIcoUrl;
    }

    public void setSkillTypeIcoUrl2(String skillTypeIcoUrl2) {
        this.skillTypeIcoUrl2 = skillTypeIcoUrl2;
    }

    public void setSkillTypeIcoUrl3(String skillTypeIcoUrl3) {
        this.skillTypeIcoUrl3 = skillTypeIcoUrl3;
    }

    public void setSkillTypeId(int skillTypeId) {
        this.skillTypeId = skillTypeId;
    }

    public void setSkillTypeName(String skillTypeName) {
        this.skillTypeName = skillTypeName;
    }
}
