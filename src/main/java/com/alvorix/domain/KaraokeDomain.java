/*
 * Holds a server-side song entry whose stored paths are relative and become full URLs when read.
 * getKaraokeUrl adds the configured voice base URL, while getIntonationUrl and getLrc add the file
 * base URL. Each base is looked up from ConfigurationHolder on every call, so a configuration
 * change shows in the next read. Setters store the raw value, so get and set are not inverses:
 * passing a getter's result back to its setter doubles the prefix.
 */
package com.alvorix.domain;

import app.config.ConfigurationHolder;

import java.io.Serializable;

public class KaraokeDomain implements Serializable {
    /**
     * Declared long while type is an int, so a comparison such as type == LYRIC_LRC_TYPE widens
     * type to long and still matches.
     */
    public static final long LYRIC_MRC_TYPE = 0;
    public static final long LYRIC_LRC_TYPE = 1;
    private static final long serialVersionUID = 4379372299030062529L;
    private String karaokeUrl;  //卡拉oK服务器上的voice路径
    private String singerName; //歌手名字
    private String intonationUrl;  //音准url路径，服务器上的路径
    private String lrc;  //服务器上的歌词路径
    private Long addDate;        //歌词添加时间
    private String omName;   //供点歌用的歌词名字
    private int type;   //类型 1、lrc歌词 0、mrc歌词
    private String omPath; //下载用路径
    private Long editDate;    //歌词编辑时间
    /**
     * A primitive int, so an unset id reads as 0, unlike the Long dates, which read as null.
     */
    private int omId;
    private String coverPath;
    private String lrclocalFilePath;

    public Long getAddDate() {
        return addDate;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public Long getEditDate() {
        return editDate;
    }

    public String getIntonationUrl() {
        // With base B and stored path p, the result is B + p; if p is null, Java string
        // concatenation gives B followed by the text null.
        return ConfigurationHolder.getConfiguration().getString("cdn.file.base.url") + intonationUrl;
    }

    public String getKaraokeUrl() {
        return ConfigurationHolder.getConfiguration().getString("cdn.voice.base.url") + karaokeUrl;
    }

    public String getLrc() {
        return ConfigurationHolder.getConfiguration().getString("cdn.file.base.url") + lrc;
    }

    public String getLrclocalFilePath() {
        return lrclocalFilePath;
    }

    public int getOmId() {
        return omId;
    }

    public String getOmName() {
        return omName;
    }

    public String getOmPath() {
        return omPath;
    }

    public String getSingerName() {
        return singerName;
    }

    public int getType() {
        return type;
    }

    public void setAddDate(Long addDate) {
        this.addDate = addDate;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public void setEditDate(Long editDate) {
        this.editDate = editDate;
    }

    public void setIntonationUrl(String intonationUrl) {
        this.intonationUrl = intonationUrl;
    }

    public void setKaraokeUrl(String karaokeUrl) {
        this.karaokeUrl = karaokeUrl;
    }

    public void setLrc(String lrc) {
        this.lrc = lrc;
    }

    public void setLrclocalFilePath(String lrclocalFilePath) {
        this.lrclocalFilePath = lrclocalFilePath;
    }

    public void setOmId(int omId) {
        this.omId = omId;
    }

    public void setOmName(String omName) {
        this.omName = omName;
    }

    public void setOmPath(String omPath) {
        this.omPath = omPath;
    }

    public void setSingerName(String singerName) {
        this.singerName = singerName;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Prints the raw stored paths without the configured prefixes, and leaves out coverPath
        // and lrclocalFilePath.
        return "KaraokeDomain{" +
                "karaokeUrl='" + karaokeUrl + '\'' +
                ", singerName='" + singerName + '\'' +
                ", intonationUrl='" + intonationUrl + '\'' +
                ", lrc='" + lrc + '\'' +
                ", addDate=" + addDate +
                ", omName='" + omName + '\'' +
                ", type=" + type +
                ", omPath='" + omPath + '\'' +
                ", editDate=" + editDate +
                ", omId=" + omId +
                '}';
    }
}
