/*
 * Serializable bean pairing a gift type id with its name, each read and written directly with no
 * checks.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class SSGiftTypeModel implements Serializable{
    /**
     * Primitive int, so an unset id reads as 0.
     */
    private   int giftTypeId; // 	礼物类型ID
    private String giftTypeName; //  		礼物类型名称
    public int getGiftTypeId() {
        return giftTypeId;
    }

    public String getGiftTypeName() {
        return giftTypeName;
    }

    public void setGiftTypeId(int giftTypeId) {
        this.giftTypeId = giftTypeId;
    }

    public void setGiftTypeName(String giftTypeName) {

        this.giftTypeName = giftTypeName;
    }
}
