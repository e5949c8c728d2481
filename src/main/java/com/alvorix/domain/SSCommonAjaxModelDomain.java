/*
 * Result pair of a long code and a memo string, not Serializable, read and written only through
 * plain accessors.
 */
package com.alvorix.domain;

public class SSCommonAjaxModelDomain {
    private long code;
    private String memo;

    public long getCode() {
        return this.code;
    }

    public String getMemo() {
        return this.memo;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
