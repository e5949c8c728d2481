/*
 * Holds the local file paths and metadata of one song entry as a serializable, cloneable bean.
 * Every field is a boxed wrapper or a String, so each one stays null until it is set through a
 * setter or one of the three constructors.
 */
package com.alvorix.domain;

import java.io.Serializable;

/**
 * Cloneable lets Object.clone copy this bean field by field. Because Long, Integer and String are
 * immutable, such a shallow copy shares no state that either side can change.
 */
public class KaraokeBean implements Serializable, Cloneable {

    /**
     * A fixed UID keeps serialized streams readable across compatible field changes, instead of
     * relying on one the runtime computes.
     */
    private static final long serialVersionUID = 4379372299030062529L;
    private Long id;                            // id
    private String karaokeLocalPath;             // 转化成音频流的路径
    private String singerName;                  // 歌手+歌名
    private String intonationUrlLocalPath;       // 音准得分条的路径
    private String lrcLocalPath;                 // 歌词路径
    private String omName;                       // 供点歌使用的名字
    private Long addDate;                       // 歌词添加时间
    /**
     * Boxed, so a missing value is null, and unboxing it for an int comparison throws.
     */
    private Integer type;                        // 类型 1、lrc歌词 0、mrc歌词
    private Integer omId;

    public KaraokeBean() {
    }

    public Long getAddDate() {
        return addDate;
    }

    public Long getId() {
        return this.id;
    }

    public String getIntonationUrlLocalPath() {
        return intonationUrlLocalPath;
    }

    public String getKaraokeLocalPath() {
        return karaokeLocalPath;
    }

    public String getLrcLocalPath() {
        return lrcLocalPath;
    }

    public Integer getOmId() {
        return omId;
    }

    public String getOmName() {
        return omName;
    }

    public String getSingerName() {
        return this.singerName;
    }

    public Integer getType() {
        return this.type;
    }

    public void setAddDate(Long addDate) {
        this.addDate = addDate;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIntonationUrlLocalPath(String intonationUrlLocalPath) {
        this.intonationUrlLocalPath = intonationUrlLocalPath;
    }

    public void setKaraokeLocalPath(String karaokeLocalPath) {
        this.karaokeLocalPath = karaokeLocalPath;
    }

    public void setLrcLocalPath(String lrcLocalPath) {
        this.lrcLocalPath = lrcLocalPath;
    }

    public void setOmId(Integer omId) {
        this.omId = omId;
    }

    public void setOmName(String omName) {
        this.omName = omName;
    }

    public void setSingerName(String singerName) {
        this.singerName = singerName;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public KaraokeBean(Long id) {
        this.id = id;
    }

    /**
     * Arguments are assigned in declaration order. Five of them are Strings, so passing two paths
     * in swapped positions still compiles and silently stores them in the wrong fields.
     */
    public KaraokeBean(Long id, String karaokeLocalPath, String singerName, String intonationUrlLocalPath,
                       String lrcLocalPath, String omName, Long addDate, Integer type, Integer omId) {
        this.id = id;
        this.karaokeLocalPath = karaokeLocalPath;
        this.singerName = singerName;
        this.intonationUrlLocalPath = intonationUrlLocalPath;
        this.lrcLocalPath = lrcLocalPath;
        this.omName = omName;
        this.addDate = addDate;
        this.type = type;
        this.omId = omId;
    }

}
