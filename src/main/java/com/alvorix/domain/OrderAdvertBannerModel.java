/*
 * Pairs a list of banners with an int state that defaults to 0. The list is stored and returned by
 * reference.
 */
package com.alvorix.domain;

import java.io.Serializable;
import java.util.List;

public class OrderAdvertBannerModel implements Serializable {
    private List<BannerDomain> bannerList;
    private int state;

    public List<BannerDomain> getBannerList() {
        return bannerList;
    }

    public int getState() {
        return state;
    }

    public void setBannerList(List<BannerDomain> bannerList) {
        this.bannerList = bannerList;
    }

    public void setState(int state) {
        this.state = state;
    }
}
