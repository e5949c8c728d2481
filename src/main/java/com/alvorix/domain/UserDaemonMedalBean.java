/*
 * Holds seven values for one entry: a long id, an int level, an int medalSate and four Strings,
 * each passed through a plain getter and setter. Nothing is computed or checked, and the Strings
 * start null and the numbers 0. daemonName, fansLevel and medalIcoUrl share names and types with
 * UserDaemonFansLevelBean, but no code here links the two.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class UserDaemonMedalBean implements Serializable {
    private long    daemonId;
    private String  daemonName;
    private String  daemonOwnerNickname;
    private String  daemonOwnerProfilePath;
    private int     fansLevel;
    private String  medalIcoUrl;
    /**
     * medalSate is a bare int stored as given; this class defines no allowed values for it.
     */
    private int     medalSate;

    public long getDaemonId() {
        return daemonId;
    }

    public String getDaemonName() {
        return daemonName;
    }

    public String getDaemonOwnerNickname() {
        return daemonOwnerNickname;
    }

    public String getDaemonOwnerProfilePath() {
        return daemonOwnerProfilePath;
    }

    public int getFansLevel() {
        return fansLevel;
    }

    public String getMedalIcoUrl() {
        return medalIcoUrl;
    }

    public int getMedalSate() {
        return medalSate;
    }

    public void setDaemonId(long daemonId) {
        this.daemonId = daemonId;
    }

    public void setDaemonName(String daemonName) {
        this.daemonName = daemonName;
    }

    public void setDaemonOwnerNickname(String daemonOwnerNickname) {
        this.daemonOwnerNickname = daemonOwnerNickname;
    }

    public void setDaemonOwnerProfilePath(String daemonOwnerProfilePath) {
        this.daemonOwnerProfilePath = daemonOwnerProfilePath;
    }

    public void setFansLevel(int fansLevel) {
        this.fansLevel = fansLevel;
    }

    public void setMedalIcoUrl(String medalIcoUrl) {
        this.medalIcoUrl = medalIcoUrl;
    }

    public void setMedalSate(int medalSate) {
        this.medalSate = medalSate;
    }
}
