/*
 * Holds one visitor record: the visitor's profile fields, an id, a username and the visit date as
 * text. It uses wrapper types for its numbers, so most of them can be absent.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class VisitorDomain implements Serializable {

    /**
     * age and ssId are boxed and start as null. Unboxing either one into a primitive before it is
     * set throws NullPointerException.
     */
    private Integer age;
    private String info;
    private String nickname;
    private String profilePath;
    /**
     * sex alone starts at 0 rather than null. setSex(null) is still accepted, after which unboxing
     * getSex() throws.
     */
    private Integer sex = 0;
    private Long ssId;
    private String username;
    /**
     * The visit date is kept as a String and never parsed here, so its format is whatever the
     * caller supplies.
     */
    private String visitDate;

    public Integer getAge() {
        return age;
    }

    public String getInfo() {
        return info;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public Integer getSex() {
        return sex;
    }

    public Long getSsId() {
        return ssId;
    }

    public String getUsername() {
        return username;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setSsId(Long ssId) {
        this.ssId = ssId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }

}
