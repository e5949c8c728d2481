/*
 * Holds eight values, each with a getter and setter and no checks. age and sex are ints and crId
 * and ssId longs, so all four read 0 until set, while the four String fields stay null.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class RecommendUserDomain implements Serializable {
    /**
     * Unlike the String age in RecommendSkillUserDomain, this one is an int, so moving a value
     * between the two classes needs a parse or String.valueOf.
     */
    private int age;
    private String content;
    private long crId;
    private String nickname;
    private String profilePath;
    private int sex;
    private long ssId;
    private String username;

    public int getAge() {
        return age;
    }

    public String getContent() {
        return content;
    }

    public long getCrId() {
        return crId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public int getSex() {
        return sex;
    }

    public long getSsId() {
        return ssId;
    }

    public String getUsername() {
        return username;
    }

    /**
     * No range check, so negative or zero ages are stored as given.
     */
    public void setAge(int age) {
        this.age = age;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCrId(long crId) {
        this.crId = crId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
