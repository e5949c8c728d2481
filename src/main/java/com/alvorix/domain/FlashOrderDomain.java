/*
 * Serializable holder for a description string and an untyped list; the list is stored and
 * returned as the same reference, so changes made through either side are shared.
 */
package com.alvorix.domain;

import java.io.Serializable;
import java.util.List;

public class FlashOrderDomain implements Serializable {

    private String desc;
    private List<Object> ssOrderModel;

    public String getDesc() {
        return desc;
    }

    public List<Object> getSsOrderModel() {
        return ssOrderModel;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setSsOrderModel(List<Object> ssOrderModel) {
        this.ssOrderModel = ssOrderModel;
    }

}
