/*
 * Pairs a list of UserGuardRankingModelDomain entries with a separate long sumNum, both set and
 * read through plain accessors. sumNum is stored independently, so it need not equal list.size();
 * for example, a three-entry list can sit beside a sumNum of 40. The list reference is kept as
 * given.
 */
package com.alvorix.domain;

import java.io.Serializable;
import java.util.List;

public class UserGuardRankingPackModelDomain implements Serializable {
    private List<UserGuardRankingModelDomain> list;
    private long sumNum;

    public UserGuardRankingPackModelDomain(){

    }

    public List<UserGuardRankingModelDomain> getList() {
        return list;
    }

    public long getSumNum() {
        return sumNum;
    }

    public void setList(List<UserGuardRankingModelDomain> list) {
        this.list = list;
    }

    public void setSumNum(long sumNum) {
        this.sumNum = sumNum;
    }


}
