/*
 * Holds a recharge switch's int status and an action URL, each set and read through plain
 * accessors; status reads 0 and actionUrl reads null until set.
 */
package com.alvorix.domain;

import java.io.Serializable;

//充值开关的状态跟地址 action
public class RechargeSwitchDomain implements Serializable{
    private String actionUrl;
    private int status;
    public RechargeSwitchDomain() {
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
