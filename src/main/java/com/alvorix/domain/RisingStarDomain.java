package com.alvorix.domain;

import java.io.Serializable;
import java.util.List;

public class RisingStarDomain implements Serializable {
    private String actionUrl;
    /**
     * Package-private, unlike the other fields. Classes in com.alvorix.domain can read or replace it
     * without going through setList.
     */
    List<StarBeanDomain> list;
    private String top1ProfilePath;

    public String getActionUrl() {
        return actionUrl;
    }

    public List<StarBeanDomain> getList() {
        return list;
    }

    public String getTop1ProfilePath() {
        return top1ProfilePath;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public void setList(List<StarBeanDomain> list) {
        this.list = list;
    }

    public void setTop1ProfilePath(String top1ProfilePath) {
        this.top1ProfilePath = top1ProfilePath;
    }
}
