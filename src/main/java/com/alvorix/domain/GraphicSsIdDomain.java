/*
 * Pairs a total count with a list of GraphicDomain records for one ss_id. The two are set
 * independently: recordNum is not derived from recordList's size, and the list reference is stored
 * and returned without copying.
 */
package com.alvorix.domain;

import java.io.Serializable;
import java.util.List;

/**
 * 一个服务主页的所有数据（单个ss_id的数据）
 */
public class GraphicSsIdDomain implements Serializable{
    private long recordNum; //总记录数
    private List<GraphicDomain> recordList;  //数据列表

    public List<GraphicDomain> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<GraphicDomain> recordList) {
        this.recordList = recordList;
    }

    public long getRecordNum() {
        return recordNum;
    }

    public void setRecordNum(long recordNum) {
        this.recordNum = recordNum;
    }
}
