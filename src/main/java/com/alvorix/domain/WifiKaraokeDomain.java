/*
 * Describes one karaoke entry: a song's name, its artist, a local file path, an LRC lyrics path, a
 * source URL and the time it was added, keyed by an id. Objects are built either empty and filled
 * through setters or in one step through the seven-argument constructor. No method relates the
 * paths to each other or checks that they exist.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class WifiKaraokeDomain implements Serializable {

    /**
     * A fixed serialVersionUID, so stored instances stay readable across compatible changes to the
     * fields.
     */
    private static final long serialVersionUID = 4579972399130872529L;

    /**
     * 主键id
     */
    private Long id;
    /**
     * 歌名
     */
    private String songName;
    /**
     * 歌手名
     */
    private String artistName;
    /**
     * KaraokeLocalFile文件路径
     */
    private String karaokeLocalFilePath;
    /**
     * 添加时间
     */
    private long addTime;
    /**
     * 原始歌曲资源地址
     */
    private String songURL;
    /**
     * LRC歌词文件路径
     */
    private String lrcPath;

    /**
     * The empty constructor leaves id and every string null and sets addTime to 0. Use it when all
     * values come through setters.
     */
    public WifiKaraokeDomain() {

    }


    /**
     * Five of the seven parameters are Strings: songName, artistName, karaokeLocalFilePath,
     * songURL and lrcPath. Swapping any two of them still compiles, so check the order at each
     * call site.
     */
    public WifiKaraokeDomain(Long id, String songName, String artistName, String karaokeLocalFilePath, long addTime, String songURL, String lrcPath) {
        this.id = id;
        this.songName = songName;
        this.artistName = artistName;
        this.karaokeLocalFilePath = karaokeLocalFilePath;
        this.addTime = addTime;
        this.songURL = songURL;
        this.lrcPath = lrcPath;
    }

    public long getAddTime() {
        return addTime;
    }

    public String getArtistName() {
        return artistName;
    }

    public Long getId() {
        return id;
    }

    public String getKaraokeLocalFilePath() {
        return karaokeLocalFilePath;
    }

    public String getLrcPath() {
        return lrcPath;
    }

    public String getSongName() {
        return songName;
    }

    public String getSongURL() {
        return songURL;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setKaraokeLocalFilePath(String karaokeLocalFilePath) {
        this.karaokeLocalFilePath = karaokeLocalFilePath;
    }

    public void setLrcPath(String lrcPath) {
        this.lrcPath = lrcPath;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public void setSongURL(String songURL) {
        this.songURL = songURL;
    }

}
