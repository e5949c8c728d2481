/*
 * Serializable holder for a user's id, nickname, profile path and airport id, with one plain
 * getter and setter for each; every field is a reference type, so any of them is null until set.
 */
package com.alvorix.widget.ludo;

import java.io.Serializable;

public class SSUserInfoBase implements Serializable {
    private Long ssId;
    private String nickname;
    private String profilePath;
    private Integer airportId;

    public Integer getAirportId() {
        return airportId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public Long getSsId() {
        return ssId;
    }

    public void setAirportId(Integer airportId) {
        this.airportId = airportId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public void setSsId(Long ssId) {
        this.ssId = ssId;
    }
}
