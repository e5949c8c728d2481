/*
 * Holds an upload signature, the COS storage path and the expiry in seconds. Unlike its neighbours
 * in this package it does not implement Serializable.
 */
package com.alvorix.domain;

public class ImageSign {
    /**
     * 签名字符串
     */
    private String signStr;

    /**
     * 图片存放腾讯云cos上的路径
     */
    private String cosPath;

    /**
     * 图片上传过期的时间，单位 秒
     */
    private long expired;

    public String getCosPath() {
        return cosPath;
    }

    public long getExpired() {
        return expired;
    }

    public String getSignStr() {
        return signStr;
    }

    public void setCosPath(String cosPath) {
        this.cosPath = cosPath;
    }

    public void setExpired(long expired) {
        this.expired = expired;
    }

    public void setSignStr(String signStr) {
        this.signStr = signStr;
    }

    /**
     * Prints all three fields. With signStr "a", cosPath "/p" and expired 60 the result is
     * ImageSign{signStr='a', cosPath='/p', expired=60}, and null strings print as 'null'.
     */
    @Override
    public String toString() {
        return "ImageSign{" +
                "signStr='" + signStr + '\'' +
                ", cosPath='" + cosPath + '\'' +
                ", expired=" + expired +
                '}';
    }
}
