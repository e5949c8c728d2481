/*
 * Holds two parallel sets of user fields, one suffixed 1 and one suffixed 2, each with a nickname,
 * a profile path, an int sex and a long id, plus a long choiceEachother, a long crId and a music
 * path. Accessors pass values through unchanged.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class BlindFullAnimDomain implements Serializable {
    /**
     * A long rather than a boolean, so any number can be stored; this class gives no meaning to
     * particular values.
     */
    private long choiceEachother;
    private long crId;
    private String musicPath;
    private String nickname1;
    private String nickname2;
    /**
     * The field and accessor names capitalise the F in proFilePath, unlike profilePath in the
     * other classes here, so getProFilePath1 and setProFilePath1 are the names to call.
     */
    private String proFilePath1;
    private String proFilePath2;
    /**
     * An unset sex1 or sex2 reads as 0, the same as a stored 0, so 0 cannot mark missing data.
     */
    private int sex1;
    private int sex2;
    private long ssId1;
    private long ssId2;

    public long getChoiceEachother() {
        return this.choiceEachother;
    }

    public long getCrId() {
        return this.crId;
    }

    public String getMusicPath() {
        return this.musicPath;
    }

    public String getNickname1() {
        return this.nickname1;
    }

    public String getNickname2() {
        return this.nickname2;
    }

    public String getProFilePath1() {
        return this.proFilePath1;
    }

    public String getProFilePath2() {
        return this.proFilePath2;
    }

    public int getSex1() {
        return this.sex1;
    }

    public int getSex2() {
        return this.sex2;
    }

    public long getSsId1() {
        return this.ssId1;
    }

    public long getSsId2() {
        return this.ssId2;
    }

    public void setChoiceEachother(long choiceEachother) {
        this.choiceEachother = choiceEachother;
    }

    public void setCrId(long crId) {
        this.crId = crId;
    }

    public void setMusicPath(String musicPath) {
        this.musicPath = musicPath;
    }

    public void setNickname1(String nickname1) {
        this.nickname1 = nickname1;
    }

    public void setNickname2(String nickname2) {
        this.nickname2 = nickname2;
    }

    public void setProFilePath1(String proFilePath1) {
        this.proFilePath1 = proFilePath1;
    }

    public void setProFilePath2(String proFilePath2) {
        this.proFilePath2 = proFilePath2;
    }

    public void setSex1(int sex1) {
        this.sex1 = sex1;
    }

    public void setSex2(int sex2) {
        this.sex2 = sex2;
    }

    public void setSsId1(long ssId1) {
        this.ssId1 = ssId1;
    }

    public void setSsId2(long ssId2) {
        this.ssId2 = ssId2;
    }
}
