/*
 * Describes one hammer detail row: item id, quantity, unit price, time added, two display texts
 * and a type code. All values are stored as given.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class HammerDomain implements Serializable {

    //相同的商品id
    private long ssId;

    //商品数量
    private long num;

    //单价
    private long price;

    //添加时间
    private long addDate;

    //2gold  3珠宝 4商会 5推薦

    //左边的文案
    private String leftDesc;

    // 商品效果
    private String rightDesc;

    // 类型
    private int type;



    public long getAddDate() {
        return addDate;
    }

    public String getLeftDesc() {
        return leftDesc;
    }

    public long getNum() {
        return num;
    }

    /**
     * Returns the unit price only. No method here multiplies it by num, so a row with num 3 and
     * price 10 still reports 10, and the total of 30 is left to the caller.
     */
    public long getPrice() {
        return price;
    }

    public String getRightDesc() {
        return rightDesc;
    }

    public long getSsId() {
        return ssId;
    }

    /**
     * Returns the raw code. The field comment lists 2, 3, 4 and 5, while an unset field reads 0,
     * which is not among them.
     */
    public int getType() {
        return type;
    }

    public void setAddDate(long addDate) {
        this.addDate = addDate;
    }

    public void setLeftDesc(String leftDesc) {
        this.leftDesc = leftDesc;
    }

    public void setNum(long num) {
        this.num = num;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setRightDesc(String rightDesc) {
        this.rightDesc = rightDesc;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    public void setType(int type) {
        this.type = type;
    }


}
