/*
 * Holds one record of eight values, including a List<String> of tags and a boolean checked, each
 * passed through a plain getter and setter with no checks. The longs start at 0, the Strings and
 * the list at null, and checked at false.
 */
package com.alvorix.domain;

import java.io.Serializable;
import java.util.List;

public class UserSkillSongSheetDomain implements Serializable {
    /**
     * addDate is a raw long with no unit fixed in this class.
     */
    private long         addDate;
    private boolean      checked;
    /**
     * The list is stored and returned by reference, not copied, and this object serializes only if
     * that list implementation is serializable.
     */
    private List<String> musicTags;
    private long         omId;
    private String       omName;
    private long         sheetId;
    private String       singerName;
    private long         skillId;

    public long getAddDate() {
        return addDate;
    }

    public List<String> getMusicTags() {
        return musicTags;
    }

    public long getOmId() {
        return omId;
    }

    public String getOmName() {
        return omName;
    }

    public long getSheetId() {
        return sheetId;
    }

    public String getSingerName() {
        return singerName;
    }

    public long getSkillId() {
        return skillId;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setAddDate(long addDate) {
        this.addDate = addDate;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setMusicTags(List<String> musicTags) {
        this.musicTags = musicTags;
    }

    public void setOmId(long omId) {
        this.omId = omId;
    }

    public void setOmName(String omName) {
        this.omName = omName;
    }

    public void setSheetId(long sheetId) {
        this.sheetId = sheetId;
    }

    public void setSingerName(String singerName) {
        this.singerName = singerName;
    }

    public void setSkillId(long skillId) {
        this.skillId = skillId;
    }
}
