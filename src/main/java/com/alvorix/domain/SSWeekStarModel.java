/*
 * Holds the id, nickname and avatar path of one person for the weekly popularity-star data named
 * in the class comment. ssId is a primitive long and reads 0 until set, and both strings read
 * null.
 */
package com.alvorix.domain;

import java.io.Serializable;

/**
 * 实体类：本周人气之星数据
 */
public class SSWeekStarModel implements Serializable{
    private long ssId;
    private String ssIdNickname;
    private String ssIdProfilePath;

    public long getSsId() {
        return ssId;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    public String getSsIdNickname() {
        return ssIdNickname;
    }

    public void setSsIdNickname(String ssIdNickname) {
        this.ssIdNickname = ssIdNickname;
    }

    public String getSsIdProfilePath() {
        return ssIdProfilePath;
    }

    public void setSsIdProfilePath(String ssIdProfilePath) {
        this.ssIdProfilePath = ssIdProfilePath;
    }
}
