/*
 * Mutable holder for one production entry: its name, description, cover and content URLs, the time
 * it was added, its own id and a crId. Fields are set one at a time through plain setters with no
 * validation, and unset fields read 0 or null.
 */
package com.alvorix.domain;

import java.io.Serializable;

//海报/作品
public class PosterProductionDomain implements Serializable{
    private long addDate;
    /**
     * Shares the crId name with PosterActivityDomain and RankingListDomain, but here it is a
     * primitive long that reads 0 when unset, where RankingListDomain's boxed crId reads null.
     */
    private long crId;
    private long id;
    private String productionCover;
    private String productionDes;
    private String productionName;
    private String productionUrl;

    public PosterProductionDomain() {
    }

    public long getAddDate() {
        return addDate;
    }

    public long getCrId() {
        return crId;
    }

    public long getId() {
        return id;
    }

    public String getProductionCover() {
        return productionCover;
    }

    public String getProductionDes() {
        return productionDes;
    }

    public String getProductionName() {
        return productionName;
    }

    public String getProductionUrl() {
        return productionUrl;
    }

    public void setAddDate(long addDate) {
        this.addDate = addDate;
    }

    public void setCrId(long crId) {
        this.crId = crId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setProductionCover(String productionCover) {
        this.productionCover = productionCover;
    }

    public void setProductionDes(String productionDes) {
        this.productionDes = productionDes;
    }

    public void setProductionName(String productionName) {
        this.productionName = productionName;
    }

    public void setProductionUrl(String productionUrl) {
        this.productionUrl = productionUrl;
    }
}
