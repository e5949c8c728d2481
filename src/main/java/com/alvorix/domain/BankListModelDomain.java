package com.alvorix.domain;

import java.io.Serializable;

/**
 * A bank the user can pick when binding a card: its name and logo URL.
 */
public class BankListModelDomain implements Serializable {

    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
