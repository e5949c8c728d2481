/*
 * Holds an int code and a list of SignRewardDomain entries. Because code is a primitive,
 * setCode(null) throws NullPointerException on unboxing, and an unset code reads 0.
 */
package com.alvorix.domain;

import java.io.Serializable;
import java.util.List;

public class SignAwardModel implements Serializable {
    private int code;
    private List<SignRewardDomain> list;

    public Integer getCode() {
        return code;
    }

    public List<SignRewardDomain> getList() {
        return list;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setList(List<SignRewardDomain> list) {
        this.list = list;
    }
}
