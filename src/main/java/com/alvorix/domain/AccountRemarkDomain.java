/*
 * Serializable pair of remark strings, each stored and returned exactly as set, with no defaults
 * or validation; both stay null until their setters run.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class AccountRemarkDomain implements Serializable {
    /**
     * followRemark :
     * followRemark2 :
     */

    private String followRemark;
    private String followRemark2;

    public String getFollowRemark() {
        return followRemark;
    }

    public String getFollowRemark2() {
        return followRemark2;
    }

    public void setFollowRemark(String followRemark) {
        this.followRemark = followRemark;
    }

    public void setFollowRemark2(String followRemark2) {
        this.followRemark2 = followRemark2;
    }
}
