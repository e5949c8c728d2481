/*
 * Serializable bean of eleven fields with plain getters and setters and no checks; levelNumList is
 * the only collection and is stored and returned by reference.
 */
package com.alvorix.domain;

import java.io.Serializable;
import java.util.List;

public class GiftWallInfo implements Serializable {

    private int amount;
    private long giftId;
    private String giftName;
    private int giftType;
    private int giftWallType;
    private int level;
    /**
     * Its elements are boxed Integers, so the list may hold nulls that throw NullPointerException
     * when unboxed. It is null until setLevelNumList is called, and nothing ties its size to
     * level.
     */
    private List<Integer> levelNumList;
    /**
     * A long here while GiftDomain.price is an int, so copying this value into a GiftDomain needs
     * a narrowing cast that wraps around for values above 2147483647.
     */
    private long price;
    private int subtract;
    private String url;
    /**
     * Starts at 2 rather than 0, so an entry never passed to setLightenUp reports 2; any int is
     * accepted afterwards.
     */
    private int lightenUp = 2;

    public int getAmount() {
        return amount;
    }

    public long getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getGiftType() {
        return giftType;
    }

    public int getGiftWallType() {
        return giftWallType;
    }

    public int getLevel() {
        return level;
    }

    public List<Integer> getLevelNumList() {
        return levelNumList;
    }

    public int getLightenUp() {
        return lightenUp;
    }

    public long getPrice() {
        return price;
    }

    public int getSubtract() {
        return subtract;
    }

    public String getUrl() {
        return url;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }

    public void setGiftWallType(int giftWallType) {
        this.giftWallType = giftWallType;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLevelNumList(List<Integer> levelNumList) {
        this.levelNumList = levelNumList;
    }

    public void setLightenUp(int lightenUp) {
        this.lightenUp = lightenUp;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setSubtract(int subtract) {
        this.subtract = subtract;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
