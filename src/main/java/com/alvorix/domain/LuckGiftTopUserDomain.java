/*
 * Groups a list of UserGuardRankingModelDomain entries with two long values, topRate and
 * topReward, as plain mutable data.
 */
package com.alvorix.domain;

import java.io.Serializable;
import java.util.List;

public class LuckGiftTopUserDomain implements Serializable{
    /**
     * Stored and returned by reference. Serializing this object succeeds only if the list
     * implementation and each of its elements are serializable.
     */
    private List<UserGuardRankingModelDomain> list;
    private long topRate;
    private long topReward;

    public List<UserGuardRankingModelDomain> getList() {
        return list;
    }

    public long getTopRate() {
        return topRate;
    }

    public long getTopReward() {
        return topReward;
    }

    public void setList(List<UserGuardRankingModelDomain> list) {
        this.list = list;
    }

    public void setTopRate(long topRate) {
        this.topRate = topRate;
    }

    public void setTopReward(long topReward) {
        this.topReward = topReward;
    }

}
