/*
 * Holds one exchange entry: an id, a String appleId, long coin and diamond amounts, double rmb,
 * usd and ratio values, a description and two long fields addDate and editDate, all through plain
 * accessors.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class ChangeCoinDomain implements Serializable {
    private long addDate;
    private String appleId;
    private long coin;
    private String des;
    private long diamonds;
    /**
     * Set separately from addDate; no setter updates it.
     */
    private long editDate;
    private long id;
    /**
     * Stored as given, not computed from coin, diamonds or the prices, so nothing keeps it
     * consistent with them.
     */
    private double ratio;
    /**
     * rmb and usd are binary doubles, so amounts such as 0.1 are not exact; sums or comparisons of
     * these values need rounding or BigDecimal.
     */
    private double rmb;
    private double usd;

    public long getAddDate() {
        return this.addDate;
    }

    public String getAppleId() {
        return this.appleId;
    }

    public long getCoin() {
        return this.coin;
    }

    public String getDes() {
        return this.des;
    }

    public long getDiamonds() {
        return this.diamonds;
    }

    public long getEditDate() {
        return this.editDate;
    }

    public long getId() {
        return this.id;
    }

    public double getRatio() {
        return this.ratio;
    }

    public double getRmb() {
        return this.rmb;
    }

    public double getUsd() {
        return this.usd;
    }

    public void setAddDate(long addDate) {
        this.addDate = addDate;
    }

    public void setAppleId(String appleId) {
        this.appleId = appleId;
    }

    public void setCoin(long coin) {
        this.coin = coin;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setDiamonds(long diamonds) {
        this.diamonds = diamonds;
    }

    public void setEditDate(long editDate) {
        this.editDate = editDate;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public void setRmb(double rmb) {
        this.rmb = rmb;
    }

    public void setUsd(double usd) {
        this.usd = usd;
    }
}
