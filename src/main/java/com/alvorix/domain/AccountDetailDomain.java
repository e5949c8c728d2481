/*
 * Serializable holder of a nullable Boolean flag and two text fields, passed through plain
 * accessors with no checks.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class AccountDetailDomain implements Serializable{

    /**
     * flag :
     * headLine :
     * ruleDesc :
     */

    private Boolean flag;
    private String headLine;
    private String ruleDesc;

    /**
     * Returns the boxed flag, which stays null until setFlag runs, so unboxing it to a boolean
     * without a null check throws.
     */
    public Boolean getFlag() {
        return flag;
    }

    public String getHeadLine() {
        return headLine;
    }

    public String getRuleDesc() {
        return ruleDesc;
    }

    public void setFlag(Boolean flag) {
        this.flag = flag;
    }

    public void setHeadLine(String headLine) {
        this.headLine = headLine;
    }

    public void setRuleDesc(String ruleDesc) {
        this.ruleDesc = ruleDesc;
    }
}
