/*
 * Holds one diamond-detail row: an amount, a long date, a type code with its description,
 * free-text detail and an rmb value. Only the implicit no-arg constructor exists, so every field
 * is filled through setters.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class MyDiamondDetailModelDomain implements Serializable {
    private long amount, date;
    private String detail, typeDes;
    /**
     * Stored as a binary double, so decimal amounts such as 0.1 are not exact and rounding error
     * can build up when rows are summed.
     */
    private double rmb;
    private int type;

    public long getAmount() {
        return amount;
    }

    public long getDate() {
        return date;
    }

    public String getDetail() {
        return detail;
    }

    public double getRmb() {
        return rmb;
    }

    public int getType() {
        return type;
    }

    public String getTypeDes() {
        return typeDes;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setRmb(double rmb) {
        this.rmb = rmb;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeDes(String typeDes) {
        this.typeDes = typeDes;
    }
}
