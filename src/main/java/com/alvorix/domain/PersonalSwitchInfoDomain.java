package com.alvorix.domain;

import java.io.Serializable;

/**
 * One personal switch of a user (privacy, order and pat settings). type names the switch; state 1
 * is on and 2 is off.
 */
public class PersonalSwitchInfoDomain implements Serializable {

    private String des;
    private int state;
    private String title;
    private int type;

    public String getDes() {
        return des;
    }

    public int getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
