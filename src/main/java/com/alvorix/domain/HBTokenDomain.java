/*
 * Carries what a red-packet claim is keyed by: host id, show id, packet id, the claim token and an
 * extension string, plus an error code. It is a serializable bean with one getter and one setter
 * per field.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class HBTokenDomain implements Serializable{

    // 主播的id
    private long crId;
    // 直播场次id
    private long showId;
    // 红包id
    private long hbId;
    //民生领取红包而需要的口令
    private String hbToken;
    //红包消息数
    private String extension;
    /**
     * As a primitive long it reads 0 when nothing sets it, so a 0 cannot be told apart from an
     * unset code.
     */
    private long errorCode;

    public long getCrId() {
        return crId;
    }

    public long getErrorCode() {
        return errorCode;
    }

    public String getExtension() {
        return extension;
    }

    public long getHbId() {
        return hbId;
    }

    public String getHbToken() {
        return hbToken;
    }

    public long getShowId() {
        return showId;
    }

    public void setCrId(long crId) {
        this.crId = crId;
    }

    public void setErrorCode(long errorCode) {
        this.errorCode = errorCode;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setHbId(long hbId) {
        this.hbId = hbId;
    }

    public void setHbToken(String hbToken) {
        this.hbToken = hbToken;
    }

    public void setShowId(long showId) {
        this.showId = showId;
    }

}
