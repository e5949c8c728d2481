/*
 * Describes one music entry: a boxed id, an owner ssId, a profile path, an accId, a name and URL,
 * a top timestamp, and three boolean flags. Each flag can be read through both a getIsX and an isX
 * getter. isAdded, isNetSong and isPlaying each also have two setters that write the same field,
 * so whichever setter runs last decides the value.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class MusicModelDomain implements Serializable {
    /**
     * A fixed serialVersionUID keeps the serialized identity stable when fields change in ways
     * Java serialization treats as compatible.
     */
    private static final long serialVersionUID = 4479372299030082530L;
    /**
     * Boxed Long, so it is null after the no-arg constructor or when null is passed in.
     */
    private Long id;
    private long ssId;
    private String profilePath, accId, musicName, musicUrl;
    private long topDate;
    /**
     * All three flags start false. The eight-argument constructor sets isNetSong only.
     */
    private boolean isNetSong, isAdded, isPlaying;

    public MusicModelDomain(Long id, long ssId, String profilePath, String accId, String musicName, String musicUrl,
                            long topDate, boolean isNetSong) {
        this.id = id;
        this.ssId = ssId;
        this.profilePath = profilePath;
        this.accId = accId;
        this.musicName = musicName;
        this.musicUrl = musicUrl;
        this.topDate = topDate;
        this.isNetSong = isNetSong;
    }

    public MusicModelDomain() {
        super();
    }

    public String getAccId() {
        return accId;
    }

    public Long getId() {
        return id;
    }

    public boolean getIsAdded() {
        return isAdded;
    }

    public boolean getIsNetSong() {
        return isNetSong;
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
     * Boxes the primitive field into a Long, so the result is never null.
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

    public boolean isNetSong() {
        return isNetSong;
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

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsAdded(boolean isAdded) {
        this.isAdded = isAdded;
    }

    /**
     * Writes the same field as setNetSong.
     */
    public void setIsNetSong(boolean netSong) {
        isNetSong = netSong;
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

    public void setNetSong(boolean netSong) {
        isNetSong = netSong;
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
