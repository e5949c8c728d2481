/*
 * Serializable bean of six fields with plain getters and setters; ssId is a long here but a String
 * in other beans of this package, so values must be converted when moving between them.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class FriendDomain implements Serializable {

    private int age;
    private String nickname;
    private String profilePath;
    /**
     * The explicit 0 equals the int default, so removing the initializer would not change
     * behaviour.
     */
    private int sex = 0;
    private long ssId;
    private String username;

    public int getAge() {
        return age;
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
