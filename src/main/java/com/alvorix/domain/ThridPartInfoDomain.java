/*
 * Serializable holder of six values: an access token, a nickname, an open id, a platform name, a
 * profile path and an int sex code. Each has a plain getter and setter and no validation.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class ThridPartInfoDomain implements Serializable {
    private String accessToken;
    private String nickName;
    private String openId;
    private String platformName;
    private String profilePath;
    /**
     * sex is a bare int with no initializer, so it reads 0 until set. This class gives no meaning
     * to particular values.
     */
    private int sex;


    public String getAccessToken() {
        return accessToken;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOpenId() {
        return openId;
    }

    public String getPlatformName() {
        return platformName;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public int getSex() {
        return sex;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }


}
