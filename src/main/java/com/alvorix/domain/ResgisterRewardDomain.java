/*
 * Holds a Boolean flag and a picture URL String. flag is boxed, so it can be null, and unboxing a
 * null flag in a condition throws NullPointerException.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class ResgisterRewardDomain implements Serializable {

    private Boolean flag;
    private String picUrl;

    public Boolean getFlag() {
        return flag;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setFlag(Boolean flag) {
        this.flag = flag;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
