/*
 * Holds a show flag, a count of sign days and a list of SignRewardDomain entries.
 */
package com.alvorix.domain;

import java.io.Serializable;
import java.util.List;

public class SSSignActivityListDomain implements Serializable {
    private int isShow;
    /**
     * isShow and signDays are primitive ints, so they read 0 when never set, while the list stays
     * null until setSignRewardList is called.
     */
    private int signDays;
    private List<SignRewardDomain> signRewardList;

    public int getIsShow() {
        return isShow;
    }

    public int getSignDays() {
        return signDays;
    }

    public List<SignRewardDomain> getSignRewardList() {
        return signRewardList;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public void setSignDays(int signDays) {
        this.signDays = signDays;
    }

    public void setSignRewardList(List<SignRewardDomain> signRewardList) {
        this.signRewardList = signRewardList;
    }
}
