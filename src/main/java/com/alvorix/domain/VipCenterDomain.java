/*
 * Gathers the data for a VIP center view: the user's nickname, avatar and total spend, the current
 * VIP tier and the next tier, each with a name, two icon URLs and a value, plus a list of
 * VipDomain entries. The class only stores values. It never computes the next tier or the
 * remaining amount from the total spend, so whoever fills it must keep the current and next tier
 * fields consistent. The fields are independent, and setters may be called in any order.
 */
package com.alvorix.domain;

import java.io.Serializable;
import java.util.List;

/**
 * VIP会员中心VipCenterDomain
 */
public class VipCenterDomain implements Serializable {

    /**
     * Kept as a double, so sums of money amounts can carry binary rounding error. Round or format
     * the value before showing or comparing it.
     */
    private double consumeTotalNum;  // 用户总消费金额
    private String nickname; // 昵称
    private String profilePath; //头像图片路径
    /**
     * vip is an int while vipFirst and vipSecond are longs. Nothing here links them, so the
     * current level may be stored in more than one field, and keeping those fields in agreement is
     * up to the caller.
     */
    private int vip;
    private String vipContentUrl;
    private long vipFirst;
    private String vipFirstIcoUrl; // 进入聊天室配图小图标
    private String vipFirstIcoUrl2;//进入聊天室配图大图
    private String vipFirstName; //当前vip等级名称
    private long vipFirstValue;
    /**
     * A primitive long, so it reads 0 until setVipIsValid is called.
     */
    private long vipIsValid;
    private long vipSecond;     // vipSecond[下一级vip的级别]
    private String vipSecondIcoUrl; // 下一级vip配图小图标
    private String vipSecondIcoUrl2; //下一级vip配图大图
    private String vipSecondName;    // 下一级特权
    /**
     * Stored as a long while consumeTotalNum is a double, so any fractional part is lost if a
     * caller derives this value from the total spend.
     */
    private long vipSecondValue;     // 距离下一级还需要消费金额
    /**
     * null until setList runs. setList keeps the caller's list object itself, and getList returns
     * that same object, so changes made through either reference show in the other.
     */
    private List<VipDomain> list;

    public double getConsumeTotalNum() {
        return consumeTotalNum;
    }

    public List<VipDomain> getList() {
        return list;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public int getVip() {
        return vip;
    }

    public String getVipContentUrl() {
        return vipContentUrl;
    }

    public long getVipFirst() {
        return vipFirst;
    }

    public String getVipFirstIcoUrl() {
        return vipFirstIcoUrl;
    }

    public String getVipFirstIcoUrl2() {
        return vipFirstIcoUrl2;
    }

    public String getVipFirstName() {
        return vipFirstName;
    }

    public long getVipFirstValue() {
        return vipFirstValue;
    }

    public long getVipIsValid() {
        return vipIsValid;
    }

    public long getVipSecond() {
        return vipSecond;
    }

    public String getVipSecondIcoUrl() {
        return vipSecondIcoUrl;
    }

    public String getVipSecondIcoUrl2() {
        return vipSecondIcoUrl2;
    }

    public String getVipSecondName() {
        return vipSecondName;
    }

    public long getVipSecondValue() {
        return vipSecondValue;
    }

    public void setConsumeTotalNum(double consumeTotalNum) {
        this.consumeTotalNum = consumeTotalNum;
    }

    public void setList(List<VipDomain> list) {
        this.list = list;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public void setVipContentUrl(String vipContentUrl) {
        this.vipContentUrl = vipContentUrl;
    }

    public void setVipFirst(long vipFirst) {
        this.vipFirst = vipFirst;
    }

    public void setVipFirstIcoUrl(String vipFirstIcoUrl) {
        this.vipFirstIcoUrl = vipFirstIcoUrl;
    }

    public void setVipFirstIcoUrl2(String vipFirstIcoUrl2) {
        this.vipFirstIcoUrl2 = vipFirstIcoUrl2;
    }

    public void setVipFirstName(String vipFirstName) {
        this.vipFirstName = vipFirstName;
    }

    public void setVipFirstValue(long vipFirstValue) {
        this.vipFirstValue = vipFirstValue;
    }

    public void setVipIsValid(long vipIsValid) {
        this.vipIsValid = vipIsValid;
    }

    public void setVipSecond(long vipSecond) {
        this.vipSecond = vipSecond;
    }

    public void setVipSecondIcoUrl(String vipSecondIcoUrl) {
        this.vipSecondIcoUrl = vipSecondIcoUrl;
    }

    public void setVipSecondIcoUrl2(String vipSecondIcoUrl2) {
        this.vipSecondIcoUrl2 = vipSecondIcoUrl2;
    }

    public void setVipSecondName(String vipSecondName) {
        this.vipSecondName = vipSecondName;
    }

    public void setVipSecondValue(long vipSecondValue) {
        this.vipSecondValue = vipSecondValue;
    }

}
