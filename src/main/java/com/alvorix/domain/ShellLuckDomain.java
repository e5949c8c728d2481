/*
 * Describes one commodity entry: the commodity's id, name, count, price, type and image URL, plus
 * an id and a primaryId. Each is held as a string behind a plain getter and setter.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class ShellLuckDomain  implements Serializable {

    private String commodityId;

    private String commodityName;

    /**
     * Count and price are strings, not numbers, so a caller doing arithmetic must parse them and
     * handle null or non-numeric text itself.
     */
    private String commodityNum;

    private String commodityPrice;

    private String commodityType;

    private String commodityUrl;

    /**
     * id and primaryId are two separate string keys besides commodityId; nothing here links them
     * or checks that they differ.
     */
    private String id;

    private String primaryId;

    public String getCommodityId() {
        return commodityId;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public String getCommodityNum() {
        return commodityNum;
    }

    public String getCommodityPrice() {
        return commodityPrice;
    }

    public String getCommodityType() {
        return commodityType;
    }

    public String getCommodityUrl() {
        return commodityUrl;
    }

    public String getId() {
        return id;
    }

    public String getPrimaryId() {
        return primaryId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public void setCommodityNum(String commodityNum) {
        this.commodityNum = commodityNum;
    }

    public void setCommodityPrice(String commodityPrice) {
        this.commodityPrice = commodityPrice;
    }

    public void setCommodityType(String commodityType) {
        this.commodityType = commodityType;
    }

    public void setCommodityUrl(String commodityUrl) {
        this.commodityUrl = commodityUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPrimaryId(String primaryId) {
        this.primaryId = primaryId;
    }
}
