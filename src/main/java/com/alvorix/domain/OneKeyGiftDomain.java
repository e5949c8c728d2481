/*
 * Groups gift definitions under one long code and a memo, all set through setters.
 */
package com.alvorix.domain;

import java.io.Serializable;
import java.util.List;

public class OneKeyGiftDomain implements Serializable {
    private long giftCode;
    private String giftMemo;
    /**
     * Stores the list reference as passed in, and getGiftInfoList returns that same instance.
     */
    private List<GiftDomain> giftInfoList;

    public long getGiftCode() {
        return giftCode;
    }

    public List<GiftDomain> getGiftInfoList() {
        return giftInfoList;
    }

    public String getGiftMemo() {
        return giftMemo;
    }

    public void setGiftCode(long giftCode) {
        this.giftCode = giftCode;
    }

    public void setGiftInfoList(List<GiftDomain> giftInfoList) {
        this.giftInfoList = giftInfoList;
    }

    public void setGiftMemo(String giftMemo) {
        this.giftMemo = giftMemo;
    }
}
