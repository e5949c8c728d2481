/*
 * Holds five values for one record, a long id and four Strings, with plain getters and setters and
 * no formatting or validation in between. zhifubao and zhifubaoFull are independent fields, so
 * setting one leaves the other unchanged. The class is Serializable and no field is transient, so
 * every field, identityNo included, is written when an instance is serialized.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class UserZhifubaoInfoModelDomain implements Serializable {
    private long   id;
    private String identityNo;
    private String name;
    private String zhifubao;
    private String zhifubaoFull;

    public long getId() {
        return id;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public String getName() {
        return name;
    }

    public String getZhifubao() {
        return zhifubao;
    }

    public String getZhifubaoFull() {
        return zhifubaoFull;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setZhifubao(String zhifubao) {
        this.zhifubao = zhifubao;
    }

    public void setZhifubaoFull(String zhifubaoFull) {
        this.zhifubaoFull = zhifubaoFull;
    }
}
