/*
 * Serializable holder of four int values with plain accessors, plus a toString that prints all
 * four.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class SystemBroadcastBean implements Serializable {
    private int app;
    private int second;
    private int status;
    private int sysFlag;
    public int getApp() {
        return app;
    }

    public int getSecond() {
        return second;
    }

    public int getStatus() {
        return status;
    }

    public int getSysFlag() {
        return sysFlag;
    }

    public void setApp(int app) {
        this.app = app;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSysFlag(int sysFlag) {
        this.sysFlag = sysFlag;
    }

    /**
     * Fields are printed in the order app, sysFlag, status, second, which is not their declaration
     * order. For example, app=1, sysFlag=0, status=2, second=30 yields SystemBroadcastBean{app=1,
     * sysFlag=0, status=2, second=30}.
     */
    @Override
    public String toString() {
        return "SystemBroadcastBean{" +
                "app=" + app +
                ", sysFlag=" + sysFlag +
                ", status=" + status +
                ", second=" + second +
                '}';
    }
}
