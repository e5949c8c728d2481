/*
 * Holds one switchable entry: a code, state, type, image id and URL, action URL, version, two
 * description strings, a new-show flag and a click time. Apart from the shared constant, every
 * field is a plain value with a getter and setter. The int and long fields read 0 and the strings
 * read null until set.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class SSResSwitchInfoDomain implements Serializable {

    private String code;
    private int state;
    private int type;
    private int imageId;

    /**
     * A compile-time constant, so code that reads it gets -10 copied in when compiled, and
     * changing it means recompiling those callers. Being static, it is not part of an instance's
     * serialized state.
     */
    public final static int ALL_FIND_CLASS = -10;

    private String des;
    private String version;
    private String  actionUrl;
    private String imageUrl;

    private int newShow;
    /**
     * Stored as a plain long with no unit or conversion applied here; it reads 0 until
     * setClickTime is called.
     */
    private long clickTime;
    private String des1;

    public String getActionUrl() {
        return actionUrl;
    }

    public long getClickTime() {
        return clickTime;
    }

    public String getCode() {
        return code;
    }

    public String getDes() {
        return des;
    }

    public String getDes1() {
        return des1;
    }

    public int getImageId() {
        return imageId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getNewShow() {
        return newShow;
    }

    public int getState() {
        return state;
    }

    public int getType() {
        return type;
    }

    public String getVersion() {
        return version;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public void setClickTime(long clickTime) {
        this.clickTime = clickTime;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setDes1(String des1) {
        this.des1 = des1;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setNewShow(int newShow) {
        this.newShow = newShow;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
