/*
 * Records one requested song: local paths for the karaoke track, intonation data and lyrics, the
 * singer name, an id and name, when it was added, and a type code. It is a serializable bean whose
 * toString lists every field for logging. The numeric fields use wrapper types, so each one can be
 * null.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class DemandedSongDomain implements Serializable{

    private String karaokeLocalPath;
    private String singerName;
    private String intonationUrlLocalPath;
    private String lrcLocalPath;
    private String omName;
    /**
     * addDate, type and omId are wrapper types, so each stays null until set. Reading one into a
     * primitive without a null check throws NullPointerException.
     */
    private Long addDate;
    private Integer type;   //1 是点唱点播的。2是语音主持的
    private Integer omId;

    public Long getAddDate() {
        return addDate;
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
        return singerName;
    }

    public Integer getType() {
        return type;
    }

    public void setAddDate(Long addDate) {
        this.addDate = addDate;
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

    @Override
    public String toString() {
        // String fields are printed inside single quotes and numbers without them; a field that
        // was never set appears as null.
        return "DemandedSongDomain{" +
                "karaokeLocalPath='" + karaokeLocalPath + '\'' +
                ", singerName='" + singerName + '\'' +
                ", intonationUrlLocalPath='" + intonationUrlLocalPath + '\'' +
                ", lrcLocalPath='" + lrcLocalPath + '\'' +
                ", omName='" + omName + '\'' +
                ", addDate=" + addDate +
                ", type=" + type +
                ", omId=" + omId +
                '}';
    }
}
