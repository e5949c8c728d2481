/*
 * Holds one sign-in task award: an icon, a name, a count and a type code.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class NewSignTaskAwardDomain implements Serializable {
    private String awardIcon, awardName;
    /**
     * Boxed Integers, so both stay null until set. Assigning a null one to an int variable throws
     * NullPointerException.
     */
    private Integer awardNum, awardType;

    public String getAwardIcon() {
        return awardIcon;
    }

    public String getAwardName() {
        return awardName;
    }

    public Integer getAwardNum() {
        return awardNum;
    }

    public Integer getAwardType() {
        return awardType;
    }

    public void setAwardIcon(String awardIcon) {
        this.awardIcon = awardIcon;
    }

    public void setAwardName(String awardName) {
        this.awardName = awardName;
    }

    public void setAwardNum(Integer awardNum) {
        this.awardNum = awardNum;
    }

    public void setAwardType(Integer awardType) {
        this.awardType = awardType;
    }
}
