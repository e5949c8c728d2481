/*
 * Pairs two lists of ChatRoomExpenseInfoBean, both null until set. The setters keep the caller's
 * list reference, so later changes to that list show through the getters. Unlike most classes
 * here, it is not Serializable.
 */
package com.alvorix.domain;

import java.util.List;

public class RadioStationExpenseTotalDomain {

    private List<ChatRoomExpenseInfoBean> infoList;
    private List<ChatRoomExpenseInfoBean> muInfoList;

    public List<ChatRoomExpenseInfoBean> getInfoList() {
        return infoList;
    }

    public List<ChatRoomExpenseInfoBean> getMuInfoList() {
        return muInfoList;
    }

    public void setInfoList(List<ChatRoomExpenseInfoBean> infoList) {
        this.infoList = infoList;
    }

    public void setMuInfoList(List<ChatRoomExpenseInfoBean> muInfoList) {
        this.muInfoList = muInfoList;
    }
}
