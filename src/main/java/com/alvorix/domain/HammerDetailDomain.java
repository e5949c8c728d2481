/*
 * Groups a hammer total and a gold key count with the per-item HammerDomain rows behind them.
 */
package com.alvorix.domain;

import java.io.Serializable;
import java.util.List;

public class HammerDetailDomain implements Serializable {

    // 锤子总数
    private int hammerNum;

    // 金色钥匙的数量
    private int goldKeyNum;

    // 锤子明细
    private List<HammerDomain> list;

    public int getGoldKeyNum() {
        return goldKeyNum;
    }

    /**
     * Stored apart from the list. Nothing here keeps it equal to the sum of the rows' num values.
     */
    public int getHammerNum() {
        return hammerNum;
    }

    /**
     * Returns the list reference as stored, which is null until setList runs.
     */
    public List<HammerDomain> getList() {
        return list;
    }

    public void setGoldKeyNum(int goldKeyNum) {
        this.goldKeyNum = goldKeyNum;
    }

    public void setHammerNum(int hammerNum) {
        this.hammerNum = hammerNum;
    }

    public void setList(List<HammerDomain> list) {
        this.list = list;
    }
}
