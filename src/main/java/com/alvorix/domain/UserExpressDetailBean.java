/*
 * Stores six values (three Strings, an int id and two long ids) with matching getters and setters
 * and no logic. The Strings start null and the numbers 0. Apart from exBigpic and exPic standing
 * in for addtime and exCover, its fields match UserExpressBean by name and type, but nothing here
 * converts between the two.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class UserExpressDetailBean implements Serializable {
    private String  exBigpic;
    private String  exName;
    private String  exPic;
    private long    exid;
    private int     id;
    private long    yyid;

    public String getExBigpic() {
        return exBigpic;
    }

    public String getExName() {
        return exName;
    }

    public String getExPic() {
        return exPic;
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

    public void setExBigpic(String exBigpic) {
        this.exBigpic = exBigpic;
    }

    public void setExName(String exName) {
        this.exName = exName;
    }

    public void setExPic(String exPic) {
        this.exPic = exPic;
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
