/*
 * Pairs a String attach with a boxed Long crId; both fields are package-private and null until
 * set.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class MatchRoomIdDomain implements Serializable{
    String attach;
    /**
     * Unboxing a null crId into a long throws NullPointerException.
     */
    Long crId;

    public String getAttach() {
        return attach;
    }

    public Long getCrId() {
        return crId;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    public void setCrId(Long crId) {
        this.crId = crId;
    }

}
