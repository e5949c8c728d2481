/*
 * Serializable holder of a nullable Boolean flag, a picture URL and a target URL, passed through
 * unchanged; flag stays null until set, so unboxing it unchecked throws.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class AlreadyRechargedDomain implements Serializable {

    private Boolean flag;
    private String picUrl;
    private String targetUrl;

    public Boolean getFlag() {
        return flag;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setFlag(Boolean flag) {
        this.flag = flag;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }
}
