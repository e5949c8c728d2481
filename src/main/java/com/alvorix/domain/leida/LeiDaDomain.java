/*
 * Serializable holder pairing a matchNum string with a list of profile path strings; the setters
 * store the list reference they are given, and toString prints both fields for logging.
 */
package com.alvorix.domain.leida;

import java.io.Serializable;
import java.util.List;

/**
 * Package: com.alvorix.domain.leida
 * FileName: LeiDaDomain
 */
public class LeiDaDomain implements Serializable {

    private String matchNum;

    private List<String> profilePathList;

    public String getMatchNum() {
        return matchNum;
    }

    public List<String> getProfilePathList() {
        return profilePathList;
    }

    public void setMatchNum(String matchNum) {
        this.matchNum = matchNum;
    }

    public void setProfilePathList(List<String> profilePathList) {
        this.profilePathList = profilePathList;
    }

    @Override
    public String toString() {
        // Relies on the list's own toString, so a null list prints as null.
        return "LeiDaDomain{" +
                "matchNum='" + matchNum + '\'' +
                ", profilePathList=" + profilePathList +
                '}';
    }
}
