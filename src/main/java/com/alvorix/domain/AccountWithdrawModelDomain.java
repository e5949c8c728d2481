/*
 * Serializable record of one withdrawal, holding a bank name, card text, an amount, a long date
 * value and two integer type codes, each read and set without checks.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class AccountWithdrawModelDomain implements Serializable{

    private String bankName;
    /**
     * Primitive long, so an unset date reads as 0 rather than null.
     */
    private long date;
    private int fromType;
    private int toType;
    private String withdrawCard;
    /**
     * The amount is a double, so decimal sums are binary approximations; it reads 0.0 when unset.
     */
    private double withdrawNum;

    public String getBankName() {
        return bankName;
    }

    public long getDate() {
        return date;
    }

    public int getFromType() {
        return fromType;
    }

    public int getToType() {
        return toType;
    }

    public String getWithdrawCard() {
        return withdrawCard;
    }

    public double getWithdrawNum() {
        return withdrawNum;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public void setToType(int toType) {
        this.toType = toType;
    }

    public void setWithdrawCard(String withdrawCard) {
        this.withdrawCard = withdrawCard;
    }

    public void setWithdrawNum(double withdrawNum) {
        this.withdrawNum = withdrawNum;
    }
}
