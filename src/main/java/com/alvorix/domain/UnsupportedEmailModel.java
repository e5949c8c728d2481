/*
 * Serializable record of an id, a description and an email suffix string, each with a plain getter
 * and setter. No matching, trimming or case handling of the suffix happens here.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class UnsupportedEmailModel implements Serializable {

    private String des;
    private String emailSuffix;
    private long   id;

    public String getDes() {
        return des;
    }

    public String getEmailSuffix() {
        return emailSuffix;
    }

    public long getId() {
        return id;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setEmailSuffix(String emailSuffix) {
        this.emailSuffix = emailSuffix;
    }

    public void setId(long id) {
        this.id = id;
    }
}
