/*
 * Bean for lucky-box settings: the box entry URL, its icon URL, how long a box stays valid in
 * seconds, a help page URL, a text to show and a list of strings. Unlike the other beans in this
 * package, it does not implement Serializable.
 */
package com.alvorix.domain;

import java.util.List;

public class SSLuckyGiftBoxModel {

    private String luckyBoxUrl; //诚意盒入口
    private String luckyIcoUrl; // 诚意盒icon
    private long expireSeconds; // 盲盒有效时长
    private String jumpShareUrl; // 盲盒帮助页面
    private String showContent;
    /**
     * Public, so the list can be replaced or changed without going through setList; setList stores
     * the reference it is given.
     */
    public List<String> list;

    public long getExpireSeconds() {
        return expireSeconds;
    }

    public String getJumpShareUrl() {
        return jumpShareUrl;
    }

    public List<String> getList() {
        return list;
    }

    public String getLuckyBoxUrl() {
        return luckyBoxUrl;
    }

    public String getLuckyIcoUrl() {
        return luckyIcoUrl;
    }


    public void setExpireSeconds(long expireSeconds) {
        this.expireSeconds = expireSeconds;
    }

    public void setJumpShareUrl(String jumpShareUrl) {
        this.jumpShareUrl = jumpShareUrl;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public void setLuckyBoxUrl(String luckyBoxUrl) {
        this.luckyBoxUrl = luckyBoxUrl;
    }

    public void setLuckyIcoUrl(String luckyIcoUrl) {
        this.luckyIcoUrl = luckyIcoUrl;
    }

    public String getShowContent() {
        return showContent;
    }

    public void setShowContent(String showContent) {
        this.showContent = showContent;
    }
}
