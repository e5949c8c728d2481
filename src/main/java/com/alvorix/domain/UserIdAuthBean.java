package com.alvorix.domain;

import java.io.Serializable;

/**
 * The user's identity verification: the real name, the certificate number and the review state
 * (0 under review, 2 verified; -1, 1 and 3 not verified).
 */
public class UserIdAuthBean implements Serializable {

    private String certNo;
    private String name;
    private int state;

    public String getCertNo() {
        return certNo;
    }

    public String getName() {
        return name;
    }

    public int getState() {
        return state;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setState(int state) {
        this.state = state;
    }
}
