/*
 * Describes a banner with two image URLs, action fields, an ordering int, a state, a type and a
 * list of RemenTopListBean.TopBean entries, all through plain getters and setters with no logic.
 */
package com.alvorix.domain;

import java.io.Serializable;
import java.util.List;

/**
 * A banner as the server sends it (filled through the no-argument constructor and the setters), or
 * one made from an image URL alone. Every other field starts at 0 or null.
 */
public class BannerDomain implements Serializable {
    private int actionType;
    private String actionUrl;
    private String des;
    private long id;
    private String imgUrl;
    private String imgUrl2;
    /**
     * Stored as given; this class neither sorts by it nor checks its range.
     */
    private int orderBy;
    private int state;
    /**
     * The list is kept by reference: setTopList stores the given list and getTopList returns it,
     * so changes through either side are seen by the other. Serializing the banner also requires
     * the list and its entries to be serializable.
     */
    private List<RemenTopListBean.TopBean> topList;
    private String topListType;
    private int type;

    public BannerDomain() {
    }

    /**
     * Sets only imgUrl2; imgUrl stays null, so code calling getImgUrl on a banner built this way
     * gets null and must read getImgUrl2 instead.
     */
    public BannerDomain(String imgUrl2) {
        this.imgUrl2 = imgUrl2;
    }

    public int getActionType() {
        return this.actionType;
    }

    public String getActionUrl() {
        return this.actionUrl;
    }

    public String getDes() {
        return this.des;
    }

    public long getId() {
        return this.id;
    }

    public String getImgUrl() {
        return this.imgUrl;
    }

    public String getImgUrl2() {
        return this.imgUrl2;
    }

    public int getOrderBy() {
        return this.orderBy;
    }

    public int getState() {
        return this.state;
    }

    public List<RemenTopListBean.TopBean> getTopList() {
        return this.topList;
    }

    public String getTopListType() {
        return this.topListType;
    }

    public int getType() {
        return this.type;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setImgUrl2(String imgUrl2) {
        this.imgUrl2 = imgUrl2;
    }

    public void setOrderBy(int orderBy) {
        this.orderBy = orderBy;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTopList(List<RemenTopListBean.TopBean> topList) {
        this.topList = topList;
    }

    public void setTopListType(String topListType) {
        this.topListType = topListType;
    }

    public void setType(int type) {
        this.type = type;
    }
}
