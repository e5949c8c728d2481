/*
 * Holds the result of a welfare task request: a numeric code, a message and a list of award
 * models.
 */
package com.alvorix.domain;

import java.util.List;

/**
 * This class does not implement Serializable, unlike its neighbors, so Java object serialization
 * of it or of any object holding it fails.
 */
public class WelfareTaskGetModel {

    private long code;
    private String msg;
    /**
     * null until set. It is stored and returned by reference, with no copy made.
     */
    private List<SSWelfareTaskAwardModel> awardList;

    public List<SSWelfareTaskAwardModel> getAwardList() {
        return awardList;
    }

    public long getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setAwardList(List<SSWelfareTaskAwardModel> awardList) {
        this.awardList = awardList;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

}
