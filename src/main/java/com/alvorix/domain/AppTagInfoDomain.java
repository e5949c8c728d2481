/*
 * Serializable description of one label, with a numeric id, labelName and labelNameEn, a colour
 * string, and integer codes for existChecked, sexType and type, none of which are checked by the
 * accessors.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class AppTagInfoDomain implements Serializable {

    /**
     * existChecked is an int rather than a boolean, so callers compare it against numeric codes;
     * it reads 0 when unset.
     */
    private int existChecked;
    /**
     * The colour is kept as text and is never parsed or validated here.
     */
    private String labelColor;
    private long labelId;
    private String labelName;
    private String labelNameEn;
    private int sexType;
    private int type;

    public int getExistChecked() {
        return existChecked;
    }

    public String getLabelColor() {
        return labelColor;
    }

    public long getLabelId() {
        return labelId;
    }

    public String getLabelName() {
        return labelName;
    }

    public String getLabelNameEn() {
        return labelNameEn;
    }

    public int getSexType() {
        return sexType;
    }

    public int getType() {
        return type;
    }

    public void setExistChecked(int existChecked) {
        this.existChecked = existChecked;
    }

    public void setLabelColor(String labelColor) {
        this.labelColor = labelColor;
    }

    public void setLabelId(long labelId) {
        this.labelId = labelId;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setLabelNameEn(String labelNameEn) {
        this.labelNameEn = labelNameEn;
    }

    public void setSexType(int sexType) {
        this.sexType = sexType;
    }

    public void setType(int type) {
        this.type = type;
    }
}
