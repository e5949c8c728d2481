/*
 * Serializable bean for one hit-egg task: the task gift, the blind-box gift with its image and
 * price, the hits the task needs against the hits done, the total, the user's own amount and a
 * status. Several fields are declared after the methods that use them, which Java allows.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class SSHitEggTaskDetailBean implements Serializable {

    private String taskGiftName;// "撑到最后需要的礼物名称 ",
    private long giftId;// "礼物ID ",
    private String url;// "礼物图片链接 ",
    private String giftName;// "盲盒礼物名称 ",
    /**
     * num and smash are stored side by side; this class does not compare them or keep smash from
     * exceeding num.
     */
    private int num;// "任务需要捶打的次数 ",
    private int price;// "礼物价格 ",
    /**
     * total, price and amount are int, so sums above 2147483647 cannot be stored here.
     */
    private int total;// 总金额
    private int smash; //已捶打次数

    public int getPrice() {
        return price;
    }

    public int getSmash() {
        return smash;
    }

    public int getStatus() {
        return status;
    }

    public String getTaskGiftName() {
        return taskGiftName;
    }

    public int getAmount() {
        return amount;

    }

    public long getGiftId() {
        return giftId;
    }

    public int getTotal() {
        return total;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getUrl() {
        return url;
    }

    public int getNum() {
        return num;
    }

    public String getTaskGiftUrl() {
        return taskGiftUrl;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setSmash(int smash) {
        this.smash = smash;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaskGiftName(String taskGiftName) {
        this.taskGiftName = taskGiftName;
    }

    public void setPrice(int price) {
        this.price = price;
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

    public void setNum(int num) {
        this.num = num;
    }

    /**
     * Declared here rather than with the other fields; where a field sits in the class body does
     * not change its default of 0.
     */
    private int status;//0已捶打，1未捶打

    public void setTaskGiftUrl(String taskGiftUrl) {
        this.taskGiftUrl = taskGiftUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    private String taskGiftUrl;
    private int amount;// "您捶打的金额 "


}
