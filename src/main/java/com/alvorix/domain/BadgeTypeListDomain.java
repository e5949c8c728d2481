/*
 * Wraps a list of BadgeTypeDomain with an int count; medalNum is set on its own and is not derived
 * from the list size, so the two can differ.
 */
package com.alvorix.domain;

import java.io.Serializable;
import java.util.List;

public class BadgeTypeListDomain implements Serializable {
    private List<BadgeTypeDomain> list;
    private int medalNum;

    public List<BadgeTypeDomain> getList() {
        return list;
    }

    public int getMedalNum() {
        return medalNum;
    }

    public void setList(List<BadgeTypeDomain> list) {
        this.list = list;
    }

    public void setMedalNum(int medalNum) {
        this.medalNum = medalNum;
    }
}
