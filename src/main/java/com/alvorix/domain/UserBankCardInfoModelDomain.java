package com.alvorix.domain;

import java.io.Serializable;

/**
 * A bank card bound by the user: the bank's name and logo URL and the card number as the server
 * sends it (the list shows it after "尾号").
 */
public class UserBankCardInfoModelDomain implements Serializable {

    private String bankCard;
    private String bankName;
    private String url;

    public String getBankCard() {
        return bankCard;
    }

    public String getBankName() {
        return bankName;
    }

    public String getUrl() {
        return url;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
