/*
 * Describes one skill type: its int id, name and requirement text, plus the strings audioUrlDes,
 * skillCoverDes, skillCoverFullDes and videoUrlDes. Each field sits behind a plain getter and
 * setter with no checks.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class SkillTypeDesDomain implements Serializable {
    /**
     * The four strings ending in Des are independent; setting skillCoverFullDes does not touch
     * skillCoverDes.
     */
    private String audioUrlDes;
    private String skillCoverDes;
    private String skillCoverFullDes;
    /**
     * skillTypeId is the only non-string field and reads 0 until set. The name and requirement
     * strings stay null until their setters run, so a caller displaying them gets null on a fresh
     * object.
     */
    private int skillTypeId;
    private String skillTypeName;
    private String skillTypeRequire;
    private String videoUrlDes;

    public String getAudioUrlDes() {
        return audioUrlDes;
    }

    public String getSkillCoverDes() {
        return skillCoverDes;
    }

    public String getSkillCoverFullDes() {
        return skillCoverFullDes;
    }

    public int getSkillTypeId() {
        return skillTypeId;
    }

    public String getSkillTypeName() {
        return skillTypeName;
    }

    public String getSkillTypeRequire() {
        return skillTypeRequire;
    }

    public String getVideoUrlDes() {
        return videoUrlDes;
    }

    public void setAudioUrlDes(String audioUrlDes) {
        this.audioUrlDes = audioUrlDes;
    }

    public void setSkillCoverDes(String skillCoverDes) {
        this.skillCoverDes = skillCoverDes;
    }

    public void setSkillCoverFullDes(String skillCoverFullDes) {
        this.skillCoverFullDes = skillCoverFullDes;
    }

    public void setSkillTypeId(int skillTypeId) {
        this.skillTypeId = skillTypeId;
    }

    public void setSkillTypeName(String skillTypeName) {
        this.skillTypeName = skillTypeName;
    }

    public void setSkillTypeRequire(String skillTypeRequire) {
        this.skillTypeRequire = skillTypeRequire;
    }

    public void setVideoUrlDes(String videoUrlDes) {
        this.videoUrlDes = videoUrlDes;
    }
}
