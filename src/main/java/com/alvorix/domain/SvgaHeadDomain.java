/*
 * Serializable holder of six string values. Each is set and read through a plain accessor pair
 * with no checks or defaults, so every field is null until its setter runs.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class SvgaHeadDomain implements Serializable {

    private String literalColor;
    private String literalSize;
    private String receiveKey;
    /**
     * This field and its accessors are spelled Recive, unlike receiveKey. Anything that maps
     * values by property name must use reciveNickKey exactly, or this field stays unfilled.
     */
    private String reciveNickKey;
    private String sendKey;
    private String sendNickKey;

    public String getLiteralColor() {
        return literalColor;
    }

    public String getLiteralSize() {
        return literalSize;
    }

    public String getReceiveKey() {
        return receiveKey;
    }

    public String getReciveNickKey() {
        return reciveNickKey;
    }

    public String getSendKey() {
        return sendKey;
    }

    public String getSendNickKey() {
        return sendNickKey;
    }

    public void setLiteralColor(String literalColor) {
        this.literalColor = literalColor;
    }

    public void setLiteralSize(String literalSize) {
        this.literalSize = literalSize;
    }

    public void setReceiveKey(String receiveKey) {
        this.receiveKey = receiveKey;
    }

    public void setReciveNickKey(String reciveNickKey) {
        this.reciveNickKey = reciveNickKey;
    }

    public void setSendKey(String sendKey) {
        this.sendKey = sendKey;
    }

    public void setSendNickKey(String sendNickKey) {
        this.sendNickKey = sendNickKey;
    }

}
