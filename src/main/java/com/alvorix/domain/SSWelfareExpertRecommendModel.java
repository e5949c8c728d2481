/*
 * Carries one recommended person with a single skill: profile fields, the skill's id and type
 * name, pricing values, a list of cover image strings, and hbShowState. Every method is a plain
 * accessor, so the object is filled by calling setters in any order. All numbers are primitives
 * and read 0 until set, and the strings and the list read null.
 */
package com.alvorix.domain;

import java.io.Serializable;
import java.util.List;

/**
* 实体：专家推荐模型类
*/

public class SSWelfareExpertRecommendModel implements Serializable {
    private long ssId;
    private String username;
    private String nickname;
    private String profilePath;
    private int sex;
    private int age;
    private long skillId;
    private String skillTypeName;
    /**
     * price, priceType and priceTypeNum are stored separately and never combined in this class;
     * nothing here interprets the priceType code or relates priceTypeNum to price.
     */
    private long price;
    private int priceType;
    private long priceTypeNum;
    /**
     * The setter keeps the list reference it is given, so later changes to that list are visible
     * through getSkillCoverList; null means no list was set.
     */
    private List<String> skillCoverList;
    /**
     * A plain int flag that reads 0 until set; the setter accepts any int, not only the values the
     * comment implies.
     */
    private int hbShowState; //是否开通互播


    public int getHbShowState() {
        return hbShowState;
    }

    public void setHbShowState(int hbShowState) {
        this.hbShowState = hbShowState;
    }

    public long getSsId() {
        return ssId;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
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

    public String getProfilePath() {
        return profilePath;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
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

    public long getSkillId() {
        return skillId;
    }

    public void setSkillId(long skillId) {
        this.skillId = skillId;
    }

    public String getSkillTypeName() {
        return skillTypeName;
    }

    public void setSkillTypeName(String skillTypeName) {
        this.skillTypeName = skillTypeName;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public long getPriceTypeNum() {
        return priceTypeNum;
    }

    public void setPriceTypeNum(long priceTypeNum) {
        this.priceTypeNum = priceTypeNum;
    }

    public List<String> getSkillCoverList() {
        return skillCoverList;
    }

    public void setSkillCoverList(List<String> skillCoverList) {
        this.skillCoverList = skillCoverList;
    }
}
