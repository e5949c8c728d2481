/*
 * Holds a short user profile (age, sex, nickname, info, profile path, ssId and username) as a
 * serializable bean with plain getters and setters and no logic. Numeric fields read 0 and strings
 * read null until their setters run.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class ClickPraiseUserDomain implements Serializable {

    private int age;
    private String info;
    private String nickname;
    private String profilePath;
    /**
     * Plain int with no coding given in this class; like age, it is 0 when never set.
     */
    private int sex;
    private long ssId;
    private String username;

    public int getAge() {
        return age;
    }

    public String getInfo() {
        return info;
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

    public void setAge(int age) {
        this.age = age;
    }

    public void setInfo(String info) {
        this.info = info;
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
