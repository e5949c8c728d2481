package com.alvorix.domain;

import java.io.Serializable;

/**
 * One line of the wallet balance history. type is the payment kind (1 Alipay, 2 WeChat, 3 refund,
 * 4 Apple); typeName and des, when set, are shown in place of the labels for that type. date is in
 * epoch milliseconds.
 */
public class MyBalanceDetailModelDomain implements Serializable {
    private long amount, date;
    private String des, typeName;
    private int type;

    public long getAmount() {
        return amount;
    }

    public long getDate() {
        return date;
    }

    public String getDes() {
        return des;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
