package com.alvorix.domain;

import java.io.Serializable;

/**
 * A remembered login: the account name and password typed in, and the user's id (username),
 * nickname and avatar shown in the account list. check marks the account last used; delete marks
 * a row the user picked for removal. Stored as JSON in the "login_user" preferences.
 */
public class NamePasswordDomain implements Serializable {

    private boolean check;
    private boolean delete;
    private String headUrl;
    private String id;
    private String name;
    private String nickName;
    private String password;

    public String getHeadUrl() {
        return headUrl;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPassword() {
        return password;
    }

    public boolean isCheck() {
        return check;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
