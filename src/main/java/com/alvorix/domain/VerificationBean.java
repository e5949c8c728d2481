/*
 * Carries one user's verification flags: a VIP value as an int and identity and mobile status as
 * strings, each read and written through a plain getter and setter.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class VerificationBean implements Serializable {
    /**
     * isVip is a primitive, so it reads 0 until set, while both string flags stay null until their
     * setters run.
     */
    private int isVip;
    /**
     * 身份认证
     */
    private String isIdentity;
    private String isMobile;

    public String getIsIdentity() {
        return isIdentity;
    }

    public String getIsMobile() {
        return isMobile;
    }

    public int getIsVip() {
        return isVip;
    }

    public void setIsIdentity(String isIdentity) {
        this.isIdentity = isIdentity;
    }

    public void setIsMobile(String isMobile) {
        this.isMobile = isMobile;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }
}
