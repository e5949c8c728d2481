/*
 * Serializable pairing of a list of GiftDomain entries with a separate long total; sumPrice is
 * stored as given and never computed from the list, so keeping the two consistent is up to the
 * caller.
 */
package com.alvorix.domain;

import java.io.Serializable;
import java.util.List;

public class Gift2Domain implements Serializable{


    private List<GiftDomain> giftInfoList;
    private long sumPrice;

    public List<GiftDomain> getGiftInfoList() {
        return giftInfoList;
    }

    public long getSumPrice() {
        return sumPrice;
    }

    public void setGiftInfoList(List<GiftDomain> giftInfoList) {
        this.giftInfoList = giftInfoList;
    }

    public void setSumPrice(long sumPrice) {
        this.sumPrice = sumPrice;
    }

    @Override
    public String toString() {
        // The list prints through List.toString, which calls GiftDomain.toString on each element;
        // a null list prints as null.
        return "Gift2Domain{" +
                "sumPrice=" + sumPrice +
                ", giftInfoList=" + giftInfoList +
                '}';
    }
}
