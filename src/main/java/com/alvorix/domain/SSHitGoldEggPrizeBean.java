/*
 * Serializable bean for one user's hit-egg prize summary: the nickname, avatar path and ssId, the
 * VIP name, icons and flags, the total price and the list of SSHitGoldEggAwardModelDomain gifts
 * won. The list field is public, so callers can reach it directly as well as through getList and
 * setList.
 */
package com.alvorix.domain;

import java.io.Serializable;
import java.util.List;

public class SSHitGoldEggPrizeBean implements Serializable {

    private String nickName;
    private String profilePath;
    private long totalPrice;//总价
    private long ssId;//	ssId
    /**
     * setList stores the given list reference itself, so later changes to that list show through
     * getList; a null list is stored as null.
     */
    public List<SSHitGoldEggAwardModelDomain> list;//礼物列表

    public String getVipName() {
        return vipName;
    }

    private String vipName;

    public String getVipIcoUrl() {
        return vipIcoUrl;
    }

    public String getVipIcoUrl2() {
        return vipIcoUrl2;
    }

    private String vipIcoUrl;
    private String vipIcoUrl2;
    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    public void setVipIcoUrl2(String vipIcoUrl2) {
        this.vipIcoUrl2 = vipIcoUrl2;
    }

    public void setVipIcoUrl(String vipIcoUrl) {
        this.vipIcoUrl = vipIcoUrl;
    }

    public void setVipIsValid(long vipIsValid) {
        this.vipIsValid = vipIsValid;
    }

    /**
     * Returns a Long boxed from the primitive vipIsValid field, so the result is never null and
     * reads as 0 when unset.
     */
    public Long getVipIsValid() {
        return vipIsValid;
    }

    private long vipIsValid;


    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    public void setVip(long vip) {
        this.vip = vip;
    }

    public long getSsId() {
        return ssId;

    }

    public long getVip() {
        return vip;
    }

    private long vip;

    public void setList(List<SSHitGoldEggAwardModelDomain> list) {
        this.list = list;
    }


    public List<SSHitGoldEggAwardModelDomain> getList() {
        return list;
    }



    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public void setTotalPrice(long totalPrice) {
        this.totalPrice = totalPrice;
    }

    public long getTotalPrice() {
        return totalPrice;
    }
}
