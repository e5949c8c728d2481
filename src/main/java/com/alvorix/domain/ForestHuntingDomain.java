package com.alvorix.domain;

import java.io.Serializable;

/**
 * A reward item of the forest game: its name, image URL and the rule text shown on tap.
 */
public class ForestHuntingDomain implements Serializable {

    private String des;
    private String name;
    private String url;

    public String getDes() {
        return des;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
