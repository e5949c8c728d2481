/*
 * Mutable JavaBean holding one record's ids, duration, text dates, url and a state value, with one
 * plain getter and setter per field.
 */
package com.alvorix.domain;

import java.io.Serializable;

/**
* 用户模型
*/
public class SSYinYiUserModelDomain implements Serializable {
    /**
     * addDate and examineDate are plain strings stored as given; no parsing or ordering check is
     * done.
     */
    private String addDate;
    /**
     * Boxed and null until set, unlike the primitive audioDuration in SSYinYiAudioModelDomain.
     */
    private Long duration;
    private String examineDate;
    private Long id;
    private Long ssId;
    /**
     * Starts at 0, so getState() is non-null on a fresh object; setState(null) still stores null.
     */
    private Integer state = 0;
    private String url;

    public String getAddDate() {
        return addDate;
    }
    public Long getDuration() {
        return duration;
    }
    public String getExamineDate() {
        return examineDate;
    }
    public Long getId() {
        return id;
    }
    public Long getSsId() {
        return ssId;
    }
    public Integer getState() {
        return state;
    }
    public String getUrl() {
        return url;
    }
    public void setAddDate(String addDate) {
        this.addDate = addDate;
    }
    public void setDuration(Long duration) {
        this.duration = duration;
    }
    public void setExamineDate(String examineDate) {
        this.examineDate = examineDate;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setSsId(Long ssId) {
        this.ssId = ssId;
    }
    public void setState(Integer state) {
        this.state = state;
    }
    public void setUrl(String url) {
        this.url = url;
    }
}
