/*
 * Summarizes the honor pavilion: a total lit count, a countdown, a completed count, the per-gift
 * HonorPavilionGiftInfoDomain list and the HonorPavilionGiftRewardsDomain reward list. It is a
 * serializable bean with plain accessors.
 */
package com.alvorix.domain;

import java.io.Serializable;
import java.util.List;

public class HonorPavilionGiftDomain implements Serializable {

    //所有礼物点亮数量
    private int total;
    //剩余完光时间
    private long countdown;
    //完光礼物数量
    private int completed;
    //礼物列表
    private List<HonorPavilionGiftInfoDomain> giftList;
    //奖励列表
    private List<HonorPavilionGiftRewardsDomain> rewardsList;

    /**
     * Returned as stored. No method sums lightCount over giftList to produce it.
     */
    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * A stored countdown. This class never decrements it.
     */
    public long getCountdown() {
        return countdown;
    }

    public void setCountdown(long countdown) {
        this.countdown = countdown;
    }

    /**
     * Nothing here ties this count to the number of giftList entries flagged as completed.
     */
    public int getCompleted() {
        return completed;
    }

    public void setCompleted(int completed) {
        this.completed = completed;
    }

    /**
     * Returns the stored list reference, which is null until setGiftList runs. Both list getters
     * behave this way.
     */
    public List<HonorPavilionGiftInfoDomain> getGiftList() {
        return giftList;
    }

    public void setGiftList(List<HonorPavilionGiftInfoDomain> giftList) {
        this.giftList = giftList;
    }

    public List<HonorPavilionGiftRewardsDomain> getRewardsList() {
        return rewardsList;
    }

    public void setRewardsList(List<HonorPavilionGiftRewardsDomain> rewardsList) {
        this.rewardsList = rewardsList;
    }
}
