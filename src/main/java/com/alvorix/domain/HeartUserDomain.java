/*
 * Holds a user's avatar URL, nickname, account name, sex and item id as a serializable bean with
 * plain accessors.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class HeartUserDomain implements Serializable {

    //头像url
    private String profilePath;
    //昵称
    private String nickname;
    //话费号码
    private String username;
    //性别
    private Integer sex;
    //商品id
    private long ssId;


    /**
     * Under JavaBeans naming this getter yields a property called nickname. That differs from the
     * nickName property of the red-packet classes, so mappers keyed on names treat them as
     * different fields.
     */
    public String getNickname() {
        return nickname;
    }

    public String getProfilePath() {
        return profilePath;
    }

    /**
     * Boxed, so it returns null when sex was never set. Unboxing that into an int throws
     * NullPointerException.
     */
    public Integer getSex() {
        return sex;
    }

    public long getSsId() {
        return ssId;
    }

    public String getUsername() {
        return username;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

}
