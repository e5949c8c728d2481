/*
 * Holds one greeting record together with a user's profile and membership display fields. It is a
 * mutable JavaBean with one plain getter and setter per field. Every field is a primitive or a
 * String, so numeric fields never hold null and read as 0 when unset.
 */
package com.alvorix.domain;

import java.io.Serializable;

/**
* 打招呼用户模型
*/
public class SayHelloRecordDomain implements Serializable {
    private int age;
    private String content;
    private int flag;
    /**
     * id and ssId are primitive longs, so 0 is what a record reports when they were never set.
     * Passing a null Long to their setters throws NullPointerException on unboxing.
     */
    private long id;
    private String nickname;
    private String profilePath;
    /**
     * The explicit 0 matches Java's default for int, so removing it changes nothing.
     */
    private int sex = 0;    //性别
    private long ssId;
    private int state;  //查看状态
    private String username;
    private long vip;   //vip类型
    /**
     * vipIcoUrl and vipIcoUrl2 are two separate strings with no link enforced between them; either
     * may be null.
     */
    private String vipIcoUrl;
    private String vipIcoUrl2;
    private String vipName; //会员名

    public int getAge() {
        return age;
    }
    public String getContent() {
        return content;
    }
    public int getFlag() {
        return flag;
    }
    public long getId() {
        return id;
    }
    public String getNickname() {
        return nickname;
    }
    public String getProfilePath() {
        return profilePath;
    }
    public int getSex() {
        return sex;
    }
    public long getSsId() {
        return ssId;
    }
    public int getState() {
        return state;
    }
    public String getUsername() {
        return username;
    }
    public long getVip() {
        return vip;
    }
    public String getVipIcoUrl() {
        return vipIcoUrl;
    }
    public String getVipIcoUrl2() {
        return vipIcoUrl2;
    }
    public String getVipName() {
        return vipName;
    }
    public void setAge(int age) {
        this.age = age;
    }
    public void setContent(String content) {
        this.content = content;
    }
    public void setFlag(int flag) {
        this.flag = flag;
    }
    public void setId(long id) {
        this.id = id;
    }
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }
    public void setSex(int sex) {
        this.sex = sex;
    }
    public void setSsId(long ssId) {
        this.ssId = ssId;
    }
    public void setState(int state) {
        this.state = state;
    }
    public void setUsername(String username) {
        this.username = username;
    }
    public void setVip(long vip) {
        this.vip = vip;
    }
    public void setVipIcoUrl(String vipIcoUrl) {
        this.vipIcoUrl = vipIcoUrl;
    }
    public void setVipIcoUrl2(String vipIcoUrl2) {
        this.vipIcoUrl2 = vipIcoUrl2;
    }
    public void setVipName(String vipName) {
        this.vipName = vipName;
    }
}
