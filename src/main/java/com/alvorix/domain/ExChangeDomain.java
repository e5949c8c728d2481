/*
 * Serializable description of one exchange option: gift code, price, allowed and remaining counts,
 * a rule text and a remark, all boxed Long or String with plain accessors.
 */
package com.alvorix.domain;

import java.io.Serializable;

/**
 * 砸蛋兑换的实体类
 */

public class ExChangeDomain implements Serializable {

    private Long giftCode;//礼物类型  下面跟的是续的对象名
    /**
     * Boxed Long, so an unset field is null and unboxing it into a long throws
     * NullPointerException.
     */
    private Long totalPrice;//可分兑换的币数   0   0:全部兑换 其他:指定额度兑换
    private Long exchangeNum;//可兑换次数
    /**
     * Nothing here lowers remainNum or keeps it at or below exchangeNum; callers set both.
     */
    private Long remainNum;//剩余兑换次数
    private String exchangeRule;//兑换规则
    private String remark;//文字说明

    public Long getExchangeNum() {
        return exchangeNum;
    }

    public String getExchangeRule() {
        return exchangeRule;
    }

    public Long getGiftCode() {
        return giftCode;
    }

    public Long getRemainNum() {
        return remainNum;
    }

    public String getRemark() {
        return remark;
    }

    public Long getTotalPrice() {
        return totalPrice;
    }

    public void setExchangeNum(Long exchangeNum) {
        this.exchangeNum = exchangeNum;
    }

    public void setExchangeRule(String exchangeRule) {
        this.exchangeRule = exchangeRule;
    }

    public void setGiftCode(Long giftCode) {
        this.giftCode = giftCode;
    }

    public void setRemainNum(Long remainNum) {
        this.remainNum = remainNum;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTotalPrice(Long totalPrice) {
        this.totalPrice = totalPrice;
    }
}
