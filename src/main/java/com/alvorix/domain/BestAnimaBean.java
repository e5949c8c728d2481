/*
 * Holds a name, a profile path, a long id and two int values, all passed through plain accessors.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class BestAnimaBean implements Serializable {
    /**
     * Starts at -1 instead of 0, so an instance whose setter never ran reads -1 here while
     * bestLevel reads 0; -1 is what tells an unset value apart.
     */
    private int animType = -1;
    private int bestLevel;
    private String name;
    private String profilePath;
    private long ssId;

    public int getAnimType() {
        return this.animType;
    }

    public int getBestLevel() {
        return this.bestLevel;
    }

    public String getName() {
        return this.name;
    }

    public String getProfilePath() {
        return this.profilePath;
    }

    public long getSsId() {
        return this.ssId;
    }

    public void setAnimType(int animType) {
        this.animType = animType;
    }

    public void setBestLevel(int bestLevel) {
        this.bestLevel = bestLevel;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }
}
