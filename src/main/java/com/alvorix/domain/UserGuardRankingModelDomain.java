/*
 * Holds one entry as eight fields: five Strings, a long ssId and two List<String> fields, each
 * exposed through a plain getter and setter. It is the element type collected by
 * UserGuardRankingPackModelDomain. No values are computed; the Strings and lists start null and
 * ssId starts 0.
 */
package com.alvorix.domain;

import java.io.Serializable;
import java.util.List;

public class UserGuardRankingModelDomain implements Serializable{

    /**
     * dateNum is kept as a String, so this class neither parses it nor checks it as a number.
     */
    private String dateNum;

    /**
     * Both List fields are stored and returned by reference, not copied, so a change made through
     * either the caller's list or the getter's result shows in the other. Java serialization of
     * this object succeeds only if the List implementation stored here is itself serializable;
     * String elements are.
     */
    private List<String> guardIcoUrl;

    private String guardTypeName;

    private List<String> newGuardIcoUrl;

    private String nickname;

    private String profilePath;

    private long ssId;

    private String username;

    public UserGuardRankingModelDomain(){

    }

    public String getDateNum() {
        return dateNum;
    }

    public List<String> getGuardIcoUrl() {
        return guardIcoUrl;
    }

    public String getGuardTypeName() {
        return guardTypeName;
    }

    public List<String> getNewGuardIcoUrl() {
        return newGuardIcoUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public long getSsId() {
        return ssId;
    }

    public String getUsername() {
        return username;
    }

    public void setDateNum(String dateNum) {
        this.dateNum = dateNum;
    }

    public void setGuardIcoUrl(List<String> guardIcoUrl) {
        this.guardIcoUrl = guardIcoUrl;
    }

    public void setGuardTypeName(String guardTypeName) {
        this.guardTypeName = guardTypeName;
    }

    public void setNewGuardIcoUrl(List<String> newGuardIcoUrl) {
        this.newGuardIcoUrl = newGuardIcoUrl;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
