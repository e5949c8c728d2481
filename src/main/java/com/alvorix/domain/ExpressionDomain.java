/*
 * Mutable, serializable bean of ten fields: five strings, a long id and four ints. Each field is
 * read and written only through its own plain getter and setter, with no validation, so any value
 * stored comes back unchanged. Every field starts at its Java default except showNum.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class ExpressionDomain implements Serializable{


    private String aniUrl;
    private String iconUrl;
    private long id;
    private String name;
    private String picName;
    private int serverFlag;
    /**
     * Starts at 5 rather than 0, so an instance on which setShowNum is never called still reports
     * 5; the setter then accepts any int, including zero or a negative.
     */
    private int showNum = 5;
    private String staticUrl;
    private int totalNum;
    private int type;

    public String getAniUrl() {
        return aniUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPicName() {
        return picName;
    }

    public int getServerFlag() {
        return serverFlag;
    }

    public int getShowNum() {
        return showNum;
    }

    public String getStaticUrl() {
        return staticUrl;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public int getType() {
        return type;
    }

    public void setAniUrl(String aniUrl) {
        this.aniUrl = aniUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicName(String picName) {
        this.picName = picName;
    }

    public void setServerFlag(int serverFlag) {
        this.serverFlag = serverFlag;
    }

    public void setShowNum(int showNum) {
        this.showNum = showNum;
    }

    public void setStaticUrl(String staticUrl) {
        this.staticUrl = staticUrl;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public void setType(int type) {
        this.type = type;
    }
}
