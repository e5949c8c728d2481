/*
 * Holds a music entry with the same fields as MusicModelDomain, except that id is a String and
 * there is no isNetSong flag. No constructor is declared, so instances start with all fields at
 * their defaults and are filled through setters. The two setter pairs for isAdded and isPlaying
 * each write one field.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class MusicModelForServiceDomain implements Serializable {
    /**
     * A String here, unlike the Long id in MusicModelDomain, so converting between the two types
     * needs an explicit id conversion.
     */
    private String id;
    private long ssId;
    private String profilePath, accId, musicName, musicUrl;
    private long topDate;
    private boolean isAdded, isPlaying;

    public String getAccId() {
        return accId;
    }

    public String getId() {
        return id;
    }

    public boolean getIsAdded() {
        return isAdded;
    }

    public boolean getIsPlaying() {
        return isPlaying;
    }

    public String getMusicName() {
        return musicName;
    }

    public String getMusicUrl() {
        return musicUrl;
    }

    public String getProfilePath() {
        return profilePath;
    }

    /**
     * Boxes the primitive ssId into a Long, so the result is never null.
     */
    public Long getSsId() {
        return ssId;
    }

    public long getTopDate() {
        return topDate;
    }

    public boolean isAdded() {
        return isAdded;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    /**
     * Writes the same field as setIsAdded.
     */
    public void setAdded(boolean added) {
        isAdded = added;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsAdded(boolean isAdded) {
        this.isAdded = isAdded;
    }

    public void setIsPlaying(boolean isPlaying) {
        this.isPlaying = isPlaying;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public void setMusicUrl(String musicUrl) {
        this.musicUrl = musicUrl;
    }

    /**
     * Writes the same field as setIsPlaying.
     */
    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    public void setTopDate(long topDate) {
        this.topDate = topDate;
    }
}
