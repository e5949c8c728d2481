package com.alvorix.domain;

import java.io.Serializable;

/**
 * Serializable holder pairing a greeting text with a gift id and gift image URL, plus a display
 * switch. Its accessors only copy values.
 */
public class GreetDomain implements Serializable {
    private String greetText; //招呼语
    private long giftId;
    private String giftUrl; //打招呼礼物图片地址
    /**
     * The initializer 0 equals the int default. setShowFlag stores any int, not only 0 or 1.
     */
    private int showFlag=0; //是否显示  0不显示 1显示

    public String getGreetText() {
        return greetText;
    }

    public void setGreetText(String greetText) {
        this.greetText = greetText;
    }

    public long getGiftId() {
        return giftId;
    }

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public int getShowFlag() {
        return showFlag;
    }

    public void setShowFlag(int showFlag) {
        this.showFlag = showFlag;
    }
}
