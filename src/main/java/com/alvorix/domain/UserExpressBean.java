/*
 * Stores one record as six plain fields with getter and setter pairs and no logic. It shares
 * exName, exid, id and yyid, with the same types, with UserExpressDetailBean. Where that class has
 * exBigpic and exPic, this one has addtime and exCover.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class UserExpressBean implements Serializable {
    private long    addtime;
    private String  exCover;
    private String  exName;
    private long    exid;
    /**
     * id is an int while exid and yyid are longs, so a value beyond the int range fits in the
     * other two fields but not here.
     */
    private int     id;
    private long    yyid;

    public long getAddtime() {
        return addtime;
    }

    public String getExCover() {
        return exCover;
    }

    public String getExName() {
        return exName;
    }

    public long getExid() {
        return exid;
    }

    public int getId() {
        return id;
    }

    public long getYyid() {
        return yyid;
    }

    public void setAddtime(long addtime) {
        this.addtime = addtime;
    }

    public void setExCover(String exCover) {
        this.exCover = exCover;
    }

    public void setExName(String exName) {
        this.exName = exName;
    }

    public void setExid(long exid) {
        this.exid = exid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setYyid(long yyid) {
        this.yyid = yyid;
    }
}
