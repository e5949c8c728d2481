/*
 * Holds a long code, a String id and a String message, with getters and setters only. Unlike its
 * neighbours it is not Serializable, so Java serialization of it throws NotSerializableException.
 */
package com.alvorix.domain;

public class ReturnCtResponseModel {
    private long code;
    private String microCtId;
    private String msg;

    public long getCode() {
        return code;
    }

    public String getMicroCtId() {
        return microCtId;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public void setMicroCtId(String microCtId) {
        this.microCtId = microCtId;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
